/*
 * Registers an injector subcomponent for CreateStatusChangeNotificationFragment that installs no
 * modules, so its dependencies resolve in the parent. The Factory creates the injector from the
 * fragment itself.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.feature.notification.presentation.createnotification.statuschange.CreateStatusChangeNotificationFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = DashboardActivityModule_BindCreateStatusChangeNotificationFragment.CreateStatusChangeNotificationFragmentSubcomponent.class)
public abstract class DashboardActivityModule_BindCreateStatusChangeNotificationFragment {
  @Subcomponent
  public interface CreateStatusChangeNotificationFragmentSubcomponent extends AndroidInjector<CreateStatusChangeNotificationFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CreateStatusChangeNotificationFragment> {}
  }
}
