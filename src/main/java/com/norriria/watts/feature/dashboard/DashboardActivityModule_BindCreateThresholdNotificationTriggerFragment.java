/*
 * Dagger module that only registers a subcomponent for injecting
 * CreateThresholdNotificationTriggerFragment through AndroidInjector. The subcomponent installs
 * DralaVanModule, as the other trigger-creation subcomponents in this package also do.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.core.hiltmigration.CreateThresholdNotificationTriggerFragmentSavedStateHandleModule;
import com.norriria.watts.velvonex.feature.dralavan.DralaVanModule;
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.thresholdexceeded.CreateThresholdNotificationTriggerFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Naming the subcomponent in the subcomponents attribute is what lets a component that includes
 * this module bind its Factory.
 */
@dagger.Module(
    subcomponents = DashboardActivityModule_BindCreateThresholdNotificationTriggerFragment.CreateThresholdNotificationTriggerFragmentSubcomponent.class
)
public abstract class DashboardActivityModule_BindCreateThresholdNotificationTriggerFragment {
  /**
   * Both modules are installed only in this subcomponent. The saved-state bindings and
   * DralaVanModule's bindings are resolved while injecting
   * CreateThresholdNotificationTriggerFragment, not in the parent graph.
   */
  @Subcomponent(
      modules = {
          CreateThresholdNotificationTriggerFragmentSavedStateHandleModule.class,
          DralaVanModule.class
      }
  )
  public interface CreateThresholdNotificationTriggerFragmentSubcomponent extends AndroidInjector<CreateThresholdNotificationTriggerFragment> {
    // The factory's create takes the fragment instance and returns the injector that fills that
    // fragment's fields.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CreateThresholdNotificationTriggerFragment> {
    }
  }
}
