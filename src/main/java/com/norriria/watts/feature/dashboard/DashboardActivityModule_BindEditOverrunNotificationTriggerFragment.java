/*
 * Wires EditOverrunNotificationTriggerFragment into Dagger through a subcomponent that a component
 * takes on as a child by installing this module. The fragment is passed to the Factory, and the
 * injector it returns fills the fragment's @Inject members from the parent's bindings plus the two
 * listed modules.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.core.hiltmigration.EditOverrunNotificationTriggerFragmentSavedStateHandleModule;
import com.norriria.watts.velvonex.feature.dralavan.DralaVanModule;
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.overrun.EditOverrunNotificationTriggerFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * A parent picks up the subcomponent only by installing this module. The class is abstract and has
 * no bindings of its own, so Dagger never needs an instance of it.
 */
@dagger.Module(subcomponents = DashboardActivityModule_BindEditOverrunNotificationTriggerFragment.EditOverrunNotificationTriggerFragmentSubcomponent.class)
public abstract class DashboardActivityModule_BindEditOverrunNotificationTriggerFragment {
  /**
   * DralaVanModule is listed again because sibling subcomponents share no bindings.
   */
  @Subcomponent(
      modules = {
          EditOverrunNotificationTriggerFragmentSavedStateHandleModule.class,
          DralaVanModule.class
      }
  )
  public interface EditOverrunNotificationTriggerFragmentSubcomponent extends AndroidInjector<EditOverrunNotificationTriggerFragment> {
    // create binds the given fragment inside the subcomponent, so the listed modules can depend on
    // it.
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<EditOverrunNotificationTriggerFragment> {
    }
  }
}
