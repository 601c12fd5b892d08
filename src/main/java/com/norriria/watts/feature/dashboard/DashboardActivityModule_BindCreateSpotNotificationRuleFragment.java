/*
 * Provides injection for CreateSpotPricesNotificationRuleFragment through a subcomponent listed on
 * this module. The subcomponent adds no modules, and its Factory creates an AndroidInjector bound
 * to a given fragment instance.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.feature.notification.presentation.createnotification.spotprices.CreateSpotPricesNotificationRuleFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = DashboardActivityModule_BindCreateSpotNotificationRuleFragment.CreateSpotPricesNotificationRuleFragmentSubcomponent.class)
public abstract class DashboardActivityModule_BindCreateSpotNotificationRuleFragment {
  @Subcomponent
  public interface CreateSpotPricesNotificationRuleFragmentSubcomponent extends AndroidInjector<CreateSpotPricesNotificationRuleFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CreateSpotPricesNotificationRuleFragment> {}
  }
}
