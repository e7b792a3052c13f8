/*
 * Connects SettingsViewModel to Hilt through two Dagger modules. BindsModule adds it to a
 * ViewModel map under its fully qualified class name, and KeyModule puts that same name into a set
 * of keys.
 */
package com.selmenia.android.cifsdocumentsprovider.presentation.ui.settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SettingsViewModel_HiltModules {
  private SettingsViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.selmenia.android.cifsdocumentsprovider.presentation.ui.settings.SettingsViewModel")
    public abstract ViewModel binds(SettingsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Any rename of the view model class must update this literal together with the StringKey
      // above.
      return "com.selmenia.android.cifsdocumentsprovider.presentation.ui.settings.SettingsViewModel";
    }
  }
}
