/*
 * Builds HomegridDashboardViewModel objects for Dagger from providers of a SavedStateHandle, an
 * ObserveLocationUseCase and a HomegridObserveRealtimeDataUseCase. get() takes one value from each
 * provider and hands them to newInstance, which calls the view model constructor. Each call
 * therefore returns a separate view model object.
 */
package com.norriria.watts.feature.homegrid.presentation.dashboard;

import androidx.lifecycle.SavedStateHandle;

import com.norriria.watts.feature.homegrid.domain.usecase.dashboard.HomegridObserveRealtimeDataUseCase;
import com.norriria.watts.feature.user.domain.usecase.ObserveLocationUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomegridDashboardViewModel_Factory implements Factory<HomegridDashboardViewModel> {
  /**
   * This provider is read at every get(), so each view model receives whatever handle the provider
   * returns at that moment.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<ObserveLocationUseCase> observeLocationUseCaseProvider;

  public final Provider<HomegridObserveRealtimeDataUseCase> observeRealtimeDataUseCaseProvider;

  public HomegridDashboardViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ObserveLocationUseCase> observeLocationUseCaseProvider,
      Provider<HomegridObserveRealtimeDataUseCase> observeRealtimeDataUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.observeLocationUseCaseProvider = observeLocationUseCaseProvider;
    this.observeRealtimeDataUseCaseProvider = observeRealtimeDataUseCaseProvider;
  }

  @Override
  public HomegridDashboardViewModel get() {
    // The provider calls run left to right, starting with the saved state handle. If any of them
    // throws, the exception propagates and no view model is built.
    return newInstance(savedStateHandleProvider.get(), observeLocationUseCaseProvider.get(), observeRealtimeDataUseCaseProvider.get());
  }

  public static HomegridDashboardViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ObserveLocationUseCase> observeLocationUseCaseProvider,
      Provider<HomegridObserveRealtimeDataUseCase> observeRealtimeDataUseCaseProvider) {
    return new HomegridDashboardViewModel_Factory(savedStateHandleProvider, observeLocationUseCaseProvider, observeRealtimeDataUseCaseProvider);
  }

  /**
   * Allows the view model to be built directly from ready values, for example in code that has no
   * providers.
   */
  public static HomegridDashboardViewModel newInstance(SavedStateHandle savedStateHandle,
      ObserveLocationUseCase observeLocationUseCase,
      HomegridObserveRealtimeDataUseCase observeRealtimeDataUseCase) {
    return new HomegridDashboardViewModel(savedStateHandle, observeLocationUseCase, observeRealtimeDataUseCase);
  }
}
