/*
 * Injects a HomegridPairingFinishedFragment with just two members: an Android injector from the
 * dashboard component and a logger from the application component. Its constructor takes no
 * fragment or saved-state module and builds no providers, so it holds nothing beyond the two
 * parent components.
 */
package app.dashboard.injection;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindHomegridPairingFinishedFragment;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.BaseVelvoNexFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.homegrid.presentation.pairing.pairingfinished.HomegridPairingFinishedFragment;

import dagger.android.support.DaggerFragment_MembersInjector;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class HomegridPairingFinishedFragmentSubcomponentImpl implements DashboardActivityModule_BindHomegridPairingFinishedFragment.HomegridPairingFinishedFragmentSubcomponent {
  public final ApplicationComponentImpl appComponent;

  public final DashboardActivitySubcomponentImpl dashboardComponent;

  public HomegridPairingFinishedFragmentSubcomponentImpl(ApplicationComponentImpl appComponent,
      DashboardActivitySubcomponentImpl dashboardComponent) {
    this.appComponent = appComponent;
    this.dashboardComponent = dashboardComponent;
  }

  // Sets the Android injector, then the logger, and returns the same instance it was given; no
  // view-model factory is injected.
  private HomegridPairingFinishedFragment injectHomegridPairingFinishedFragment(
      HomegridPairingFinishedFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, dashboardComponent.a());
    // loggerProvider is raw, so its get() result must be cast to Logger; get() runs again on every
    // injection.
    BaseVelvoNexFragment_MembersInjector.injectLogger(instance, (Logger) appComponent.loggerProvider.get());
    return instance;
  }

  @Override
  public void inject(HomegridPairingFinishedFragment arg0) {
    injectHomegridPairingFinishedFragment(arg0);
  }
}
