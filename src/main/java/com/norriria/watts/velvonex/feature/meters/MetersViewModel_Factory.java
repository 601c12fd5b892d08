/*
 * Builds MetersViewModel instances from five providers: a SavedStateHandle, three observe use
 * cases and a coroutine dispatcher. get() draws one value from each provider and passes them to
 * newInstance, which calls the constructor with the arguments in the same order. The
 * QualifierMetadata annotation names DefaultDispatcher, the binding that dispatcherProvider is
 * expected to supply. Every get() call yields a new view model, because newInstance always uses
 * new.
 */
package com.norriria.watts.velvonex.feature.meters;

import androidx.lifecycle.SavedStateHandle;

import com.norriria.watts.feature.user.domain.usecase.ObserveLocationUseCase;
import com.norriria.watts.velvonex.feature.meters.domain.ObserveWelmeRenWithReadingsUseCase;
import com.norriria.watts.velvonex.feature.meters.domain.ObserveMeterConsumptionOverviewUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.norriria.watts.injection.DefaultDispatcher")
@DaggerGenerated
public final class MetersViewModel_Factory implements Factory<MetersViewModel> {
  /**
   * The five providers are stored unchanged and are only read inside get(), once each per call.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<ObserveLocationUseCase> locationUseCaseProvider;

  public final Provider<ObserveWelmeRenWithReadingsUseCase> welmeRenWithReadingsUseCaseProvider;

  public final Provider<ObserveMeterConsumptionOverviewUseCase> consumptionOverviewUseCaseProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public MetersViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ObserveLocationUseCase> locationUseCaseProvider,
      Provider<ObserveWelmeRenWithReadingsUseCase> welmeRenWithReadingsUseCaseProvider,
      Provider<ObserveMeterConsumptionOverviewUseCase> consumptionOverviewUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.locationUseCaseProvider = locationUseCaseProvider;
    this.welmeRenWithReadingsUseCaseProvider = welmeRenWithReadingsUseCaseProvider;
    this.consumptionOverviewUseCaseProvider = consumptionOverviewUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Each call asks every provider again. Nothing is cached between view models unless a provider
   * itself returns the same object.
   */
  @Override
  public MetersViewModel get() {
    return newInstance(savedStateHandleProvider.get(), locationUseCaseProvider.get(), welmeRenWithReadingsUseCaseProvider.get(), consumptionOverviewUseCaseProvider.get(), dispatcherProvider.get());
  }

  /**
   * Static counterpart of the constructor. It returns the concrete factory type, so callers can
   * use it as a Factory or call get() directly.
   */
  public static MetersViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ObserveLocationUseCase> locationUseCaseProvider,
      Provider<ObserveWelmeRenWithReadingsUseCase> welmeRenWithReadingsUseCaseProvider,
      Provider<ObserveMeterConsumptionOverviewUseCase> consumptionOverviewUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new MetersViewModel_Factory(savedStateHandleProvider, locationUseCaseProvider, welmeRenWithReadingsUseCaseProvider, consumptionOverviewUseCaseProvider, dispatcherProvider);
  }

  /**
   * Lets a caller that already holds the five values build a view model without providers. The
   * order must match MetersViewModel's constructor, since the values are passed through by
   * position.
   */
  public static MetersViewModel newInstance(SavedStateHandle savedStateHandle,
      ObserveLocationUseCase locationUseCase,
      ObserveWelmeRenWithReadingsUseCase welmeRenWithReadingsUseCase,
      ObserveMeterConsumptionOverviewUseCase consumptionOverviewUseCase,
      CoroutineDispatcher dispatcher) {
    return new MetersViewModel(savedStateHandle, locationUseCase, welmeRenWithReadingsUseCase, consumptionOverviewUseCase, dispatcher);
  }
}
