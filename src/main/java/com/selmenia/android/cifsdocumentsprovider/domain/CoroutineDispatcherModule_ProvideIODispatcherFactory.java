/*
 * Makes the IO CoroutineDispatcher from CoroutineDispatcherModule available through a Dagger
 * Factory. get forwards to the static provideIODispatcher, which takes the dispatcher from the
 * module's INSTANCE and rejects a null result through checkNotNullFromProvides.
 */
package com.selmenia.android.cifsdocumentsprovider.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CoroutineDispatcherModule_ProvideIODispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return provideIODispatcher();
  }

  public static CoroutineDispatcherModule_ProvideIODispatcherFactory create() {
    // The same stateless factory object is handed to every caller of create.
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher provideIODispatcher() {
    return Preconditions.checkNotNullFromProvides(CoroutineDispatcherModule.INSTANCE.provideIODispatcher());
  }

  /**
   * Lazy holder idiom: INSTANCE is created on first access to this nested class, once per class
   * loader.
   */
  private static final class InstanceHolder {
    private static final CoroutineDispatcherModule_ProvideIODispatcherFactory INSTANCE = new CoroutineDispatcherModule_ProvideIODispatcherFactory();
  }
}
