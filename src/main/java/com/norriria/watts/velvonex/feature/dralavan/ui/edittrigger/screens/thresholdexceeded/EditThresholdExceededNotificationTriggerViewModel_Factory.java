/*
 * Produces EditThresholdExceededNotificationTriggerViewModel instances for Dagger from providers
 * of the trigger observer, the general edit actions and a SavedStateHandle. get pulls one value
 * from each provider, in constructor order, and passes them to newInstance, which invokes the view
 * model constructor. The factory keeps only the providers, so every get call creates a separate
 * view model.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.thresholdexceeded;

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
public final class EditThresholdExceededNotificationTriggerViewModel_Factory implements Factory<EditThresholdExceededNotificationTriggerViewModel> {
  public final Provider<ObservesEditNotificationTrigger> observesTriggerProvider;

  public final Provider<PerformsGeneralEditNotificationTriggerActions> actionsProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public EditThresholdExceededNotificationTriggerViewModel_Factory(
      Provider<ObservesEditNotificationTrigger> observesTriggerProvider,
      Provider<PerformsGeneralEditNotificationTriggerActions> actionsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.observesTriggerProvider = observesTriggerProvider;
    this.actionsProvider = actionsProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * No result is cached. Repeated calls repeat all three provider lookups and build another view
   * model.
   */
  @Override
  public EditThresholdExceededNotificationTriggerViewModel get() {
    return newInstance(observesTriggerProvider.get(), actionsProvider.get(), savedStateHandleProvider.get());
  }

  public static EditThresholdExceededNotificationTriggerViewModel_Factory create(
      Provider<ObservesEditNotificationTrigger> observesTriggerProvider,
      Provider<PerformsGeneralEditNotificationTriggerActions> actionsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new EditThresholdExceededNotificationTriggerViewModel_Factory(observesTriggerProvider, actionsProvider, savedStateHandleProvider);
  }

  /**
   * Mirrors get without providers, so a caller holding the dependencies can build the view model
   * directly, for example with a SavedStateHandle of its choosing.
   */
  public static EditThresholdExceededNotificationTriggerViewModel newInstance(
      ObservesEditNotificationTrigger observesTrigger,
      PerformsGeneralEditNotificationTriggerActions actions, SavedStateHandle savedStateHandle) {
    return new EditThresholdExceededNotificationTriggerViewModel(observesTrigger, actions, savedStateHandle);
  }
}
