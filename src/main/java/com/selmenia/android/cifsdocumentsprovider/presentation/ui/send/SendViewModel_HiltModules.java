/*
 * Registers SendViewModel with Hilt using two Dagger modules. BindsModule places it in a ViewModel
 * map keyed by its fully qualified name, and KeyModule adds the same name to a set of keys.
 */
package com.selmenia.android.cifsdocumentsprovider.presentation.ui.send;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SendViewModel_HiltModules {
  private SendViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.selmenia.android.cifsdocumentsprovider.presentation.ui.send.SendViewModel")
    public abstract ViewModel binds(SendViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.selmenia.android.cifsdocumentsprovider.presentation.ui.send.SendViewModel";
    }
  }
}
