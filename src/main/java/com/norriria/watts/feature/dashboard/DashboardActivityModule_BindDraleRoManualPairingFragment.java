/*
 * Declares a Dagger subcomponent that fills the @Inject members of a DraleRoManualPairingFragment.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.velvonex.feature.homegrid.presentation.serialnumber.manual.pairing.DraleRoManualPairingFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Including this module registers the subcomponent as a child, so its Factory becomes injectable
 * in the parent.
 */
@dagger.Module(subcomponents = DashboardActivityModule_BindDraleRoManualPairingFragment.DraleRoManualPairingFragmentSubcomponent.class)
public abstract class DashboardActivityModule_BindDraleRoManualPairingFragment {
  @Subcomponent
  public interface DraleRoManualPairingFragmentSubcomponent extends AndroidInjector<DraleRoManualPairingFragment> {
    /**
     * The fragment passed to create is bound inside the subcomponent, and the implementation is
     * generated.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DraleRoManualPairingFragment> {
    }
  }
}
