/*
 * Produces WelmeRenChangeUnitPriceViewModel instances from four providers. get() asks each
 * provider for one value and hands the four to newInstance. newInstance calls the constructor in
 * the order observe use case, update use case, dispatcher, SavedStateHandle. Because newInstance
 * always uses new, repeated get() calls never share a view model.
 */
package com.norriria.watts.velvonex.feature.welmeren.settings.changeunitprice;

import androidx.lifecycle.SavedStateHandle;

import com.norriria.watts.feature.meter.domain.usecase.ObserveWelmeRenUseCase;
import com.norriria.watts.feature.meter.domain.usecase.UpdateWelmeRenUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Builds a WelmeRenChangeUnitPriceViewModel. Its dispatcher comes from the binding qualified as
 * DefaultDispatcher. It has the same dependencies as the change-name factory.
 */
@ScopeMetadata
@QualifierMetadata("com.norriria.watts.injection.DefaultDispatcher")
@DaggerGenerated
public final class WelmeRenChangeUnitPriceViewModel_Factory implements Factory<WelmeRenChangeUnitPriceViewModel> {
  /**
   * All four providers are set once in the constructor and never replaced, since the fields are
   * final.
   */
  public final Provider<ObserveWelmeRenUseCase> observeWelmeRenUseCaseProvider;

  public final Provider<UpdateWelmeRenUseCase> updateWelmeRenUseCaseProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public WelmeRenChangeUnitPriceViewModel_Factory(
      Provider<ObserveWelmeRenUseCase> observeWelmeRenUseCaseProvider,
      Provider<UpdateWelmeRenUseCase> updateWelmeRenUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.observeWelmeRenUseCaseProvider = observeWelmeRenUseCaseProvider;
    this.updateWelmeRenUseCaseProvider = updateWelmeRenUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Every call queries all four providers again. Whether the use cases or the dispatcher are
   * shared across view models depends on what those providers return.
   */
  @Override
  public WelmeRenChangeUnitPriceViewModel get() {
    return newInstance(observeWelmeRenUseCaseProvider.get(), updateWelmeRenUseCaseProvider.get(), dispatcherProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static equivalent of the constructor, returning the concrete factory type.
   */
  public static WelmeRenChangeUnitPriceViewModel_Factory create(
      Provider<ObserveWelmeRenUseCase> observeWelmeRenUseCaseProvider,
      Provider<UpdateWelmeRenUseCase> updateWelmeRenUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new WelmeRenChangeUnitPriceViewModel_Factory(observeWelmeRenUseCaseProvider, updateWelmeRenUseCaseProvider, dispatcherProvider, savedStateHandleProvider);
  }

  /**
   * Usable without providers by code that already holds the four values. It adds no checks or
   * caching around the constructor.
   */
  public static WelmeRenChangeUnitPriceViewModel newInstance(
      ObserveWelmeRenUseCase observeWelmeRenUseCase,
      UpdateWelmeRenUseCase updateWelmeRenUseCase, CoroutineDispatcher dispatcher,
      SavedStateHandle savedStateHandle) {
    return new WelmeRenChangeUnitPriceViewModel(observeWelmeRenUseCase, updateWelmeRenUseCase, dispatcher, savedStateHandle);
  }
}
