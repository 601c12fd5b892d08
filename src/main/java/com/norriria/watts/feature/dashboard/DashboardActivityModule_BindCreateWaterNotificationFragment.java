/*
 * Declares the injector subcomponent for CreateWaterNotificationFragment, with no extra modules.
 * The module annotation registers it, and its Factory builds an AndroidInjector from the fragment
 * instance.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.feature.notification.presentation.createnotification.water.CreateWaterNotificationFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = DashboardActivityModule_BindCreateWaterNotificationFragment.CreateWaterNotificationFragmentSubcomponent.class)
public abstract class DashboardActivityModule_BindCreateWaterNotificationFragment {
  @Subcomponent
  public interface CreateWaterNotificationFragmentSubcomponent extends AndroidInjector<CreateWaterNotificationFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CreateWaterNotificationFragment> {}
  }
}
