/*
 * Wires an AppRepository from an AppPreferencesDataStore, an SshKeyManager and a
 * ConnectionSettingDao. The three providers are stored at construction and resolved only when get
 * runs. get forwards the results to newInstance and from there to the AppRepository constructor.
 * No instance is cached, so each get yields a new repository; whether the dependencies themselves
 * are shared is decided by the providers passed in.
 */
package com.selmenia.android.cifsdocumentsprovider.domain.repository;

import com.selmenia.android.cifsdocumentsprovider.data.db.ConnectionSettingDao;
import com.selmenia.android.cifsdocumentsprovider.data.preference.AppPreferencesDataStore;
import com.selmenia.android.cifsdocumentsprovider.data.storage.manager.SshKeyManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppRepository_Factory implements Factory<AppRepository> {
  private final Provider<AppPreferencesDataStore> appPreferencesProvider;

  private final Provider<SshKeyManager> sshKeyManagerProvider;

  private final Provider<ConnectionSettingDao> connectionSettingDaoProvider;

  public AppRepository_Factory(Provider<AppPreferencesDataStore> appPreferencesProvider,
      Provider<SshKeyManager> sshKeyManagerProvider,
      Provider<ConnectionSettingDao> connectionSettingDaoProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.sshKeyManagerProvider = sshKeyManagerProvider;
    this.connectionSettingDaoProvider = connectionSettingDaoProvider;
  }

  @Override
  public AppRepository get() {
    // The providers are queried left to right: preferences, SSH key manager, then DAO. That is the
    // same order the AppRepository constructor expects.
    return newInstance(appPreferencesProvider.get(), sshKeyManagerProvider.get(), connectionSettingDaoProvider.get());
  }

  public static AppRepository_Factory create(Provider<AppPreferencesDataStore> appPreferencesProvider,
      Provider<SshKeyManager> sshKeyManagerProvider,
      Provider<ConnectionSettingDao> connectionSettingDaoProvider) {
    return new AppRepository_Factory(appPreferencesProvider, sshKeyManagerProvider, connectionSettingDaoProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build a repository directly. Swapping
   * arguments of different types would not compile, so their order is enforced by the types.
   */
  public static AppRepository newInstance(AppPreferencesDataStore appPreferences,
      SshKeyManager sshKeyManager, ConnectionSettingDao connectionSettingDao) {
    return new AppRepository(appPreferences, sshKeyManager, connectionSettingDao);
  }
}
