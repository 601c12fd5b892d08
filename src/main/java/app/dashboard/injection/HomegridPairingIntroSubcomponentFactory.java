/*
 * Creates the injector for a HomegridPairingConnectionIntroFragment from the application and
 * dashboard components stored at construction. The fragment is only checked for null; the
 * HomegridPairingIntroSubcomponent is built from the two components alone.
 */
package app.dashboard.injection;

import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindHomegridPairingConnectionIntroFragment;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.intro.pairing.HomegridPairingConnectionIntroFragment;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class HomegridPairingIntroSubcomponentFactory
    implements DashboardActivityModule_BindHomegridPairingConnectionIntroFragment.HomegridPairingConnectionIntroFragmentSubcomponent.Factory {
  public final ApplicationComponentImpl appComponent;

  public final DashboardActivitySubcomponentImpl dashboardComponent;

  public HomegridPairingIntroSubcomponentFactory(
      ApplicationComponentImpl appComponent,
      DashboardActivitySubcomponentImpl dashboardComponent) {
    this.appComponent = appComponent;
    this.dashboardComponent = dashboardComponent;
  }

  @Override
  public AndroidInjector<HomegridPairingConnectionIntroFragment> create(
      HomegridPairingConnectionIntroFragment fragment) {
    // A null fragment stops here with an exception. Otherwise a new subcomponent is made per call,
    // even though it holds no per-fragment data.
    Preconditions.checkNotNull(fragment);
    return new HomegridPairingIntroSubcomponent(appComponent, dashboardComponent);
  }
}
