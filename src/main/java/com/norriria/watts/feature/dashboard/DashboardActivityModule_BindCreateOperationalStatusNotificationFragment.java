/*
 * Registers the subcomponent that injects CreateOperationalStatusNotificationFragment. With no
 * modules of its own it relies on the parent's bindings, and its Factory makes the AndroidInjector
 * for one fragment instance.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.feature.notification.presentation.createnotification.heating.CreateOperationalStatusNotificationFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = DashboardActivityModule_BindCreateOperationalStatusNotificationFragment.CreateOperationalStatusNotificationFragmentSubcomponent.class)
public abstract class DashboardActivityModule_BindCreateOperationalStatusNotificationFragment {
  @Subcomponent
  public interface CreateOperationalStatusNotificationFragmentSubcomponent extends AndroidInjector<CreateOperationalStatusNotificationFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CreateOperationalStatusNotificationFragment> {}
  }
}
