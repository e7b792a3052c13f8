/*
 * Builds EditViewModel instances for Dagger from a SavedStateHandle provider and an EditRepository
 * provider.
 */
package com.selmenia.android.cifsdocumentsprovider.presentation.ui.edit;

import androidx.lifecycle.SavedStateHandle;

import com.selmenia.android.cifsdocumentsprovider.domain.repository.EditRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditViewModel_Factory implements Factory<EditViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<EditRepository> editRepositoryProvider;

  public EditViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<EditRepository> editRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.editRepositoryProvider = editRepositoryProvider;
  }

  @Override
  public EditViewModel get() {
    // Resolves both providers on each call, so every EditViewModel gets whatever SavedStateHandle
    // and repository the providers return at that moment. Scoping of those instances is decided by
    // the providers.
    return newInstance(savedStateHandleProvider.get(), editRepositoryProvider.get());
  }

  /**
   * Only stores the providers, and no dependency is resolved here.
   */
  public static EditViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<EditRepository> editRepositoryProvider) {
    return new EditViewModel_Factory(savedStateHandleProvider, editRepositoryProvider);
  }

  /**
   * Constructs the view model directly from resolved instances, bypassing the providers. get also
   * ends here, so the construction logic lives in one place.
   */
  public static EditViewModel newInstance(SavedStateHandle savedStateHandle,
      EditRepository editRepository) {
    return new EditViewModel(savedStateHandle, editRepository);
  }
}
