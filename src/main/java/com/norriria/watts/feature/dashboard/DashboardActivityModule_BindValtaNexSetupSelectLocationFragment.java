/*
 * Lets dagger-android inject ValtaNexSetupSelectLocationFragment: including this module in a
 * component makes the subcomponent below its child.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.velvonex.feature.valtanex.ui.setup.selectlocation.ValtaNexSetupSelectLocationFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = DashboardActivityModule_BindValtaNexSetupSelectLocationFragment.ValtaNexSetupSelectLocationFragmentSubcomponent.class)
public abstract class DashboardActivityModule_BindValtaNexSetupSelectLocationFragment {
  /**
   * With no modules of its own, the subcomponent can hand the fragment only what the parent
   * component binds.
   */
  @Subcomponent
  public interface ValtaNexSetupSelectLocationFragmentSubcomponent extends AndroidInjector<ValtaNexSetupSelectLocationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ValtaNexSetupSelectLocationFragment> {
    }
  }
}
