/*
 * Builds CreateOverrunNotificationTriggerViewModel instances from four providers: an
 * ObserveTriggerAvailableLocationsWithFilteredDevicesUseCase, a CreatesNotificationTrigger, a
 * SavedStateHandle and a CoroutineDispatcher. The constructor and create only store the providers.
 * get reads one value from each and hands them to newInstance, which calls the view model
 * constructor, so every get call yields a new view model. newInstance is static and can also be
 * called directly with ready-made dependencies, bypassing the providers entirely.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.overrun;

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
 * Names the DefaultDispatcher qualifier used by one of the constructor dependencies. The empty
 * ScopeMetadata means no scope is attached, and nothing in this class caches what get returns.
 */
@QualifierMetadata("com.norriria.watts.injection.DefaultDispatcher")
@ScopeMetadata
@DaggerGenerated
public final class CreateOverrunNotificationTriggerViewModel_Factory implements Factory<CreateOverrunNotificationTriggerViewModel> {
  public final Provider<ObserveTriggerAvailableLocationsWithFilteredDevicesUseCase> useCaseProvider;

  public final Provider<CreatesNotificationTrigger> triggerProvider;

  public final Provider<SavedStateHandle> handleProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public CreateOverrunNotificationTriggerViewModel_Factory(
      Provider<ObserveTriggerAvailableLocationsWithFilteredDevicesUseCase> useCaseProvider,
      Provider<CreatesNotificationTrigger> triggerProvider, Provider<SavedStateHandle> handleProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.useCaseProvider = useCaseProvider;
    this.triggerProvider = triggerProvider;
    this.handleProvider = handleProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CreateOverrunNotificationTriggerViewModel get() {
    // Arguments follow the constructor's parameter order. Because all four types differ, a
    // reordering would fail to compile rather than swap values. Calling get twice gives two
    // distinct view models.
    return newInstance(useCaseProvider.get(), triggerProvider.get(), handleProvider.get(), dispatcherProvider.get());
  }

  public static CreateOverrunNotificationTriggerViewModel_Factory create(
      Provider<ObserveTriggerAvailableLocationsWithFilteredDevicesUseCase> useCaseProvider,
      Provider<CreatesNotificationTrigger> triggerProvider, Provider<SavedStateHandle> handleProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new CreateOverrunNotificationTriggerViewModel_Factory(useCaseProvider, triggerProvider, handleProvider, dispatcherProvider);
  }

  /**
   * Passes its arguments straight to the constructor with no null check, so a null dependency
   * reaches the view model unchanged.
   */
  public static CreateOverrunNotificationTriggerViewModel newInstance(
      ObserveTriggerAvailableLocationsWithFilteredDevicesUseCase useCase,
      CreatesNotificationTrigger trigger, SavedStateHandle handle, CoroutineDispatcher dispatcher) {
    return new CreateOverrunNotificationTriggerViewModel(useCase, trigger, handle, dispatcher);
  }
}
