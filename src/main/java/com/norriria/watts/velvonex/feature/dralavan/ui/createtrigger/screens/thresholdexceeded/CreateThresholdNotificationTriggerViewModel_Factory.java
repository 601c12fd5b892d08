/*
 * Builds CreateThresholdNotificationTriggerViewModel instances from four providers: a use case
 * that observes trigger locations with filtered devices, a trigger creator, a SavedStateHandle and
 * a coroutine dispatcher. The constructor or create stores the providers. Each get call pulls one
 * value from every provider and passes them to newInstance, which calls the view model
 * constructor. Nothing is cached here, so every get returns a new view model, and newInstance can
 * also be called with ready values to skip the providers.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.thresholdexceeded;

import androidx.lifecycle.SavedStateHandle;

import com.norriria.watts.velvonex.feature.dralavan.domain.ObserveTriggerAvailableLocationsWithFilteredDevicesUseCase;
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.CreatesNotificationTrigger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The empty ScopeMetadata matches get building a new object on each call. QualifierMetadata
 * records the DefaultDispatcher qualifier that is attached to one of the constructor inputs.
 */
@ScopeMetadata
@QualifierMetadata("com.norriria.watts.injection.DefaultDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CreateThresholdNotificationTriggerViewModel_Factory implements Factory<CreateThresholdNotificationTriggerViewModel> {
  public final Provider<ObserveTriggerAvailableLocationsWithFilteredDevicesUseCase> observeTriggerAvailableLocationsUseCaseProvider;

  public final Provider<CreatesNotificationTrigger> createsNotificationTriggerProvider;

  // get asks this provider again on every call, so whatever handle it returns at that moment is
  // the saved state the new view model receives.
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  // Only stores the providers; no dependency is requested until get runs.
  public CreateThresholdNotificationTriggerViewModel_Factory(
      Provider<ObserveTriggerAvailableLocationsWithFilteredDevicesUseCase> observeTriggerAvailableLocationsUseCaseProvider,
      Provider<CreatesNotificationTrigger> createsNotificationTriggerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.observeTriggerAvailableLocationsUseCaseProvider = observeTriggerAvailableLocationsUseCaseProvider;
    this.createsNotificationTriggerProvider = createsNotificationTriggerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public CreateThresholdNotificationTriggerViewModel get() {
    // Java evaluates the arguments left to right, so the use case provider is asked first and the
    // dispatcher provider last. A provider that throws stops the build before any view model is
    // made.
    return newInstance(observeTriggerAvailableLocationsUseCaseProvider.get(), createsNotificationTriggerProvider.get(), savedStateHandleProvider.get(), coroutineDispatcherProvider.get());
  }

  public static CreateThresholdNotificationTriggerViewModel_Factory create(
      Provider<ObserveTriggerAvailableLocationsWithFilteredDevicesUseCase> observeTriggerAvailableLocationsUseCaseProvider,
      Provider<CreatesNotificationTrigger> createsNotificationTriggerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new CreateThresholdNotificationTriggerViewModel_Factory(observeTriggerAvailableLocationsUseCaseProvider, createsNotificationTriggerProvider, savedStateHandleProvider, coroutineDispatcherProvider);
  }

  // Arguments must stay in the view model constructor's order: use case, trigger creator, saved
  // state handle, dispatcher.
  public static CreateThresholdNotificationTriggerViewModel newInstance(
      ObserveTriggerAvailableLocationsWithFilteredDevicesUseCase observeTriggerAvailableLocationsUseCase,
      CreatesNotificationTrigger createsNotificationTrigger, SavedStateHandle savedStateHandle,
      CoroutineDispatcher coroutineDispatcher) {
    return new CreateThresholdNotificationTriggerViewModel(observeTriggerAvailableLocationsUseCase, createsNotificationTrigger, savedStateHandle, coroutineDispatcher);
  }
}
