/*
 * Exposes the default CoroutineDispatcher of CoroutineDispatcherModule as a Dagger Factory. get
 * delegates to the static provideDefaultDispatcher, which asks the module's INSTANCE for the
 * dispatcher and passes it through Preconditions.checkNotNullFromProvides, so a null result fails
 * with an exception instead of entering the graph.
 */
package com.selmenia.android.cifsdocumentsprovider.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CoroutineDispatcherModule_ProvideDefaultDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return provideDefaultDispatcher();
  }

  public static CoroutineDispatcherModule_ProvideDefaultDispatcherFactory create() {
    // The factory holds no state, so create returns one shared object instead of allocating per
    // call.
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher provideDefaultDispatcher() {
    return Preconditions.checkNotNullFromProvides(CoroutineDispatcherModule.INSTANCE.provideDefaultDispatcher());
  }

  /**
   * The holder class delays building the shared factory until create first reads it. JVM class
   * initialization makes that happen once and thread-safely.
   */
  private static final class InstanceHolder {
    private static final CoroutineDispatcherModule_ProvideDefaultDispatcherFactory INSTANCE = new CoroutineDispatcherModule_ProvideDefaultDispatcherFactory();
  }
}
