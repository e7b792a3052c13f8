/*
 * Assembles a StorageClientManager from three collaborators: a DocumentFileManager, a
 * FileDescriptorManager and an SshKeyManager, each taken from its own provider. The constructor
 * and create only hold the providers. get resolves all three and forwards them to newInstance,
 * which calls the StorageClientManager constructor with them in that fixed order. A new
 * StorageClientManager is built on every get.
 */
package com.selmenia.android.cifsdocumentsprovider.data.storage.manager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StorageClientManager_Factory implements Factory<StorageClientManager> {
  private final Provider<DocumentFileManager> documentFileManagerProvider;

  private final Provider<FileDescriptorManager> fileDescriptorManagerProvider;

  private final Provider<SshKeyManager> sshKeyManagerProvider;

  public StorageClientManager_Factory(
      Provider<DocumentFileManager> documentFileManagerProvider,
      Provider<FileDescriptorManager> fileDescriptorManagerProvider,
      Provider<SshKeyManager> sshKeyManagerProvider) {
    this.documentFileManagerProvider = documentFileManagerProvider;
    this.fileDescriptorManagerProvider = fileDescriptorManagerProvider;
    this.sshKeyManagerProvider = sshKeyManagerProvider;
  }

  @Override
  public StorageClientManager get() {
    // Java evaluates the arguments left to right, so the document, descriptor and SSH key managers
    // are resolved in that order. If one provider throws, the later ones are never asked and no
    // manager is built.
    return newInstance(documentFileManagerProvider.get(), fileDescriptorManagerProvider.get(), sshKeyManagerProvider.get());
  }

  public static StorageClientManager_Factory create(
      Provider<DocumentFileManager> documentFileManagerProvider,
      Provider<FileDescriptorManager> fileDescriptorManagerProvider,
      Provider<SshKeyManager> sshKeyManagerProvider) {
    return new StorageClientManager_Factory(documentFileManagerProvider, fileDescriptorManagerProvider, sshKeyManagerProvider);
  }

  /**
   * Static entry point for callers that already hold the three managers. The argument order must
   * match the StorageClientManager constructor.
   */
  public static StorageClientManager newInstance(DocumentFileManager documentFileManager,
      FileDescriptorManager fileDescriptorManager, SshKeyManager sshKeyManager) {
    return new StorageClientManager(documentFileManager, fileDescriptorManager, sshKeyManager);
  }
}
