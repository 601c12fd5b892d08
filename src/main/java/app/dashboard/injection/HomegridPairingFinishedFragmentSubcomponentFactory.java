/*
 * Creates the HomegridPairingFinishedFragment subcomponent from the application and activity
 * components stored at construction.
 */
package app.dashboard.injection;

import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindHomegridPairingFinishedFragment;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.feature.homegrid.presentation.pairing.pairingfinished.HomegridPairingFinishedFragment;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class HomegridPairingFinishedFragmentSubcomponentFactory implements DashboardActivityModule_BindHomegridPairingFinishedFragment.HomegridPairingFinishedFragmentSubcomponent.Factory {
  public final ApplicationComponentImpl applicationComponent;

  public final DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl;

  public HomegridPairingFinishedFragmentSubcomponentFactory(
      ApplicationComponentImpl applicationComponentImpl,
      DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl) {
    this.applicationComponent = applicationComponentImpl;
    this.dashboardActivitySubcomponentImpl = dashboardActivitySubcomponentImpl;
  }

  @Override
  public AndroidInjector<HomegridPairingFinishedFragment> create(HomegridPairingFinishedFragment fragment) {
    // A null fragment fails here with NullPointerException. Otherwise the fragment is not passed
    // on, because the subcomponent receives only the two components.
    Preconditions.checkNotNull(fragment);
    return new HomegridPairingFinishedFragmentSubcomponentImpl(applicationComponent, dashboardActivitySubcomponentImpl);
  }
}
