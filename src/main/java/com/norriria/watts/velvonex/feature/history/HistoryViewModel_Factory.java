/*
 * Builds HistoryViewModel instances from three providers: the use case that observes the default
 * location, the SavedStateHandle, and a coroutine dispatcher. get() reads them in constructor
 * order and passes them to newInstance, which calls the constructor, so every call makes a new
 * view model.
 */
package com.norriria.watts.velvonex.feature.history;

import androidx.lifecycle.SavedStateHandle;

import com.norriria.watts.feature.user.domain.usecase.ObserveDefaultLocationUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The qualifier metadata names DefaultDispatcher, so the dispatcher dependency is the binding
 * under that qualifier, not just any CoroutineDispatcher.
 */
@ScopeMetadata
@QualifierMetadata("com.norriria.watts.injection.DefaultDispatcher")
@DaggerGenerated
public final class HistoryViewModel_Factory implements Factory<HistoryViewModel> {
  public final Provider<ObserveDefaultLocationUseCase> observeDefaultLocationUseCaseProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public HistoryViewModel_Factory(
      Provider<ObserveDefaultLocationUseCase> observeDefaultLocationUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.observeDefaultLocationUseCaseProvider = observeDefaultLocationUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public HistoryViewModel get() {
    // The SavedStateHandle also comes from a provider, so each view model gets whatever handle
    // that binding supplies at the time of the call.
    return newInstance(observeDefaultLocationUseCaseProvider.get(), savedStateHandleProvider.get(), dispatcherProvider.get());
  }

  public static HistoryViewModel_Factory create(
      Provider<ObserveDefaultLocationUseCase> observeDefaultLocationUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new HistoryViewModel_Factory(observeDefaultLocationUseCaseProvider, savedStateHandleProvider, dispatcherProvider);
  }

  public static HistoryViewModel newInstance(
      ObserveDefaultLocationUseCase observeDefaultLocationUseCase, SavedStateHandle savedStateHandle,
      CoroutineDispatcher dispatcher) {
    return new HistoryViewModel(observeDefaultLocationUseCase, savedStateHandle, dispatcher);
  }
}
