/*
 * Produces SendRepository objects from a DocumentFileManager and a CoroutineDispatcher. The two
 * providers are held until get, which resolves the file manager first, then the dispatcher, and
 * passes both to newInstance for construction. Nothing is cached, so every get builds a new
 * repository.
 */
package com.selmenia.android.cifsdocumentsprovider.domain.repository;

import com.selmenia.android.cifsdocumentsprovider.data.storage.manager.DocumentFileManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SendRepository_Factory implements Factory<SendRepository> {
  private final Provider<DocumentFileManager> documentFileManagerProvider;

  /**
   * Any CoroutineDispatcher binding satisfies this provider. The factory itself does not pick
   * default, IO or main.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public SendRepository_Factory(Provider<DocumentFileManager> documentFileManagerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.documentFileManagerProvider = documentFileManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SendRepository get() {
    // Each get resolves both providers afresh, so the dependencies received depend entirely on how
    // those providers scope their results.
    return newInstance(documentFileManagerProvider.get(), dispatcherProvider.get());
  }

  public static SendRepository_Factory create(
      Provider<DocumentFileManager> documentFileManagerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new SendRepository_Factory(documentFileManagerProvider, dispatcherProvider);
  }

  public static SendRepository newInstance(DocumentFileManager documentFileManager,
      CoroutineDispatcher dispatcher) {
    return new SendRepository(documentFileManager, dispatcher);
  }
}
