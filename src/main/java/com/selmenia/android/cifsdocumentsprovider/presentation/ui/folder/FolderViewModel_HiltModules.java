/*
 * Registers FolderViewModel with Hilt through two Dagger modules. BindsModule adds the instance to
 * a ViewModel map under the class's fully qualified name, and KeyModule adds that same name to a
 * set of keys.
 */
package com.selmenia.android.cifsdocumentsprovider.presentation.ui.folder;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FolderViewModel_HiltModules {
  private FolderViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.selmenia.android.cifsdocumentsprovider.presentation.ui.folder.FolderViewModel")
    public abstract ViewModel binds(FolderViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.selmenia.android.cifsdocumentsprovider.presentation.ui.folder.FolderViewModel";
    }
  }
}
