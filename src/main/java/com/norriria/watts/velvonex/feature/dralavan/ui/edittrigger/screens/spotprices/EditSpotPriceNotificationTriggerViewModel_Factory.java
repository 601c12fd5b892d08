/*
 * Creates EditSpotPriceNotificationTriggerViewModel objects for Dagger from providers of the
 * trigger observer, the general edit actions and a SavedStateHandle. The constructor or create
 * stores the providers. get reads one value from each, and newInstance passes those values to the
 * view model constructor. No view model is kept here, so each get call builds a new one.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.spotprices;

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
public final class EditSpotPriceNotificationTriggerViewModel_Factory implements Factory<EditSpotPriceNotificationTriggerViewModel> {
  public final Provider<ObservesEditNotificationTrigger> observesTriggerProvider;

  public final Provider<PerformsGeneralEditNotificationTriggerActions> actionsProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public EditSpotPriceNotificationTriggerViewModel_Factory(
      Provider<ObservesEditNotificationTrigger> observesTriggerProvider,
      Provider<PerformsGeneralEditNotificationTriggerActions> actionsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.observesTriggerProvider = observesTriggerProvider;
    this.actionsProvider = actionsProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Asks the providers in constructor-parameter order. If one of them throws, the later providers
   * are never asked and no view model is built.
   */
  @Override
  public EditSpotPriceNotificationTriggerViewModel get() {
    return newInstance(observesTriggerProvider.get(), actionsProvider.get(), savedStateHandleProvider.get());
  }

  public static EditSpotPriceNotificationTriggerViewModel_Factory create(
      Provider<ObservesEditNotificationTrigger> observesTriggerProvider,
      Provider<PerformsGeneralEditNotificationTriggerActions> actionsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new EditSpotPriceNotificationTriggerViewModel_Factory(observesTriggerProvider, actionsProvider, savedStateHandleProvider);
  }

  /**
   * Accepts ready values rather than providers, so code that already holds the three dependencies
   * can build the view model without this factory.
   */
  public static EditSpotPriceNotificationTriggerViewModel newInstance(
      ObservesEditNotificationTrigger observesTrigger,
      PerformsGeneralEditNotificationTriggerActions actions, SavedStateHandle savedStateHandle) {
    return new EditSpotPriceNotificationTriggerViewModel(observesTrigger, actions, savedStateHandle);
  }
}
