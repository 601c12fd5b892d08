/*
 * Builds CreateOperationalStatusNotificationTriggerViewModel instances for Dagger from four
 * dependencies: a use case that observes trigger locations with filtered devices, a
 * CreatesNotificationTrigger, a SavedStateHandle and a CoroutineDispatcher. get() reads one value
 * from each provider and hands them to newInstance in that order, and newInstance calls the
 * constructor. create() only wraps the four providers.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.heating;

import androidx.lifecycle.SavedStateHandle;

import com.norriria.watts.velvonex.feature.dralavan.domain.ObserveTriggerAvailableLocationsWithFilteredDevicesUseCase;
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.CreatesNotificationTrigger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.norriria.watts.injection.DefaultDispatcher")
@DaggerGenerated
public final class CreateOperationalStatusNotificationTriggerViewModel_Factory implements Factory<CreateOperationalStatusNotificationTriggerViewModel> {
  public final Provider<ObserveTriggerAvailableLocationsWithFilteredDevicesUseCase> useCaseProvider;

  /**
   * Typed by CreatesNotificationTrigger rather than a concrete class, so the implementation that
   * arrives depends on the graph's binding.
   */
  public final Provider<CreatesNotificationTrigger> triggerProvider;

  /**
   * The handle is fetched on each get() call, so each view model receives whatever handle the
   * provider yields at that moment.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public CreateOperationalStatusNotificationTriggerViewModel_Factory(
      Provider<ObserveTriggerAvailableLocationsWithFilteredDevicesUseCase> useCaseProvider,
      Provider<CreatesNotificationTrigger> triggerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.useCaseProvider = useCaseProvider;
    this.triggerProvider = triggerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CreateOperationalStatusNotificationTriggerViewModel get() {
    // Each call constructs a new view model. The argument order must match the constructor: use
    // case, trigger, saved state, then dispatcher.
    return newInstance(useCaseProvider.get(), triggerProvider.get(), savedStateHandleProvider.get(), dispatcherProvider.get());
  }

  public static CreateOperationalStatusNotificationTriggerViewModel_Factory create(
      Provider<ObserveTriggerAvailableLocationsWithFilteredDevicesUseCase> useCaseProvider,
      Provider<CreatesNotificationTrigger> triggerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new CreateOperationalStatusNotificationTriggerViewModel_Factory(useCaseProvider, triggerProvider, savedStateHandleProvider, dispatcherProvider);
  }

  public static CreateOperationalStatusNotificationTriggerViewModel newInstance(
      ObserveTriggerAvailableLocationsWithFilteredDevicesUseCase useCase, CreatesNotificationTrigger trigger,
      SavedStateHandle savedStateHandle, CoroutineDispatcher dispatcher) {
    return new CreateOperationalStatusNotificationTriggerViewModel(useCase, trigger, savedStateHandle, dispatcher);
  }
}
