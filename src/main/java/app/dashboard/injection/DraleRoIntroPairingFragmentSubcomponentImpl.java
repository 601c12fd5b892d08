/*
 * Sets the two base members of the intro pairing fragment: the Android injector, taken from the
 * activity component, and a logger from the application component. The constructor only stores
 * both parents. Each inject call reads them afresh, so the logger provider is called once per
 * injected fragment.
 */
package app.dashboard.injection;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindDraleRoIntroPairingFragment;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.BaseVelvoNexFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.homegrid.presentation.serialnumber.intro.pairing.DraleRoIntroPairingFragment;

import dagger.android.support.DaggerFragment_MembersInjector;

/**
 * Injects only the base members of DraleRoIntroPairingFragment. It keeps no state
 * beyond the two parent components, so any two instances behave alike.
 */
public final class DraleRoIntroPairingFragmentSubcomponentImpl implements DashboardActivityModule_BindDraleRoIntroPairingFragment.DraleRoIntroPairingFragmentSubcomponent {
  public final ApplicationComponentImpl appComponent;

  public final DashboardActivitySubcomponentImpl activityComponent;

  public DraleRoIntroPairingFragmentSubcomponentImpl(
      ApplicationComponentImpl appComponent,
      DashboardActivitySubcomponentImpl activityComponent) {
    this.appComponent = appComponent;
    this.activityComponent = activityComponent;
  }

  @Override
  public final void inject(DraleRoIntroPairingFragment fragment) {
    // The activity component's a() result is handed to the fragment unchanged, and no
    // fragment-level injector is created here.
    DaggerFragment_MembersInjector.injectAndroidInjector(fragment, activityComponent.a());
    // No view model factory is injected, unlike in the notification trigger subcomponents.
    BaseVelvoNexFragment_MembersInjector.injectLogger(fragment, (Logger) appComponent.loggerProvider.get());
  }
}
