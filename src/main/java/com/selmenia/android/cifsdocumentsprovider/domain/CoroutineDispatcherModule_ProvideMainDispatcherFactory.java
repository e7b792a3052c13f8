/*
 * Serves the main CoroutineDispatcher of CoroutineDispatcherModule as a Dagger Factory. get calls
 * the static provideMainDispatcher, which reads it from the module's INSTANCE and passes it
 * through checkNotNullFromProvides so that a null never reaches a dependent.
 */
package com.selmenia.android.cifsdocumentsprovider.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CoroutineDispatcherModule_ProvideMainDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return provideMainDispatcher();
  }

  public static CoroutineDispatcherModule_ProvideMainDispatcherFactory create() {
    // Returns the single shared factory, since there is no per-factory state to keep apart.
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher provideMainDispatcher() {
    return Preconditions.checkNotNullFromProvides(CoroutineDispatcherModule.INSTANCE.provideMainDispatcher());
  }

  /**
   * The nested holder delays allocation until create first runs, and class initialization
   * guarantees that happens only once.
   */
  private static final class InstanceHolder {
    private static final CoroutineDispatcherModule_ProvideMainDispatcherFactory INSTANCE = new CoroutineDispatcherModule_ProvideMainDispatcherFactory();
  }
}
