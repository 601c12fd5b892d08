/*
 * Builds EditOverrunNotificationTriggerViewModel instances from three providers: the trigger
 * observer, the general edit actions, and the SavedStateHandle. This is the same set the heating
 * screen's view model takes. get() asks each provider for a value and passes the three to
 * newInstance, which calls the constructor. Nothing is cached between calls, so each get() yields
 * a new view model.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.overrun;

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
public final class EditOverrunNotificationTriggerViewModel_Factory implements Factory<EditOverrunNotificationTriggerViewModel> {
  public final Provider<ObservesEditNotificationTrigger> observesTriggerProvider;

  public final Provider<PerformsGeneralEditNotificationTriggerActions> actionsProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public EditOverrunNotificationTriggerViewModel_Factory(
      Provider<ObservesEditNotificationTrigger> observesTriggerProvider,
      Provider<PerformsGeneralEditNotificationTriggerActions> actionsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.observesTriggerProvider = observesTriggerProvider;
    this.actionsProvider = actionsProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public EditOverrunNotificationTriggerViewModel get() {
    // Argument order follows the constructor: observer, actions, saved state. Each provider's
    // get() is called once per view model.
    return newInstance(observesTriggerProvider.get(), actionsProvider.get(), savedStateHandleProvider.get());
  }

  public static EditOverrunNotificationTriggerViewModel_Factory create(
      Provider<ObservesEditNotificationTrigger> observesTriggerProvider,
      Provider<PerformsGeneralEditNotificationTriggerActions> actionsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new EditOverrunNotificationTriggerViewModel_Factory(observesTriggerProvider, actionsProvider, savedStateHandleProvider);
  }

  public static EditOverrunNotificationTriggerViewModel newInstance(
      ObservesEditNotificationTrigger observesTrigger, PerformsGeneralEditNotificationTriggerActions actions,
      SavedStateHandle savedStateHandle) {
    // Static entry point for building the view model from already resolved dependencies, for
    // example with test doubles.
    return new EditOverrunNotificationTriggerViewModel(observesTrigger, actions, savedStateHandle);
  }
}
