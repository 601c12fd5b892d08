/*
 * Wires EditThresholdExceededNotificationTriggerFragment into Dagger through a subcomponent that a
 * component gains as a child by installing this module. The caller passes the fragment to the
 * Factory and calls inject on the returned injector, which draws on the parent's bindings plus the
 * two modules listed on the subcomponent.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.core.hiltmigration.EditThresholdExceededNotificationTriggerFragmentSavedStateHandleModule;
import com.norriria.watts.velvonex.feature.dralavan.DralaVanModule;
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.thresholdexceeded.EditThresholdExceededNotificationTriggerFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * The class is abstract and holds no bindings, so Dagger needs no instance; its only job is to
 * carry the subcomponent link into the installing component.
 */
@dagger.Module(subcomponents = DashboardActivityModule_BindEditThresholdExceededNotificationTriggerFragment.EditThresholdExceededNotificationTriggerFragmentSubcomponent.class)
public abstract class DashboardActivityModule_BindEditThresholdExceededNotificationTriggerFragment {
  /**
   * DralaVanModule is installed per subcomponent and is not shared with sibling
   * trigger screens.
   */
  @Subcomponent(
      modules = {
          EditThresholdExceededNotificationTriggerFragmentSavedStateHandleModule.class,
          DralaVanModule.class
      }
  )
  public interface EditThresholdExceededNotificationTriggerFragmentSubcomponent extends AndroidInjector<EditThresholdExceededNotificationTriggerFragment> {
    // create binds the fragment instance in the subcomponent, making it available to bindings from
    // the listed modules.
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<EditThresholdExceededNotificationTriggerFragment> {
    }
  }
}
