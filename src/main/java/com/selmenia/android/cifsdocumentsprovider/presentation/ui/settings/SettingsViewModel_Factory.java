/*
 * Supplies SettingsViewModel instances to Dagger. get obtains an AppRepository from the held
 * provider and forwards it to newInstance, which invokes the constructor.
 */
package com.selmenia.android.cifsdocumentsprovider.presentation.ui.settings;

import com.selmenia.android.cifsdocumentsprovider.domain.repository.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<AppRepository> appRepositoryProvider;

  public SettingsViewModel_Factory(Provider<AppRepository> appRepositoryProvider) {
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public SettingsViewModel get() {
    // The provider is called on every get, so each call produces a distinct SettingsViewModel.
    return newInstance(appRepositoryProvider.get());
  }

  public static SettingsViewModel_Factory create(Provider<AppRepository> appRepositoryProvider) {
    return new SettingsViewModel_Factory(appRepositoryProvider);
  }

  /**
   * Static, so a caller holding an AppRepository can build the view model without creating a
   * factory.
   */
  public static SettingsViewModel newInstance(AppRepository appRepository) {
    return new SettingsViewModel(appRepository);
  }
}
