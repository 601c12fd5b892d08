/*
 * Builds EditHeatingOperationalStatusNotificationTriggerViewModel instances from three providers:
 * one that observes the notification trigger being edited, one for the general edit actions, and
 * one for the SavedStateHandle. get() asks each provider for a value and passes the three, in
 * constructor order, to newInstance, which simply calls the view model constructor. create only
 * wraps this factory's constructor. The factory caches nothing, so every get() call yields a new
 * view model, even when the providers return shared dependencies.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.heating;

import androidx.lifecycle.SavedStateHandle;

import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.ObservesEditNotificationTrigger;
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.PerformsGeneralEditNotificationTriggerActions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EditHeatingOperationalStatusNotificationTriggerViewModel_Factory implements Factory<EditHeatingOperationalStatusNotificationTriggerViewModel> {
  public final Provider<ObservesEditNotificationTrigger> observesTriggerProvider;

  public final Provider<PerformsGeneralEditNotificationTriggerActions> actionsProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public EditHeatingOperationalStatusNotificationTriggerViewModel_Factory(
      Provider<ObservesEditNotificationTrigger> observesTriggerProvider,
      Provider<PerformsGeneralEditNotificationTriggerActions> actionsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.observesTriggerProvider = observesTriggerProvider;
    this.actionsProvider = actionsProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public EditHeatingOperationalStatusNotificationTriggerViewModel get() {
    // The provider order must match the constructor's parameter order: trigger observer, actions,
    // then saved state.
    return newInstance(observesTriggerProvider.get(), actionsProvider.get(), savedStateHandleProvider.get());
  }

  public static EditHeatingOperationalStatusNotificationTriggerViewModel_Factory create(
      Provider<ObservesEditNotificationTrigger> observesTriggerProvider,
      Provider<PerformsGeneralEditNotificationTriggerActions> actionsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new EditHeatingOperationalStatusNotificationTriggerViewModel_Factory(observesTriggerProvider, actionsProvider, savedStateHandleProvider);
  }

  public static EditHeatingOperationalStatusNotificationTriggerViewModel newInstance(
      ObservesEditNotificationTrigger observesTrigger, PerformsGeneralEditNotificationTriggerActions actions,
      SavedStateHandle savedStateHandle) {
    // Static so that code already holding the three dependencies can build the view model without
    // going through providers.
    return new EditHeatingOperationalStatusNotificationTriggerViewModel(observesTrigger, actions, savedStateHandle);
  }
}
