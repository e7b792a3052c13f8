/*
 * Supplies DocumentFileManager objects to the Dagger graph. get takes a Context from the stored
 * provider and hands it to newInstance, which constructs a fresh manager on every call.
 */
package com.selmenia.android.cifsdocumentsprovider.data.storage.manager;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DocumentFileManager_Factory implements Factory<DocumentFileManager> {
  private final Provider<Context> contextProvider;

  public DocumentFileManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DocumentFileManager get() {
    return newInstance(contextProvider.get());
  }

  public static DocumentFileManager_Factory create(Provider<Context> contextProvider) {
    // create and the constructor only store the provider, so no Context is requested until get
    // runs.
    return new DocumentFileManager_Factory(contextProvider);
  }

  public static DocumentFileManager newInstance(Context context) {
    return new DocumentFileManager(context);
  }
}
