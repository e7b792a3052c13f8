/*
 * Creates SshKeyManager objects for the Dagger graph. get resolves a Context from the stored
 * provider and passes it to newInstance, which calls the SshKeyManager constructor.
 */
package com.selmenia.android.cifsdocumentsprovider.data.storage.manager;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SshKeyManager_Factory implements Factory<SshKeyManager> {
  private final Provider<Context> contextProvider;

  public SshKeyManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SshKeyManager get() {
    return newInstance(contextProvider.get());
  }

  public static SshKeyManager_Factory create(Provider<Context> contextProvider) {
    return new SshKeyManager_Factory(contextProvider);
  }

  /**
   * Static path for callers that already hold a Context and skip the provider entirely.
   */
  public static SshKeyManager newInstance(Context context) {
    return new SshKeyManager(context);
  }
}
