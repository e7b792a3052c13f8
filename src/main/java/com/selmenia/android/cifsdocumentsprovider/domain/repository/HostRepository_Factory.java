/*
 * Creates HostRepository objects from a HostFinder and an AppPreferencesDataStore, each obtained
 * through its own provider. Both providers are kept unresolved until get, which fetches the finder
 * first and then the preferences. get hands them to newInstance, which constructs the repository.
 * A fresh HostRepository is returned for every get call.
 */
package com.selmenia.android.cifsdocumentsprovider.domain.repository;

import com.selmenia.android.cifsdocumentsprovider.data.HostFinder;
import com.selmenia.android.cifsdocumentsprovider.data.preference.AppPreferencesDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HostRepository_Factory implements Factory<HostRepository> {
  private final Provider<HostFinder> hostFinderProvider;

  private final Provider<AppPreferencesDataStore> preferencesProvider;

  public HostRepository_Factory(Provider<HostFinder> hostFinderProvider,
      Provider<AppPreferencesDataStore> preferencesProvider) {
    this.hostFinderProvider = hostFinderProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public HostRepository get() {
    // The finder is resolved before the preferences, matching the two-argument HostRepository
    // constructor.
    return newInstance(hostFinderProvider.get(), preferencesProvider.get());
  }

  public static HostRepository_Factory create(Provider<HostFinder> hostFinderProvider,
      Provider<AppPreferencesDataStore> preferencesProvider) {
    return new HostRepository_Factory(hostFinderProvider, preferencesProvider);
  }

  /**
   * The parameter here is called preferences while other factories use appPreferences; both name
   * the same AppPreferencesDataStore type.
   */
  public static HostRepository newInstance(HostFinder hostFinder,
      AppPreferencesDataStore preferences) {
    return new HostRepository(hostFinder, preferences);
  }
}
