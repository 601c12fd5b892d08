/*
 * Builds WelmeRenSettingsViewModel instances from five providers: the observe, delete and update
 * use cases, a coroutine dispatcher tied to the DefaultDispatcher qualifier, and a
 * SavedStateHandle. get resolves every provider and forwards the values to newInstance, which
 * calls the view model constructor in the same order. create and the constructor only store the
 * providers. The factory keeps no instance, so each get call constructs a new view model.
 */
package com.norriria.watts.velvonex.feature.welmeren.settings;

import androidx.lifecycle.SavedStateHandle;

import com.norriria.watts.feature.meter.domain.usecase.DeleteWelmeRenUseCase;
import com.norriria.watts.feature.meter.domain.usecase.ObserveWelmeRenUseCase;
import com.norriria.watts.feature.meter.domain.usecase.UpdateWelmeRenUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.norriria.watts.injection.DefaultDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class WelmeRenSettingsViewModel_Factory implements Factory<WelmeRenSettingsViewModel> {
  // Resolved only inside get, so the use cases, dispatcher and saved state are looked up each time
  // a view model is built, not when the factory is created.
  public final Provider<ObserveWelmeRenUseCase> observeUseCaseProvider;

  public final Provider<DeleteWelmeRenUseCase> deleteUseCaseProvider;

  public final Provider<UpdateWelmeRenUseCase> updateUseCaseProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public WelmeRenSettingsViewModel_Factory(
      Provider<ObserveWelmeRenUseCase> observeUseCaseProvider,
      Provider<DeleteWelmeRenUseCase> deleteUseCaseProvider,
      Provider<UpdateWelmeRenUseCase> updateUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.observeUseCaseProvider = observeUseCaseProvider;
    this.deleteUseCaseProvider = deleteUseCaseProvider;
    this.updateUseCaseProvider = updateUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public WelmeRenSettingsViewModel get() {
    return newInstance(observeUseCaseProvider.get(), deleteUseCaseProvider.get(), updateUseCaseProvider.get(), dispatcherProvider.get(), savedStateHandleProvider.get());
  }

  // Static wrapper over the constructor, letting callers obtain the factory without naming the
  // class's constructor.
  public static WelmeRenSettingsViewModel_Factory create(
      Provider<ObserveWelmeRenUseCase> observeUseCaseProvider,
      Provider<DeleteWelmeRenUseCase> deleteUseCaseProvider,
      Provider<UpdateWelmeRenUseCase> updateUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new WelmeRenSettingsViewModel_Factory(observeUseCaseProvider, deleteUseCaseProvider, updateUseCaseProvider, dispatcherProvider, savedStateHandleProvider);
  }

  // Static entry that takes resolved values instead of providers, so code that already holds the
  // five dependencies can build the view model directly; get goes through it, keeping one place
  // where the constructor is called.
  public static WelmeRenSettingsViewModel newInstance(ObserveWelmeRenUseCase observeUseCase,
      DeleteWelmeRenUseCase deleteUseCase, UpdateWelmeRenUseCase updateUseCase,
      CoroutineDispatcher dispatcher, SavedStateHandle savedStateHandle) {
    return new WelmeRenSettingsViewModel(observeUseCase, deleteUseCase, updateUseCase, dispatcher, savedStateHandle);
  }
}
