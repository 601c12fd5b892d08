/*
 * Creates EditWaterNotificationTriggerViewModel instances from providers of an
 * ObservesEditNotificationTrigger, a PerformsGeneralEditNotificationTriggerActions and a
 * SavedStateHandle. Each get pulls one value from each provider and forwards them, in constructor
 * order, to newInstance, which holds the only view model constructor call in this class.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.water;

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
public final class EditWaterNotificationTriggerViewModel_Factory implements Factory<EditWaterNotificationTriggerViewModel> {
  /**
   * Stays unread until get runs, so a failing provider fails when a view model is created, not
   * when the factory is built.
   */
  public final Provider<ObservesEditNotificationTrigger> triggerProvider;

  public final Provider<PerformsGeneralEditNotificationTriggerActions> actionsProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public EditWaterNotificationTriggerViewModel_Factory(
      Provider<ObservesEditNotificationTrigger> triggerProvider,
      Provider<PerformsGeneralEditNotificationTriggerActions> actionsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.triggerProvider = triggerProvider;
    this.actionsProvider = actionsProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public EditWaterNotificationTriggerViewModel get() {
    // Builds a new view model on every call; whether its dependencies are shared across calls is
    // decided by the providers, not here.
    return newInstance(triggerProvider.get(), actionsProvider.get(), savedStateHandleProvider.get());
  }

  public static EditWaterNotificationTriggerViewModel_Factory create(
      Provider<ObservesEditNotificationTrigger> triggerProvider,
      Provider<PerformsGeneralEditNotificationTriggerActions> actionsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new EditWaterNotificationTriggerViewModel_Factory(triggerProvider, actionsProvider, savedStateHandleProvider);
  }

  /**
   * Static and provider-free, so a view model can be built straight from dependencies already in
   * hand; this method checks none of its arguments.
   */
  public static EditWaterNotificationTriggerViewModel newInstance(
      ObservesEditNotificationTrigger trigger,
      PerformsGeneralEditNotificationTriggerActions actions, SavedStateHandle savedStateHandle) {
    return new EditWaterNotificationTriggerViewModel(trigger, actions, savedStateHandle);
  }
}
