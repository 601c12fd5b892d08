/*
 * Builds EditAutomaticMeterNameViewModel objects from four providers: a use case that observes a
 * device, one that edits it, a SavedStateHandle and a CoroutineDispatcher. The constructor and
 * create only store the providers. get pulls one value from each provider in constructor order and
 * hands them to newInstance, which calls the view model constructor.
 */
package com.norriria.watts.velvonex.feature.devicesettings.editdevicename;

import androidx.lifecycle.SavedStateHandle;

import com.norriria.watts.feature.user.domain.usecase.EditDeviceUseCase;
import com.norriria.watts.feature.user.domain.usecase.ObserveDeviceUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * No scope is recorded, so nothing is cached here and every get call builds a new view model. The
 * qualifier named here marks that the dispatcher argument is the one bound under
 * DefaultDispatcher, not any other CoroutineDispatcher.
 */
@ScopeMetadata
@QualifierMetadata("com.norriria.watts.injection.DefaultDispatcher")
@DaggerGenerated
public final class EditAutomaticMeterNameViewModel_Factory implements Factory<EditAutomaticMeterNameViewModel> {
  public final Provider<ObserveDeviceUseCase> observeDeviceUseCaseProvider;

  public final Provider<EditDeviceUseCase> editDeviceUseCaseProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public EditAutomaticMeterNameViewModel_Factory(
      Provider<ObserveDeviceUseCase> observeDeviceUseCaseProvider,
      Provider<EditDeviceUseCase> editDeviceUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.observeDeviceUseCaseProvider = observeDeviceUseCaseProvider;
    this.editDeviceUseCaseProvider = editDeviceUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public EditAutomaticMeterNameViewModel get() {
    return newInstance(observeDeviceUseCaseProvider.get(), editDeviceUseCaseProvider.get(), savedStateHandleProvider.get(), coroutineDispatcherProvider.get());
  }

  public static EditAutomaticMeterNameViewModel_Factory create(
      Provider<ObserveDeviceUseCase> observeDeviceUseCaseProvider,
      Provider<EditDeviceUseCase> editDeviceUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new EditAutomaticMeterNameViewModel_Factory(observeDeviceUseCaseProvider, editDeviceUseCaseProvider, savedStateHandleProvider, coroutineDispatcherProvider);
  }

  /**
   * Lets a caller that already holds the four dependencies build the view model without providers.
   * The argument order must match the view model constructor exactly.
   */
  public static EditAutomaticMeterNameViewModel newInstance(ObserveDeviceUseCase observeDeviceUseCase,
      EditDeviceUseCase editDeviceUseCase, SavedStateHandle savedStateHandle,
      CoroutineDispatcher coroutineDispatcher) {
    return new EditAutomaticMeterNameViewModel(observeDeviceUseCase, editDeviceUseCase, savedStateHandle, coroutineDispatcher);
  }
}
