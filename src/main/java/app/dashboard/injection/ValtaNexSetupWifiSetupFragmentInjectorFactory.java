/*
 * Builds the injector for ValtaNexSetupWifiSetupFragment on request. The fragment only goes
 * through a null check and is not handed to the ValtaNexSetupWifiSubcomponent.
 */
package app.dashboard.injection;

import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindValtaNexSetupWifiSetupFragment;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.wifisetup.ValtaNexSetupWifiSetupFragment;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

/**
 * Creates the injector for ValtaNexSetupWifiSetupFragment from the application and dashboard
 * components.
 */
public final class ValtaNexSetupWifiSetupFragmentInjectorFactory implements DashboardActivityModule_BindValtaNexSetupWifiSetupFragment.ValtaNexSetupWifiSetupFragmentSubcomponent.Factory {
  public final ApplicationComponentImpl appComponent;

  public final DashboardActivitySubcomponentImpl dashboardComponent;

  public ValtaNexSetupWifiSetupFragmentInjectorFactory(ApplicationComponentImpl appComponent,
      DashboardActivitySubcomponentImpl dashboardComponent) {
    this.appComponent = appComponent;
    this.dashboardComponent = dashboardComponent;
  }

  @Override
  public AndroidInjector<ValtaNexSetupWifiSetupFragment> create(ValtaNexSetupWifiSetupFragment fragment) {
    // Throws NullPointerException for a null fragment, so callers must still supply one.
    Preconditions.checkNotNull(fragment);
    // Builds a separate subcomponent on each call from the same two components.
    return new ValtaNexSetupWifiSubcomponent(appComponent, dashboardComponent);
  }
}
