/*
 * Builds an EditRepository from five dependencies: a StorageClientManager, a DocumentFileManager,
 * an SshKeyManager, a ConnectionSettingDao and a CoroutineDispatcher. The constructor and create
 * keep only the providers, so nothing is built until get runs. get resolves all five and passes
 * them positionally to newInstance, which calls the EditRepository constructor. A new repository
 * is produced on every get.
 */
package com.selmenia.android.cifsdocumentsprovider.domain.repository;

import com.selmenia.android.cifsdocumentsprovider.data.db.ConnectionSettingDao;
import com.selmenia.android.cifsdocumentsprovider.data.storage.manager.DocumentFileManager;
import com.selmenia.android.cifsdocumentsprovider.data.storage.manager.SshKeyManager;
import com.selmenia.android.cifsdocumentsprovider.data.storage.manager.StorageClientManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class EditRepository_Factory implements Factory<EditRepository> {
  private final Provider<StorageClientManager> storageClientManagerProvider;

  private final Provider<DocumentFileManager> documentFileManagerProvider;

  private final Provider<SshKeyManager> sshKeyManagerProvider;

  private final Provider<ConnectionSettingDao> connectionSettingDaoProvider;

  /**
   * Typed only as CoroutineDispatcher, so whether the default, IO or main dispatcher arrives here
   * depends on the provider the caller supplies, not on this class.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public EditRepository_Factory(Provider<StorageClientManager> storageClientManagerProvider,
      Provider<DocumentFileManager> documentFileManagerProvider,
      Provider<SshKeyManager> sshKeyManagerProvider,
      Provider<ConnectionSettingDao> connectionSettingDaoProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.storageClientManagerProvider = storageClientManagerProvider;
    this.documentFileManagerProvider = documentFileManagerProvider;
    this.sshKeyManagerProvider = sshKeyManagerProvider;
    this.connectionSettingDaoProvider = connectionSettingDaoProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public EditRepository get() {
    // The arguments are evaluated left to right, so the providers are asked in field order. If any
    // provider throws, the remaining ones are skipped and no EditRepository is created.
    return newInstance(storageClientManagerProvider.get(), documentFileManagerProvider.get(), sshKeyManagerProvider.get(), connectionSettingDaoProvider.get(), dispatcherProvider.get());
  }

  /**
   * Takes the same five providers as the constructor and in the same order. It stores them without
   * resolving any of them.
   */
  public static EditRepository_Factory create(
      Provider<StorageClientManager> storageClientManagerProvider,
      Provider<DocumentFileManager> documentFileManagerProvider,
      Provider<SshKeyManager> sshKeyManagerProvider,
      Provider<ConnectionSettingDao> connectionSettingDaoProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new EditRepository_Factory(storageClientManagerProvider, documentFileManagerProvider, sshKeyManagerProvider, connectionSettingDaoProvider, dispatcherProvider);
  }

  /**
   * Direct construction path that takes already resolved dependencies. The parameter order mirrors
   * the EditRepository constructor exactly.
   */
  public static EditRepository newInstance(StorageClientManager storageClientManager,
      DocumentFileManager documentFileManager, SshKeyManager sshKeyManager,
      ConnectionSettingDao connectionSettingDao, CoroutineDispatcher dispatcher) {
    return new EditRepository(storageClientManager, documentFileManager, sshKeyManager, connectionSettingDao, dispatcher);
  }
}
