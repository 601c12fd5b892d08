/*
 * Declares a Dagger subcomponent that fills the @Inject members of a
 * DraleRoBluetoothOnboardingFragment.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.velvonex.feature.homegrid.presentation.serialnumber.bluetooth.onboarding.DraleRoBluetoothOnboardingFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * A component that includes this module gets the subcomponent as a child and can inject its
 * Factory; the class declares no bindings.
 */
@dagger.Module(subcomponents = DashboardActivityModule_BindDraleRoBluetoothOnboardingFragment.DraleRoBluetoothOnboardingFragmentSubcomponent.class)
public abstract class DashboardActivityModule_BindDraleRoBluetoothOnboardingFragment {
  @Subcomponent
  public interface DraleRoBluetoothOnboardingFragmentSubcomponent extends AndroidInjector<DraleRoBluetoothOnboardingFragment> {
    /**
     * Dagger generates this factory, and create takes the fragment and binds it inside the new
     * subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DraleRoBluetoothOnboardingFragment> {
    }
  }
}
