/*
 * Creates ChangeThresholdPercentageViewModel instances from four providers: the trigger observer,
 * the use case that updates a notification trigger's active state, the SavedStateHandle, and a
 * CoroutineDispatcher. Unlike the other edit-trigger view models shown here, this one takes no
 * general actions provider, and it is the only one given a dispatcher. get() asks each provider
 * for a value on every call and hands them to newInstance, which calls the constructor. Because
 * nothing is stored, each get() produces a separate view model.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.overrun;

import androidx.lifecycle.SavedStateHandle;

import com.norriria.watts.velvonex.feature.dralavan.domain.UpdateNotificationTriggerActiveStateUseCase;
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.ObservesEditNotificationTrigger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The qualifier recorded here means the dispatcher is resolved from the binding marked
 * DefaultDispatcher, not from any unqualified CoroutineDispatcher binding.
 */
@ScopeMetadata
@QualifierMetadata("com.norriria.watts.injection.DefaultDispatcher")
@DaggerGenerated
public final class ChangeThresholdPercentageViewModel_Factory implements Factory<ChangeThresholdPercentageViewModel> {
  public final Provider<ObservesEditNotificationTrigger> observesTriggerProvider;

  public final Provider<UpdateNotificationTriggerActiveStateUseCase> updateActiveStateUseCaseProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Carries the DefaultDispatcher-qualified binding. Swapping in a differently qualified provider
   * would change which dispatcher the view model runs its work on.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public ChangeThresholdPercentageViewModel_Factory(
      Provider<ObservesEditNotificationTrigger> observesTriggerProvider,
      Provider<UpdateNotificationTriggerActiveStateUseCase> updateActiveStateUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.observesTriggerProvider = observesTriggerProvider;
    this.updateActiveStateUseCaseProvider = updateActiveStateUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ChangeThresholdPercentageViewModel get() {
    // The four arguments must follow the constructor's order: observer, active-state use case,
    // saved state, then dispatcher.
    return newInstance(observesTriggerProvider.get(), updateActiveStateUseCaseProvider.get(), savedStateHandleProvider.get(), dispatcherProvider.get());
  }

  public static ChangeThresholdPercentageViewModel_Factory create(
      Provider<ObservesEditNotificationTrigger> observesTriggerProvider,
      Provider<UpdateNotificationTriggerActiveStateUseCase> updateActiveStateUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ChangeThresholdPercentageViewModel_Factory(observesTriggerProvider, updateActiveStateUseCaseProvider, savedStateHandleProvider, dispatcherProvider);
  }

  public static ChangeThresholdPercentageViewModel newInstance(
      ObservesEditNotificationTrigger observesTrigger,
      UpdateNotificationTriggerActiveStateUseCase updateActiveStateUseCase, SavedStateHandle savedStateHandle,
      CoroutineDispatcher dispatcher) {
    // Static so that callers can pass a dispatcher of their choosing straight to the view model
    // without providers.
    return new ChangeThresholdPercentageViewModel(observesTrigger, updateActiveStateUseCase, savedStateHandle, dispatcher);
  }
}
