/*
 * Declares a Dagger subcomponent that fills the @Inject members of a DraleRoIntroPairingFragment.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.velvonex.feature.homegrid.presentation.serialnumber.intro.pairing.DraleRoIntroPairingFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Including this module lets the parent component create the subcomponent through its injected
 * Factory.
 */
@dagger.Module(subcomponents = DashboardActivityModule_BindDraleRoIntroPairingFragment.DraleRoIntroPairingFragmentSubcomponent.class)
public abstract class DashboardActivityModule_BindDraleRoIntroPairingFragment {
  @Subcomponent
  public interface DraleRoIntroPairingFragmentSubcomponent extends AndroidInjector<DraleRoIntroPairingFragment> {
    /**
     * Dagger implements create, which binds the given fragment instance and returns the injector
     * for it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DraleRoIntroPairingFragment> {
    }
  }
}
