/*
 * Wires EditWaterNotificationTriggerFragment into Dagger through a subcomponent that becomes a
 * child of any component installing this module. Its dependencies come from the parent's bindings
 * plus the two listed modules.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.core.hiltmigration.EditWaterNotificationTriggerFragmentSavedStateHandleModule;
import com.norriria.watts.velvonex.feature.dralavan.DralaVanModule;
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.water.EditWaterNotificationTriggerFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = DashboardActivityModule_BindEditWaterNotificationTriggerFragment.EditWaterNotificationTriggerFragmentSubcomponent.class)
public abstract class DashboardActivityModule_BindEditWaterNotificationTriggerFragment {
  /**
   * DralaVanModule is listed again here because bindings from sibling subcomponents are not
   * shared.
   */
  @Subcomponent(
      modules = {
          EditWaterNotificationTriggerFragmentSavedStateHandleModule.class,
          DralaVanModule.class
      }
  )
  public interface EditWaterNotificationTriggerFragmentSubcomponent extends AndroidInjector<EditWaterNotificationTriggerFragment> {
    // create binds the fragment inside the subcomponent and returns the injector that fills its
    // @Inject members.
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<EditWaterNotificationTriggerFragment> {
    }
  }
}
