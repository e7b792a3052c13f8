/*
 * Supplies HomeViewModel instances to Dagger. get takes an EditRepository from the stored provider
 * and hands it to newInstance, which invokes the constructor.
 */
package com.selmenia.android.cifsdocumentsprovider.presentation.ui.home;

import com.selmenia.android.cifsdocumentsprovider.domain.repository.EditRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<EditRepository> editRepositoryProvider;

  public HomeViewModel_Factory(Provider<EditRepository> editRepositoryProvider) {
    this.editRepositoryProvider = editRepositoryProvider;
  }

  @Override
  public HomeViewModel get() {
    // The provider is queried on each call, so every get builds a separate HomeViewModel.
    return newInstance(editRepositoryProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<EditRepository> editRepositoryProvider) {
    return new HomeViewModel_Factory(editRepositoryProvider);
  }

  /**
   * Static, so code that already holds a repository can build the view model without a factory
   * instance.
   */
  public static HomeViewModel newInstance(EditRepository editRepository) {
    return new HomeViewModel(editRepository);
  }
}
