/*
 * Builds AddWelmeRenReadingViewModel instances for the dependency graph. The constructor stores
 * six providers. get() requests one value from each, in the order the view model constructor
 * expects, and hands them to newInstance, which only calls that constructor. create is a static
 * way to build the factory, and newInstance can be called directly with ready-made dependencies
 * when no providers are involved.
 */
package com.norriria.watts.velvonex.feature.welmeren.addreading;

import androidx.lifecycle.SavedStateHandle;

import com.norriria.watts.feature.meter.domain.usecase.AddMelviRioUseCase;
import com.norriria.watts.feature.meter.domain.usecase.ObserveWelmeRenWithReadingsUseCase;
import com.norriria.watts.feature.meter.domain.usecase.ObserveManualMetersWithReadingsForLocationUseCase;
import com.norriria.watts.feature.meter.domain.usecase.ValidateRegularMelviRioUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * No scope annotation, so every get() builds a new AddWelmeRenReadingViewModel. The qualifier
 * metadata records that the dispatcher comes from the DefaultDispatcher binding.
 */
@ScopeMetadata
@QualifierMetadata("com.norriria.watts.injection.DefaultDispatcher")
@DaggerGenerated
public final class AddWelmeRenReadingViewModel_Factory implements Factory<AddWelmeRenReadingViewModel> {
  /**
   * First because the view model constructor takes the SavedStateHandle as its first argument; the
   * provider fields keep that argument order throughout.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * The two observe use cases have different types, so swapping them in get() or newInstance fails
   * to compile instead of passing the wrong one.
   */
  public final Provider<ObserveWelmeRenWithReadingsUseCase> observeMeterReadingsProvider;

  public final Provider<ObserveManualMetersWithReadingsForLocationUseCase> observeLocationReadingsProvider;

  public final Provider<ValidateRegularMelviRioUseCase> validateReadingProvider;

  public final Provider<AddMelviRioUseCase> addReadingProvider;

  /**
   * Last constructor argument. The view model receives it as a plain CoroutineDispatcher, so the
   * qualifier only decides which binding fills this provider.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public AddWelmeRenReadingViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ObserveWelmeRenWithReadingsUseCase> observeMeterReadingsProvider,
      Provider<ObserveManualMetersWithReadingsForLocationUseCase> observeLocationReadingsProvider,
      Provider<ValidateRegularMelviRioUseCase> validateReadingProvider,
      Provider<AddMelviRioUseCase> addReadingProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.observeMeterReadingsProvider = observeMeterReadingsProvider;
    this.observeLocationReadingsProvider = observeLocationReadingsProvider;
    this.validateReadingProvider = validateReadingProvider;
    this.addReadingProvider = addReadingProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public AddWelmeRenReadingViewModel get() {
    // Calls get() on all six providers, left to right, on every call. With no scope each call
    // yields a separate view model. Its dependencies are shared with other instances only if their
    // own bindings are scoped.
    return newInstance(savedStateHandleProvider.get(), observeMeterReadingsProvider.get(), observeLocationReadingsProvider.get(), validateReadingProvider.get(), addReadingProvider.get(), dispatcherProvider.get());
  }

  /**
   * Equivalent to the constructor; lets wiring code build the factory through a static method.
   */
  public static AddWelmeRenReadingViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ObserveWelmeRenWithReadingsUseCase> observeMeterReadingsProvider,
      Provider<ObserveManualMetersWithReadingsForLocationUseCase> observeLocationReadingsProvider,
      Provider<ValidateRegularMelviRioUseCase> validateReadingProvider,
      Provider<AddMelviRioUseCase> addReadingProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new AddWelmeRenReadingViewModel_Factory(savedStateHandleProvider, observeMeterReadingsProvider, observeLocationReadingsProvider, validateReadingProvider, addReadingProvider, dispatcherProvider);
  }

  /**
   * Needs no providers, so it can build the view model from directly supplied values, for example
   * in a test. The argument order must stay identical to AddWelmeRenReadingViewModel's
   * constructor.
   */
  public static AddWelmeRenReadingViewModel newInstance(SavedStateHandle savedStateHandle,
      ObserveWelmeRenWithReadingsUseCase observeMeterReadingsUseCase,
      ObserveManualMetersWithReadingsForLocationUseCase observeLocationReadingsUseCase,
      ValidateRegularMelviRioUseCase validateReadingUseCase,
      AddMelviRioUseCase addReadingUseCase, CoroutineDispatcher dispatcher) {
    return new AddWelmeRenReadingViewModel(savedStateHandle, observeMeterReadingsUseCase, observeLocationReadingsUseCase, validateReadingUseCase, addReadingUseCase, dispatcher);
  }
}
