/*
 * Produces CreateSpotPriceNotificationTriggerViewModel instances from four providers of an
 * ObserveTriggerAvailableLocationsWithFilteredDevicesUseCase, a CreatesNotificationTrigger, a
 * SavedStateHandle and a CoroutineDispatcher. Construction and create simply keep the providers.
 * get reads each provider once and passes the four values to newInstance, which runs the view
 * model constructor, so each get returns a freshly built view model. newInstance is also usable on
 * its own when the dependencies are already in hand.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.spotprices;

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
 * Records the DefaultDispatcher qualifier used by a constructor dependency. ScopeMetadata is
 * empty, so the view model is unscoped, and this class keeps no reference to what it builds.
 */
@QualifierMetadata("com.norriria.watts.injection.DefaultDispatcher")
@ScopeMetadata
@DaggerGenerated
public final class CreateSpotPriceNotificationTriggerViewModel_Factory implements Factory<CreateSpotPriceNotificationTriggerViewModel> {
  public final Provider<ObserveTriggerAvailableLocationsWithFilteredDevicesUseCase> useCaseProvider;

  public final Provider<CreatesNotificationTrigger> triggerProvider;

  public final Provider<SavedStateHandle> handleProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public CreateSpotPriceNotificationTriggerViewModel_Factory(
      Provider<ObserveTriggerAvailableLocationsWithFilteredDevicesUseCase> useCaseProvider,
      Provider<CreatesNotificationTrigger> triggerProvider, Provider<SavedStateHandle> handleProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.useCaseProvider = useCaseProvider;
    this.triggerProvider = triggerProvider;
    this.handleProvider = handleProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CreateSpotPriceNotificationTriggerViewModel get() {
    // The order matches the constructor's parameters. All four types are distinct, so a swapped
    // argument would not compile. Two get calls give two separate instances.
    return newInstance(useCaseProvider.get(), triggerProvider.get(), handleProvider.get(), dispatcherProvider.get());
  }

  public static CreateSpotPriceNotificationTriggerViewModel_Factory create(
      Provider<ObserveTriggerAvailableLocationsWithFilteredDevicesUseCase> useCaseProvider,
      Provider<CreatesNotificationTrigger> triggerProvider, Provider<SavedStateHandle> handleProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new CreateSpotPriceNotificationTriggerViewModel_Factory(useCaseProvider, triggerProvider, handleProvider, dispatcherProvider);
  }

  /**
   * Forwards the arguments to the constructor unchanged; a null passed in is not caught here.
   */
  public static CreateSpotPriceNotificationTriggerViewModel newInstance(
      ObserveTriggerAvailableLocationsWithFilteredDevicesUseCase useCase,
      CreatesNotificationTrigger trigger, SavedStateHandle handle, CoroutineDispatcher dispatcher) {
    return new CreateSpotPriceNotificationTriggerViewModel(useCase, trigger, handle, dispatcher);
  }
}
