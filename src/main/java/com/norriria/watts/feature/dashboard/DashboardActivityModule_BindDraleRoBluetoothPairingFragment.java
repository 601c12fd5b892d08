/*
 * Declares a Dagger subcomponent whose inject call fills the @Inject members of a
 * DraleRoBluetoothPairingFragment.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.velvonex.feature.homegrid.presentation.serialnumber.bluetooth.pairing.DraleRoBluetoothPairingFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Including this module makes the subcomponent a child of the including component, so its Factory
 * can be injected there.
 */
@dagger.Module(subcomponents = DashboardActivityModule_BindDraleRoBluetoothPairingFragment.DraleRoBluetoothPairingFragmentSubcomponent.class)
public abstract class DashboardActivityModule_BindDraleRoBluetoothPairingFragment {
  @Subcomponent
  public interface DraleRoBluetoothPairingFragmentSubcomponent extends AndroidInjector<DraleRoBluetoothPairingFragment> {
    /**
     * Nested in an interface, so it is implicitly public and static; create binds the passed
     * fragment.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DraleRoBluetoothPairingFragment> {
    }
  }
}
