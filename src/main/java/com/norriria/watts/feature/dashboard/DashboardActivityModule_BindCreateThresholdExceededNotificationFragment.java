/*
 * Makes CreateConsumptionThresholdExceededNotificationFragment injectable through a subcomponent
 * listed on this module. The subcomponent has no modules, so the fragment gets only the parent's
 * bindings, and its Factory builds one injector per fragment instance.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.feature.notification.presentation.createnotification.thresholdexceeded.CreateConsumptionThresholdExceededNotificationFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = DashboardActivityModule_BindCreateThresholdExceededNotificationFragment.CreateConsumptionThresholdExceededNotificationFragmentSubcomponent.class)
public abstract class DashboardActivityModule_BindCreateThresholdExceededNotificationFragment {
  @Subcomponent
  public interface CreateConsumptionThresholdExceededNotificationFragmentSubcomponent extends AndroidInjector<CreateConsumptionThresholdExceededNotificationFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CreateConsumptionThresholdExceededNotificationFragment> {}
  }
}
