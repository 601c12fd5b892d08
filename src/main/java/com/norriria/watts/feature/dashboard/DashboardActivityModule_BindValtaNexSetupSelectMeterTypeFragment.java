/*
 * Lets dagger-android inject ValtaNexSetupSelectMeterTypeFragment through a subcomponent that
 * becomes a child of any component including this module.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.velvonex.feature.valtanex.ui.setup.metertype.ValtaNexSetupSelectMeterTypeFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = DashboardActivityModule_BindValtaNexSetupSelectMeterTypeFragment.ValtaNexSetupSelectMeterTypeFragmentSubcomponent.class)
public abstract class DashboardActivityModule_BindValtaNexSetupSelectMeterTypeFragment {
  @Subcomponent
  public interface ValtaNexSetupSelectMeterTypeFragmentSubcomponent extends AndroidInjector<ValtaNexSetupSelectMeterTypeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ValtaNexSetupSelectMeterTypeFragment> {
    }
  }
}
