/*
 * Creates the injector for a HomegridPairingConnectionWifiFragment. On each create call the stored
 * application and dashboard components go to a new
 * HomegridPairingConnectionWifiFragmentSubcomponentImpl, and the fragment is used only for the
 * null check.
 */
package app.dashboard.injection;

import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindHomegridPairingConnectionWifiFragment;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.pairing.HomegridPairingConnectionWifiFragment;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class HomegridPairingWifiSubcomponentFactory
    implements DashboardActivityModule_BindHomegridPairingConnectionWifiFragment.HomegridPairingConnectionWifiFragmentSubcomponent.Factory {
  public final ApplicationComponentImpl appComponent;

  public final DashboardActivitySubcomponentImpl dashboardComponent;

  public HomegridPairingWifiSubcomponentFactory(
      ApplicationComponentImpl appComponent,
      DashboardActivitySubcomponentImpl dashboardComponent) {
    this.appComponent = appComponent;
    this.dashboardComponent = dashboardComponent;
  }

  @Override
  public AndroidInjector<HomegridPairingConnectionWifiFragment> create(
      HomegridPairingConnectionWifiFragment fragment) {
    // Preconditions.checkNotNull throws on a null fragment, so the failure happens here rather
    // than later. No saved-state module is passed along.
    Preconditions.checkNotNull(fragment);
    return new HomegridPairingConnectionWifiFragmentSubcomponentImpl(appComponent, dashboardComponent);
  }
}
