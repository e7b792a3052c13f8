/*
 * Links HostViewModel into Hilt with two Dagger modules. BindsModule maps the instance to its
 * fully qualified class name as the key, and KeyModule adds that name to a set of view model keys.
 */
package com.selmenia.android.cifsdocumentsprovider.presentation.ui.host;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HostViewModel_HiltModules {
  private HostViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.selmenia.android.cifsdocumentsprovider.presentation.ui.host.HostViewModel")
    public abstract ViewModel binds(HostViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.selmenia.android.cifsdocumentsprovider.presentation.ui.host.HostViewModel";
    }
  }
}
