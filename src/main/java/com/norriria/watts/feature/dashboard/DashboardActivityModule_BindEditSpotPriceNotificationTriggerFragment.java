/*
 * Wires EditSpotPriceNotificationTriggerFragment into Dagger through a subcomponent that becomes a
 * child of whichever component installs this module. The fragment's dependencies come from the
 * parent's bindings plus the two modules listed below.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.core.hiltmigration.EditSpotPriceNotificationTriggerFragmentSavedStateHandleModule;
import com.norriria.watts.velvonex.feature.dralavan.DralaVanModule;
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.spotprices.EditSpotPriceNotificationTriggerFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = DashboardActivityModule_BindEditSpotPriceNotificationTriggerFragment.EditSpotPriceNotificationTriggerFragmentSubcomponent.class)
public abstract class DashboardActivityModule_BindEditSpotPriceNotificationTriggerFragment {
  /**
   * DralaVanModule is repeated per subcomponent because a sibling's modules are not visible here.
   */
  @Subcomponent(
      modules = {
          EditSpotPriceNotificationTriggerFragmentSavedStateHandleModule.class,
          DralaVanModule.class
      }
  )
  public interface EditSpotPriceNotificationTriggerFragmentSubcomponent extends AndroidInjector<EditSpotPriceNotificationTriggerFragment> {
    // create takes the fragment, binds it in the subcomponent, and returns the injector that fills
    // its @Inject members.
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<EditSpotPriceNotificationTriggerFragment> {
    }
  }
}
