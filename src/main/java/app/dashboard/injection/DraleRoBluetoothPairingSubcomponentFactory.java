/*
 * Creates the Bluetooth pairing fragment's subcomponent from the application and activity
 * components the factory was built with. create only checks the fragment for null. The fragment is
 * not passed on, so the subcomponent receives the two components and nothing specific to one
 * fragment.
 */
package app.dashboard.injection;

import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindDraleRoBluetoothPairingFragment;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.feature.homegrid.presentation.serialnumber.bluetooth.pairing.DraleRoBluetoothPairingFragment;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class DraleRoBluetoothPairingSubcomponentFactory implements DashboardActivityModule_BindDraleRoBluetoothPairingFragment.DraleRoBluetoothPairingFragmentSubcomponent.Factory {
      public final ApplicationComponentImpl applicationComponentImpl;

      public final DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl;

      public DraleRoBluetoothPairingSubcomponentFactory(
          ApplicationComponentImpl applicationComponentImpl,
          DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl) {
        this.applicationComponentImpl = applicationComponentImpl;
        this.dashboardActivitySubcomponentImpl = dashboardActivitySubcomponentImpl;
      }

      @Override
      public AndroidInjector create(DraleRoBluetoothPairingFragment o) {
        Preconditions.checkNotNull(o);
        // Each call returns a new subcomponent, but all of them are built from the same two
        // components.
        return new DraleRoBluetoothPairingSubcomponent(applicationComponentImpl, dashboardActivitySubcomponentImpl);
      }
    }
