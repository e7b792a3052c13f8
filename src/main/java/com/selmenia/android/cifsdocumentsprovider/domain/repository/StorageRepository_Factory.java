/*
 * Constructs a StorageRepository from four inputs: a StorageClientManager, an
 * AppPreferencesDataStore, a ConnectionSettingDao and a CoroutineDispatcher. The providers are
 * captured by the constructor or create without being resolved. get pulls all four in declaration
 * order and hands them to newInstance, which calls the StorageRepository constructor positionally.
 * Each get returns a separate repository, while the sharing of its dependencies is left to the
 * supplied providers.
 */
package com.selmenia.android.cifsdocumentsprovider.domain.repository;

import com.selmenia.android.cifsdocumentsprovider.data.db.ConnectionSettingDao;
import com.selmenia.android.cifsdocumentsprovider.data.preference.AppPreferencesDataStore;
import com.selmenia.android.cifsdocumentsprovider.data.storage.manager.StorageClientManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class StorageRepository_Factory implements Factory<StorageRepository> {
  private final Provider<StorageClientManager> storageClientManagerProvider;

  private final Provider<AppPreferencesDataStore> appPreferencesProvider;

  private final Provider<ConnectionSettingDao> connectionSettingDaoProvider;

  /**
   * The dispatcher type carries no qualifier here, so the binding wired into this provider alone
   * decides which CoroutineDispatcher the repository runs on.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public StorageRepository_Factory(Provider<StorageClientManager> storageClientManagerProvider,
      Provider<AppPreferencesDataStore> appPreferencesProvider,
      Provider<ConnectionSettingDao> connectionSettingDaoProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.storageClientManagerProvider = storageClientManagerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.connectionSettingDaoProvider = connectionSettingDaoProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public StorageRepository get() {
    // Left-to-right evaluation resolves the client manager, preferences, DAO and dispatcher in
    // that order. A provider that throws stops the remaining lookups and the construction.
    return newInstance(storageClientManagerProvider.get(), appPreferencesProvider.get(), connectionSettingDaoProvider.get(), dispatcherProvider.get());
  }

  public static StorageRepository_Factory create(
      Provider<StorageClientManager> storageClientManagerProvider,
      Provider<AppPreferencesDataStore> appPreferencesProvider,
      Provider<ConnectionSettingDao> connectionSettingDaoProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new StorageRepository_Factory(storageClientManagerProvider, appPreferencesProvider, connectionSettingDaoProvider, dispatcherProvider);
  }

  /**
   * Static constructor path for callers with resolved dependencies. The four parameters line up
   * one to one with the StorageRepository constructor.
   */
  public static StorageRepository newInstance(StorageClientManager storageClientManager,
      AppPreferencesDataStore appPreferences, ConnectionSettingDao connectionSettingDao,
      CoroutineDispatcher dispatcher) {
    return new StorageRepository(storageClientManager, appPreferences, connectionSettingDao, dispatcher);
  }
}
