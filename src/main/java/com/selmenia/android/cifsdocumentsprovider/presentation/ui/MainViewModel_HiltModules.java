/*
 * Registers MainViewModel in two parts. KeyModule adds the view model's fully qualified name to a
 * string set, and BindsModule maps that same name to the injected instance as a ViewModel.
 */
package com.selmenia.android.cifsdocumentsprovider.presentation.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainViewModel_HiltModules {
  private MainViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    /**
     * Must return exactly the string used in BindsModule's StringKey, so the set entry and the map
     * entry refer to the same view model.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.selmenia.android.cifsdocumentsprovider.presentation.ui.MainViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Adds no logic. It only exposes the injected MainViewModel under the ViewModel type in the
     * map.
     */
    @Binds
    @IntoMap
    @StringKey("com.selmenia.android.cifsdocumentsprovider.presentation.ui.MainViewModel")
    public abstract ViewModel binds(MainViewModel viewModel);
  }
}
