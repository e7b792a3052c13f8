/*
 * Exposes KeyModule.provide as a stateless Dagger factory for the view model's key string. create
 * always hands back one shared instance, and provide rejects a null result through
 * checkNotNullFromProvides.
 */
package com.selmenia.android.cifsdocumentsprovider.presentation.ui.folder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FolderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FolderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FolderViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the JVM builds INSTANCE only when create first touches this class, and class
   * initialization makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final FolderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FolderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
