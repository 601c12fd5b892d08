/*
 * Wires EditStatusChangeNotificationTriggerFragment into Dagger through a subcomponent that
 * becomes a child of any component installing this module. The fragment's dependencies are
 * resolved from the parent's bindings plus the saved-state module and DralaVanModule listed below.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.core.hiltmigration.EditStatusChangeNotificationTriggerFragmentSavedStateHandleModule;
import com.norriria.watts.velvonex.feature.dralavan.DralaVanModule;
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.statuschange.EditStatusChangeNotificationTriggerFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = DashboardActivityModule_BindEditStatusChangeNotificationTriggerFragment.EditStatusChangeNotificationTriggerFragmentSubcomponent.class)
public abstract class DashboardActivityModule_BindEditStatusChangeNotificationTriggerFragment {
  /**
   * Both modules stay local to this subcomponent and its descendants. Siblings must list
   * DralaVanModule themselves to use it.
   */
  @Subcomponent(
      modules = {
          EditStatusChangeNotificationTriggerFragmentSavedStateHandleModule.class,
          DralaVanModule.class
      }
  )
  public interface EditStatusChangeNotificationTriggerFragmentSubcomponent extends AndroidInjector<EditStatusChangeNotificationTriggerFragment> {
    // create binds the passed fragment inside the subcomponent and returns its injector, whose
    // inject call populates the fragment.
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<EditStatusChangeNotificationTriggerFragment> {
    }
  }
}
