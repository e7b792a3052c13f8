/*
 * Turns KeyModule.provide into a stateless Dagger factory. create always returns one shared
 * instance, and provide rejects a null key using checkNotNullFromProvides.
 */
package com.selmenia.android.cifsdocumentsprovider.presentation.ui.send;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SendViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SendViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SendViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Loading this nested class only when create first runs makes INSTANCE lazy, and JVM class
   * initialization makes it thread-safe.
   */
  private static final class InstanceHolder {
    private static final SendViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SendViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
