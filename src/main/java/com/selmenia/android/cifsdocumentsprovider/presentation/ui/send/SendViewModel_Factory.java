/*
 * Supplies SendViewModel instances to Dagger. get fetches a SendRepository from the held provider
 * and passes it to newInstance, which calls the constructor.
 */
package com.selmenia.android.cifsdocumentsprovider.presentation.ui.send;

import com.selmenia.android.cifsdocumentsprovider.domain.repository.SendRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendViewModel_Factory implements Factory<SendViewModel> {
  private final Provider<SendRepository> sendRepositoryProvider;

  public SendViewModel_Factory(Provider<SendRepository> sendRepositoryProvider) {
    this.sendRepositoryProvider = sendRepositoryProvider;
  }

  @Override
  public SendViewModel get() {
    // Each call asks the provider again and builds a fresh SendViewModel, so instances are never
    // reused by this factory.
    return newInstance(sendRepositoryProvider.get());
  }

  public static SendViewModel_Factory create(Provider<SendRepository> sendRepositoryProvider) {
    return new SendViewModel_Factory(sendRepositoryProvider);
  }

  /**
   * Static entry point for building the view model when the repository is already at hand.
   */
  public static SendViewModel newInstance(SendRepository sendRepository) {
    return new SendViewModel(sendRepository);
  }
}
