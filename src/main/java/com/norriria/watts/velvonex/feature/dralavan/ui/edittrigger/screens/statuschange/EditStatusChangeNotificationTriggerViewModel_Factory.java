/*
 * Supplies EditStatusChangeNotificationTriggerViewModel instances to Dagger. Three providers, for
 * the trigger observer, the general edit actions and a SavedStateHandle, are held from
 * construction. get resolves them in that order and forwards the results to newInstance, which
 * calls the view model constructor. The factory holds no instance, so every get yields a distinct
 * view model.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.statuschange;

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
public final class EditStatusChangeNotificationTriggerViewModel_Factory implements Factory<EditStatusChangeNotificationTriggerViewModel> {
  public final Provider<ObservesEditNotificationTrigger> observesTriggerProvider;

  public final Provider<PerformsGeneralEditNotificationTriggerActions> actionsProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public EditStatusChangeNotificationTriggerViewModel_Factory(
      Provider<ObservesEditNotificationTrigger> observesTriggerProvider,
      Provider<PerformsGeneralEditNotificationTriggerActions> actionsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.observesTriggerProvider = observesTriggerProvider;
    this.actionsProvider = actionsProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Each call resolves every provider again, so any sharing of the observer or actions between
   * view models comes from their bindings, not from this method.
   */
  @Override
  public EditStatusChangeNotificationTriggerViewModel get() {
    return newInstance(observesTriggerProvider.get(), actionsProvider.get(), savedStateHandleProvider.get());
  }

  public static EditStatusChangeNotificationTriggerViewModel_Factory create(
      Provider<ObservesEditNotificationTrigger> observesTriggerProvider,
      Provider<PerformsGeneralEditNotificationTriggerActions> actionsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new EditStatusChangeNotificationTriggerViewModel_Factory(observesTriggerProvider, actionsProvider, savedStateHandleProvider);
  }

  /**
   * Static and provider-free, so a caller with the dependencies already in hand can construct the
   * view model directly.
   */
  public static EditStatusChangeNotificationTriggerViewModel newInstance(
      ObservesEditNotificationTrigger observesTrigger,
      PerformsGeneralEditNotificationTriggerActions actions, SavedStateHandle savedStateHandle) {
    return new EditStatusChangeNotificationTriggerViewModel(observesTrigger, actions, savedStateHandle);
  }
}
