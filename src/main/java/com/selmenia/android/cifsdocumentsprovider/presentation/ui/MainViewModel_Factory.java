/*
 * Builds MainViewModel instances for Dagger from two repository providers, one for AppRepository
 * and one for SendRepository.
 */
package com.selmenia.android.cifsdocumentsprovider.presentation.ui;

import com.selmenia.android.cifsdocumentsprovider.domain.repository.AppRepository;
import com.selmenia.android.cifsdocumentsprovider.domain.repository.SendRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<SendRepository> sendRepositoryProvider;

  public MainViewModel_Factory(Provider<AppRepository> appRepositoryProvider,
      Provider<SendRepository> sendRepositoryProvider) {
    this.appRepositoryProvider = appRepositoryProvider;
    this.sendRepositoryProvider = sendRepositoryProvider;
  }

  /**
   * Asks both providers on every call, so each call yields a new MainViewModel. Whether the
   * repositories are shared between view models depends on how the providers are scoped.
   */
  @Override
  public MainViewModel get() {
    return newInstance(appRepositoryProvider.get(), sendRepositoryProvider.get());
  }

  /**
   * Only wraps the providers, and nothing is resolved until get is called.
   */
  public static MainViewModel_Factory create(Provider<AppRepository> appRepositoryProvider,
      Provider<SendRepository> sendRepositoryProvider) {
    return new MainViewModel_Factory(appRepositoryProvider, sendRepositoryProvider);
  }

  /**
   * Builds the view model from instances that are already resolved, skipping the providers. get
   * routes through here, so both paths construct it the same way.
   */
  public static MainViewModel newInstance(AppRepository appRepository,
      SendRepository sendRepository) {
    return new MainViewModel(appRepository, sendRepository);
  }
}
