/*
 * Dagger module that only registers a subcomponent for injecting
 * CreateStatusChangeNotificationTriggerFragment through AndroidInjector. The subcomponent installs
 * DralaVanModule, as the other trigger-creation subcomponents in this package also do.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.core.hiltmigration.CreateStatusChangeNotificationTriggerFragmentSavedStateHandleModule;
import com.norriria.watts.velvonex.feature.dralavan.DralaVanModule;
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.statuschange.CreateStatusChangeNotificationTriggerFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Naming the subcomponent in the subcomponents attribute is what lets a component that includes
 * this module bind its Factory.
 */
@dagger.Module(
    subcomponents = DashboardActivityModule_BindCreateStatusChangeNotificationTriggerFragment.CreateStatusChangeNotificationTriggerFragmentSubcomponent.class
)
public abstract class DashboardActivityModule_BindCreateStatusChangeNotificationTriggerFragment {
  /**
   * Both modules are installed only in this subcomponent. The saved-state bindings and
   * DralaVanModule's bindings are resolved while injecting
   * CreateStatusChangeNotificationTriggerFragment, not in the parent graph.
   */
  @Subcomponent(
      modules = {
          CreateStatusChangeNotificationTriggerFragmentSavedStateHandleModule.class,
          DralaVanModule.class
      }
  )
  public interface CreateStatusChangeNotificationTriggerFragmentSubcomponent extends AndroidInjector<CreateStatusChangeNotificationTriggerFragment> {
    // The factory's create takes the fragment instance and returns the injector that fills that
    // fragment's injected fields.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CreateStatusChangeNotificationTriggerFragment> {
    }
  }
}
