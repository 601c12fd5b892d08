/*
 * Wires EditHeatingOperationalStatusNotificationTriggerFragment into Dagger. The module attaches a
 * subcomponent to the component that installs it, and the subcomponent builds the fragment's
 * dependencies from its parent's bindings plus two local modules. A caller obtains the Factory,
 * passes it the fragment, and calls inject on the result.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.core.hiltmigration.EditHeatingOperationalStatusNotificationTriggerFragmentSavedStateHandleModule;
import com.norriria.watts.velvonex.feature.dralavan.DralaVanModule;
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.heating.EditHeatingOperationalStatusNotificationTriggerFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = DashboardActivityModule_BindEditHeatingOperationalStatusNotificationTriggerFragment.EditHeatingOperationalStatusNotificationTriggerFragmentSubcomponent.class)
public abstract class DashboardActivityModule_BindEditHeatingOperationalStatusNotificationTriggerFragment {
  /**
   * DralaVanModule is listed here because bindings added in one subcomponent are not visible to
   * its siblings. Without it, any dependency of this fragment that only that module provides would
   * fail to resolve when Dagger builds the graph.
   */
  @Subcomponent(
      modules = {
          EditHeatingOperationalStatusNotificationTriggerFragmentSavedStateHandleModule.class,
          DralaVanModule.class
      }
  )
  public interface EditHeatingOperationalStatusNotificationTriggerFragmentSubcomponent extends AndroidInjector<EditHeatingOperationalStatusNotificationTriggerFragment> {
    // create binds the fragment as an instance in this subcomponent.
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<EditHeatingOperationalStatusNotificationTriggerFragment> {
    }
  }
}
