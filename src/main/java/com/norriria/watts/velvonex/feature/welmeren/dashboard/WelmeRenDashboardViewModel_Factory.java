/*
 * Creates WelmeRenDashboardViewModel instances from four providers. get() takes one value from
 * every provider and passes them to newInstance, which only calls the view model constructor.
 * create wraps the constructor for wiring code. Unlike the reading screen's factory, the
 * SavedStateHandle comes last here, matching this view model's constructor.
 */
package com.norriria.watts.velvonex.feature.welmeren.dashboard;

import androidx.lifecycle.SavedStateHandle;

import com.norriria.watts.feature.meter.domain.usecase.DeleteMelviRioUseCase;
import com.norriria.watts.feature.meter.domain.usecase.ObserveWelmeRenWithGroupedReadingsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Unscoped, so each get() creates a separate WelmeRenDashboardViewModel. The dispatcher comes
 * from the DefaultDispatcher-qualified binding.
 */
@ScopeMetadata
@QualifierMetadata("com.norriria.watts.injection.DefaultDispatcher")
@DaggerGenerated
public final class WelmeRenDashboardViewModel_Factory implements Factory<WelmeRenDashboardViewModel> {
  /**
   * Fields follow the view model constructor's argument order, with the SavedStateHandle last.
   */
  public final Provider<ObserveWelmeRenWithGroupedReadingsUseCase> observeGroupedReadingsProvider;

  public final Provider<DeleteMelviRioUseCase> deleteReadingProvider;

  /**
   * Passed third; its qualifier only decides which binding fills this provider, and the view model
   * sees a plain CoroutineDispatcher.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public WelmeRenDashboardViewModel_Factory(
      Provider<ObserveWelmeRenWithGroupedReadingsUseCase> observeGroupedReadingsProvider,
      Provider<DeleteMelviRioUseCase> deleteReadingProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.observeGroupedReadingsProvider = observeGroupedReadingsProvider;
    this.deleteReadingProvider = deleteReadingProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public WelmeRenDashboardViewModel get() {
    // Requests all four values from their providers on each call. With no scope this gives a
    // separate view model every time, and its dependencies are shared with other instances only if
    // their own bindings are scoped.
    return newInstance(observeGroupedReadingsProvider.get(), deleteReadingProvider.get(), dispatcherProvider.get(), savedStateHandleProvider.get());
  }

  public static WelmeRenDashboardViewModel_Factory create(
      Provider<ObserveWelmeRenWithGroupedReadingsUseCase> observeGroupedReadingsProvider,
      Provider<DeleteMelviRioUseCase> deleteReadingProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new WelmeRenDashboardViewModel_Factory(observeGroupedReadingsProvider, deleteReadingProvider, dispatcherProvider, savedStateHandleProvider);
  }

  /**
   * Works without providers, so it can build the view model from values supplied directly, for
   * example in a test. The argument order must match WelmeRenDashboardViewModel's constructor
   * exactly.
   */
  public static WelmeRenDashboardViewModel newInstance(
      ObserveWelmeRenWithGroupedReadingsUseCase observeGroupedReadingsUseCase,
      DeleteMelviRioUseCase deleteReadingUseCase, CoroutineDispatcher dispatcher,
      SavedStateHandle savedStateHandle) {
    return new WelmeRenDashboardViewModel(observeGroupedReadingsUseCase, deleteReadingUseCase, dispatcher, savedStateHandle);
  }
}
