/*
 * Dagger module that only registers a subcomponent for injecting
 * AvailableNotificationTriggerListFragment through AndroidInjector.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.availablelist.AvailableNotificationTriggerListFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = DashboardActivityModule_BindAvailableNotificationTriggerListFragment.AvailableNotificationTriggerListFragmentSubcomponent.class
)
public abstract class DashboardActivityModule_BindAvailableNotificationTriggerListFragment {
  /**
   * No modules are listed, so every member injected into the fragment must be bound in the parent
   * graph.
   */
  @Subcomponent
  public interface AvailableNotificationTriggerListFragmentSubcomponent extends AndroidInjector<AvailableNotificationTriggerListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AvailableNotificationTriggerListFragment> {
    }
  }
}
