package app.dashboard.injection;

import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindDraleRoIntroPairingFragment;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.feature.homegrid.presentation.serialnumber.intro.pairing.DraleRoIntroPairingFragment;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

/**
 * Creates the injector for DraleRoIntroPairingFragment. Each create call builds a new
 * subcomponent, and every one of them shares the app and activity components held here.
 */
public final class DraleRoIntroPairingFragmentSubcomponentFactory implements DashboardActivityModule_BindDraleRoIntroPairingFragment.DraleRoIntroPairingFragmentSubcomponent.Factory {
  public final ApplicationComponentImpl appComponent;

  public final DashboardActivitySubcomponentImpl activityComponent;

  public DraleRoIntroPairingFragmentSubcomponentFactory(ApplicationComponentImpl appComponent,
      DashboardActivitySubcomponentImpl activityComponent) {
    this.appComponent = appComponent;
    this.activityComponent = activityComponent;
  }

  @Override
  public final AndroidInjector create(DraleRoIntroPairingFragment instance) {
    // The check rejects null. The fragment itself is never passed on to the subcomponent.
    Preconditions.checkNotNull(instance);
    return new DraleRoIntroPairingFragmentSubcomponentImpl(appComponent, activityComponent);
  }
}
