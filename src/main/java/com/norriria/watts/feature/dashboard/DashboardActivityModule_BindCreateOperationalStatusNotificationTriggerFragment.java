/*
 * Dagger module that only registers a subcomponent for injecting
 * CreateOperationalStatusNotificationTriggerFragment through AndroidInjector.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.core.hiltmigration.CreateOperationalStatusNotificationFragmentSavedStateHandleModule;
import com.norriria.watts.velvonex.feature.dralavan.DralaVanModule;
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.heating.CreateOperationalStatusNotificationTriggerFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Naming the subcomponent here is what lets any component that includes this module bind and use
 * its Factory.
 */
@dagger.Module(
    subcomponents = DashboardActivityModule_BindCreateOperationalStatusNotificationTriggerFragment.CreateOperationalStatusNotificationTriggerFragmentSubcomponent.class
)
public abstract class DashboardActivityModule_BindCreateOperationalStatusNotificationTriggerFragment {
  /**
   * Both the saved-state module and DralaVanModule are installed only in this subcomponent. Their
   * bindings are resolved while injecting this fragment, not in the parent graph.
   */
  @Subcomponent(
      modules = {
          CreateOperationalStatusNotificationFragmentSavedStateHandleModule.class,
          DralaVanModule.class
      }
  )
  public interface CreateOperationalStatusNotificationTriggerFragmentSubcomponent extends AndroidInjector<CreateOperationalStatusNotificationTriggerFragment> {
    // The factory's create takes the fragment instance and returns the injector that fills that
    // fragment's fields.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CreateOperationalStatusNotificationTriggerFragment> {
    }
  }
}
