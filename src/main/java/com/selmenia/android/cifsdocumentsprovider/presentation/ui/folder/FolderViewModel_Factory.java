/*
 * Supplies FolderViewModel instances to Dagger: get pulls an EditRepository from the held provider
 * and passes it to newInstance, which calls the constructor.
 */
package com.selmenia.android.cifsdocumentsprovider.presentation.ui.folder;

import com.selmenia.android.cifsdocumentsprovider.domain.repository.EditRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FolderViewModel_Factory implements Factory<FolderViewModel> {
  private final Provider<EditRepository> editRepositoryProvider;

  public FolderViewModel_Factory(Provider<EditRepository> editRepositoryProvider) {
    this.editRepositoryProvider = editRepositoryProvider;
  }

  @Override
  public FolderViewModel get() {
    // The provider is asked again on every call, so each get returns a new FolderViewModel;
    // whether the repository is shared depends on that binding's own scope.
    return newInstance(editRepositoryProvider.get());
  }

  public static FolderViewModel_Factory create(Provider<EditRepository> editRepositoryProvider) {
    return new FolderViewModel_Factory(editRepositoryProvider);
  }

  public static FolderViewModel newInstance(EditRepository editRepository) {
    return new FolderViewModel(editRepository);
  }
}
