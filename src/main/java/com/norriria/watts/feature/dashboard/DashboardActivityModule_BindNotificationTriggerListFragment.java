/*
 * Lets an including component inject NotificationTriggerListFragment through its own subcomponent.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.velvonex.feature.dralavan.ui.NotificationTriggerListFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Removing the subcomponents reference would stop the parent graph from knowing this subcomponent.
 */
@dagger.Module(subcomponents = DashboardActivityModule_BindNotificationTriggerListFragment.NotificationTriggerListFragmentSubcomponent.class)
public abstract class DashboardActivityModule_BindNotificationTriggerListFragment {
  /**
   * Members are resolved from the parent graph alone, because no module is installed.
   */
  @Subcomponent
  public interface NotificationTriggerListFragmentSubcomponent extends AndroidInjector<NotificationTriggerListFragment> {
    /**
     * create binds the fragment passed in and builds a fresh subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NotificationTriggerListFragment> {
    }
  }
}
