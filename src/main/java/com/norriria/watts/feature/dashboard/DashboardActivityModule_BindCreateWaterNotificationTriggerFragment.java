/*
 * Declares a Dagger subcomponent that injects CreateWaterNotificationTriggerFragment, and a module
 * that makes it a child of whichever component installs this module. The subcomponent resolves the
 * fragment's dependencies from its parent's bindings plus the two modules it lists.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.core.hiltmigration.CreateWaterNotificationTriggerFragmentSavedStateHandleModule;
import com.norriria.watts.velvonex.feature.dralavan.DralaVanModule;
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.water.CreateWaterNotificationTriggerFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * The class is abstract and declares no bindings, so Dagger never needs an instance of it; it
 * exists only to carry the subcomponent link.
 */
@dagger.Module(subcomponents = DashboardActivityModule_BindCreateWaterNotificationTriggerFragment.CreateWaterNotificationTriggerFragmentSubcomponent.class)
public abstract class DashboardActivityModule_BindCreateWaterNotificationTriggerFragment {
  /**
   * These bindings stay local; sibling subcomponents list DralaVanModule themselves.
   */
  @Subcomponent(
      modules = {
          CreateWaterNotificationTriggerFragmentSavedStateHandleModule.class,
          DralaVanModule.class
      }
  )
  public interface CreateWaterNotificationTriggerFragmentSubcomponent extends AndroidInjector<CreateWaterNotificationTriggerFragment> {
    // create takes the fragment and binds it as an instance inside the subcomponent, and the
    // injector it returns fills the fragment's @Inject members.
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CreateWaterNotificationTriggerFragment> {
    }
  }
}
