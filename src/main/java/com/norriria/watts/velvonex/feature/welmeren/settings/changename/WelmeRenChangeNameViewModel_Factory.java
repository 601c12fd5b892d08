/*
 * Constructs WelmeRenChangeNameViewModel objects from four providers: two WelmeRen use cases, a
 * dispatcher and a SavedStateHandle. get() reads each provider once per call and forwards the
 * values through newInstance to the constructor, so every call returns a fresh view model. Unlike
 * the meters factory, the SavedStateHandle comes last here, and this order must match the view
 * model's constructor.
 */
package com.norriria.watts.velvonex.feature.welmeren.settings.changename;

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
 * Builds a WelmeRenChangeNameViewModel. The dispatcher it receives is the one bound under the
 * DefaultDispatcher qualifier, not an arbitrary CoroutineDispatcher.
 */
@ScopeMetadata
@QualifierMetadata("com.norriria.watts.injection.DefaultDispatcher")
@DaggerGenerated
public final class WelmeRenChangeNameViewModel_Factory implements Factory<WelmeRenChangeNameViewModel> {
  /**
   * Providers are stored as given and are not read until get(). Nothing here checks them for null.
   */
  public final Provider<ObserveWelmeRenUseCase> observeWelmeRenUseCaseProvider;

  public final Provider<UpdateWelmeRenUseCase> updateWelmeRenUseCaseProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public WelmeRenChangeNameViewModel_Factory(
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
   * The providers are read in parameter order: observe use case, update use case, dispatcher, then
   * SavedStateHandle.
   */
  @Override
  public WelmeRenChangeNameViewModel get() {
    return newInstance(observeWelmeRenUseCaseProvider.get(), updateWelmeRenUseCaseProvider.get(), dispatcherProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Does the same as the constructor, offered as a static entry point.
   */
  public static WelmeRenChangeNameViewModel_Factory create(
      Provider<ObserveWelmeRenUseCase> observeWelmeRenUseCaseProvider,
      Provider<UpdateWelmeRenUseCase> updateWelmeRenUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new WelmeRenChangeNameViewModel_Factory(observeWelmeRenUseCaseProvider, updateWelmeRenUseCaseProvider, dispatcherProvider, savedStateHandleProvider);
  }

  /**
   * A direct path for callers that already hold the four values. No provider lookup or caching
   * happens here.
   */
  public static WelmeRenChangeNameViewModel newInstance(
      ObserveWelmeRenUseCase observeWelmeRenUseCase,
      UpdateWelmeRenUseCase updateWelmeRenUseCase, CoroutineDispatcher dispatcher,
      SavedStateHandle savedStateHandle) {
    return new WelmeRenChangeNameViewModel(observeWelmeRenUseCase, updateWelmeRenUseCase, dispatcher, savedStateHandle);
  }
}
