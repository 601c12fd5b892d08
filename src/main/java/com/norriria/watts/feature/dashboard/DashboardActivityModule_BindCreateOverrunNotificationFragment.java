/*
 * Declares an injector subcomponent for CreateOverrunNotificationFragment that has no modules, and
 * registers it through the module annotation. Its Factory yields one injector per fragment
 * instance, drawing every dependency from the parent component.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.feature.notification.presentation.createnotification.overrun.CreateOverrunNotificationFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = DashboardActivityModule_BindCreateOverrunNotificationFragment.CreateOverrunNotificationFragmentSubcomponent.class)
public abstract class DashboardActivityModule_BindCreateOverrunNotificationFragment {
  @Subcomponent
  public interface CreateOverrunNotificationFragmentSubcomponent extends AndroidInjector<CreateOverrunNotificationFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CreateOverrunNotificationFragment> {}
  }
}
