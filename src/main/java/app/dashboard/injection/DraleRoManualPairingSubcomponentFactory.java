/*
 * Builds a DraleRoManualPairingFragmentSubcomponentImpl for each fragment that asks for one,
 * passing along the application and activity components held since construction.
 */
package app.dashboard.injection;

import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindDraleRoManualPairingFragment;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.feature.homegrid.presentation.serialnumber.manual.pairing.DraleRoManualPairingFragment;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class DraleRoManualPairingSubcomponentFactory implements DashboardActivityModule_BindDraleRoManualPairingFragment.DraleRoManualPairingFragmentSubcomponent.Factory {
  public final ApplicationComponentImpl appComponent;

  public final DashboardActivitySubcomponentImpl activityComponent;

  public DraleRoManualPairingSubcomponentFactory(ApplicationComponentImpl appComponent,
      DashboardActivitySubcomponentImpl activityComponent) {
    this.appComponent = appComponent;
    this.activityComponent = activityComponent;
  }

  @Override
  public final AndroidInjector create(DraleRoManualPairingFragment o) {
    // A null fragment throws NullPointerException here. The fragment is only checked and is not
    // passed to the subcomponent, which receives just the two stored components.
    Preconditions.checkNotNull(o);
    return new DraleRoManualPairingFragmentSubcomponentImpl(appComponent, activityComponent);}
}
