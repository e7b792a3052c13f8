/*
 * Produces FileDescriptorManager objects for the Dagger graph. It keeps a Context provider and
 * builds one manager per get call from whatever Context that provider returns.
 */
package com.selmenia.android.cifsdocumentsprovider.data.storage.manager;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileDescriptorManager_Factory implements Factory<FileDescriptorManager> {
  private final Provider<Context> contextProvider;

  public FileDescriptorManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FileDescriptorManager get() {
    // No manager is cached in this factory, so two get calls yield two separate
    // FileDescriptorManager objects, each with its own freshly resolved Context.
    return newInstance(contextProvider.get());
  }

  public static FileDescriptorManager_Factory create(Provider<Context> contextProvider) {
    return new FileDescriptorManager_Factory(contextProvider);
  }

  public static FileDescriptorManager newInstance(Context context) {
    return new FileDescriptorManager(context);
  }
}
