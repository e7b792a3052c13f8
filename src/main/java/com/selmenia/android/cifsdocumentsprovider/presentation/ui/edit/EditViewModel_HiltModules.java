/*
 * Registers EditViewModel in two parts. KeyModule adds the view model's fully qualified name to a
 * string set, and BindsModule maps that same name to the injected instance as a ViewModel.
 */
package com.selmenia.android.cifsdocumentsprovider.presentation.ui.edit;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EditViewModel_HiltModules {
  private EditViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    /**
     * The returned string has to match the StringKey in BindsModule character for character, or
     * the set entry and the map entry would not line up.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.selmenia.android.cifsdocumentsprovider.presentation.ui.edit.EditViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * A pure type binding that exposes the injected EditViewModel as a ViewModel in the map under
     * its name key.
     */
    @Binds
    @IntoMap
    @StringKey("com.selmenia.android.cifsdocumentsprovider.presentation.ui.edit.EditViewModel")
    public abstract ViewModel binds(EditViewModel viewModel);
  }
}
