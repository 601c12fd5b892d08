/*
 * Creates CreateWaterNotificationTriggerViewModel objects from four dependencies: a use case that
 * observes trigger locations with filtered devices, a trigger creator, a SavedStateHandle and a
 * coroutine dispatcher. It holds a provider for each one. get fetches one value from each provider
 * in parameter order and passes them to newInstance, which runs the view model constructor. No
 * result is kept, so two get calls return two distinct view models. create and the public
 * constructor are interchangeable ways to build the factory.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.water;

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
 * ScopeMetadata with no scope fits get making a new view model each time. QualifierMetadata names
 * the DefaultDispatcher qualifier used by one of the inputs.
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
public final class CreateWaterNotificationTriggerViewModel_Factory implements Factory<CreateWaterNotificationTriggerViewModel> {
  // Asked once per get; the value it returns becomes the view model's source of location and
  // device data.
  public final Provider<ObserveTriggerAvailableLocationsWithFilteredDevicesUseCase> observeTriggerAvailableLocationsUseCaseProvider;

  public final Provider<CreatesNotificationTrigger> createsNotificationTriggerProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  // The dispatcher is passed through unchanged; this class decides nothing about threading itself.
  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  // Only keeps the four providers, with no null checks and no early calls to them.
  public CreateWaterNotificationTriggerViewModel_Factory(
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
  public CreateWaterNotificationTriggerViewModel get() {
    // The providers are read left to right: use case, trigger creator, saved state, dispatcher. If
    // one throws, the later ones are not called and no view model is built.
    return newInstance(observeTriggerAvailableLocationsUseCaseProvider.get(), createsNotificationTriggerProvider.get(), savedStateHandleProvider.get(), coroutineDispatcherProvider.get());
  }

  public static CreateWaterNotificationTriggerViewModel_Factory create(
      Provider<ObserveTriggerAvailableLocationsWithFilteredDevicesUseCase> observeTriggerAvailableLocationsUseCaseProvider,
      Provider<CreatesNotificationTrigger> createsNotificationTriggerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new CreateWaterNotificationTriggerViewModel_Factory(observeTriggerAvailableLocationsUseCaseProvider, createsNotificationTriggerProvider, savedStateHandleProvider, coroutineDispatcherProvider);
  }

  // Skips the providers entirely, so a caller can build the view model from values it already
  // holds, as long as it keeps the constructor's argument order.
  public static CreateWaterNotificationTriggerViewModel newInstance(
      ObserveTriggerAvailableLocationsWithFilteredDevicesUseCase observeTriggerAvailableLocationsUseCase,
      CreatesNotificationTrigger createsNotificationTrigger, SavedStateHandle savedStateHandle,
      CoroutineDispatcher coroutineDispatcher) {
    return new CreateWaterNotificationTriggerViewModel(observeTriggerAvailableLocationsUseCase, createsNotificationTrigger, savedStateHandle, coroutineDispatcher);
  }
}
