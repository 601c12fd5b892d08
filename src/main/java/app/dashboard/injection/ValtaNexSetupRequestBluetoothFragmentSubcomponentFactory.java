/*
 * Holds the application and dashboard activity components and hands both to a new subcomponent for
 * each fragment passed to create().
 */
package app.dashboard.injection;

import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindValtaNexSetupRequestBluetoothFragment;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.bluetoothpermission.ValtaNexSetupRequestBluetoothFragment;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

/**
 * Creates the Bluetooth-permission step's subcomponent for the ValtaNex setup flow.
 */
public final class ValtaNexSetupRequestBluetoothFragmentSubcomponentFactory implements DashboardActivityModule_BindValtaNexSetupRequestBluetoothFragment.ValtaNexSetupRequestBluetoothFragmentSubcomponent.Factory {
  public final DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl;

  public final ApplicationComponentImpl applicationComponentImpl;

  /**
   * These references are fixed at construction and shared by every subcomponent this factory
   * returns.
   */
  public ValtaNexSetupRequestBluetoothFragmentSubcomponentFactory(
      ApplicationComponentImpl applicationComponentImpl,
      DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl) {
    this.applicationComponentImpl = applicationComponentImpl;
    this.dashboardActivitySubcomponentImpl = dashboardActivitySubcomponentImpl;
  }

  @Override
  public AndroidInjector<ValtaNexSetupRequestBluetoothFragment> create(
      ValtaNexSetupRequestBluetoothFragment fragment) {
    // A null fragment throws NullPointerException here. Otherwise the fragment is not used, since
    // the subcomponent constructor takes only the two components.
    Preconditions.checkNotNull(fragment);
    // Each call returns a new subcomponent instance.
    return new ValtaNexBluetoothSubcomponentImpl(applicationComponentImpl, dashboardActivitySubcomponentImpl);
  }
}
