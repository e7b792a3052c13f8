/*
 * Supplies HostViewModel instances to Dagger from two providers, one for a SavedStateHandle and
 * one for a HostRepository. get resolves both and passes them to newInstance, whose parameter
 * order must match the HostViewModel constructor.
 */
package com.selmenia.android.cifsdocumentsprovider.presentation.ui.host;

import androidx.lifecycle.SavedStateHandle;

import com.selmenia.android.cifsdocumentsprovider.domain.repository.HostRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HostViewModel_Factory implements Factory<HostViewModel> {
  /**
   * Source of the SavedStateHandle that becomes the first constructor argument.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<HostRepository> hostRepositoryProvider;

  public HostViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<HostRepository> hostRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.hostRepositoryProvider = hostRepositoryProvider;
  }

  @Override
  public HostViewModel get() {
    // Both providers are queried on each call, so every get yields a new HostViewModel with
    // freshly resolved dependencies.
    return newInstance(savedStateHandleProvider.get(), hostRepositoryProvider.get());
  }

  public static HostViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<HostRepository> hostRepositoryProvider) {
    return new HostViewModel_Factory(savedStateHandleProvider, hostRepositoryProvider);
  }

  /**
   * Static, so callers that already hold both dependencies can construct the view model directly;
   * the arguments pass through in the same order.
   */
  public static HostViewModel newInstance(SavedStateHandle savedStateHandle,
      HostRepository hostRepository) {
    return new HostViewModel(savedStateHandle, hostRepository);
  }
}
