/*
 * Builds ChangeThresholdValueViewModel objects for Dagger from four providers: the trigger
 * observer, the use case that updates a trigger's active state, a SavedStateHandle and a
 * CoroutineDispatcher. The edit-screen factories take the general edit actions, but this one
 * passes the active-state use case and a dispatcher instead. get resolves the four providers in
 * constructor order and hands the values to newInstance, which calls the view model constructor.
 * Nothing is cached, so each get returns a new view model.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.thresholdexceeded;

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
 * Records DefaultDispatcher as a qualifier used among this factory's dependencies. The dispatcher
 * provider passed in is therefore the one bound under that qualifier, not an unqualified
 * CoroutineDispatcher.
 */
@ScopeMetadata
@QualifierMetadata("com.norriria.watts.injection.DefaultDispatcher")
@DaggerGenerated
public final class ChangeThresholdValueViewModel_Factory implements Factory<ChangeThresholdValueViewModel> {
  public final Provider<ObservesEditNotificationTrigger> observesTriggerProvider;

  public final Provider<UpdateNotificationTriggerActiveStateUseCase> updateActiveStateUseCaseProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public ChangeThresholdValueViewModel_Factory(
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
  public ChangeThresholdValueViewModel get() {
    // The dispatcher is resolved last, after the observer, the use case and the saved-state
    // handle. An exception from an earlier provider means it is never requested.
    return newInstance(observesTriggerProvider.get(), updateActiveStateUseCaseProvider.get(), savedStateHandleProvider.get(), dispatcherProvider.get());
  }

  public static ChangeThresholdValueViewModel_Factory create(
      Provider<ObservesEditNotificationTrigger> observesTriggerProvider,
      Provider<UpdateNotificationTriggerActiveStateUseCase> updateActiveStateUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ChangeThresholdValueViewModel_Factory(observesTriggerProvider, updateActiveStateUseCaseProvider, savedStateHandleProvider, dispatcherProvider);
  }

  /**
   * The dispatcher comes last. Passing one directly here lets a caller choose which dispatcher the
   * view model receives.
   */
  public static ChangeThresholdValueViewModel newInstance(
      ObservesEditNotificationTrigger observesTrigger,
      UpdateNotificationTriggerActiveStateUseCase updateActiveStateUseCase,
      SavedStateHandle savedStateHandle, CoroutineDispatcher dispatcher) {
    return new ChangeThresholdValueViewModel(observesTrigger, updateActiveStateUseCase, savedStateHandle, dispatcher);
  }
}
