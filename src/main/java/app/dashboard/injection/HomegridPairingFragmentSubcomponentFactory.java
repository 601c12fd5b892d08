/*
 * Turns each HomegridPairingFragment handed to create into a new HomegridPairingSubcomponent. The
 * stored application and dashboard components are reused for every call, and each call gets a new
 * saved-state module.
 */
package app.dashboard.injection;

import com.norriria.watts.core.hiltmigration.HomegridPairingFragmentSavedStateHandleModule;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindHomegridPairingFragment;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.feature.homegrid.presentation.pairing.pairing.HomegridPairingFragment;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class HomegridPairingFragmentSubcomponentFactory implements DashboardActivityModule_BindHomegridPairingFragment.HomegridPairingFragmentSubcomponent.Factory {
  public final ApplicationComponentImpl appComponent;

  public final DashboardActivitySubcomponentImpl dashboardComponent;

  public HomegridPairingFragmentSubcomponentFactory(ApplicationComponentImpl appComponent,
      DashboardActivitySubcomponentImpl dashboardComponent) {
    this.appComponent = appComponent;
    this.dashboardComponent = dashboardComponent;
  }

  @Override
  public AndroidInjector<HomegridPairingFragment> create(HomegridPairingFragment arg0) {
    // A null fragment fails here with a NullPointerException before the module is created.
    Preconditions.checkNotNull(arg0);
    HomegridPairingFragmentSavedStateHandleModule homegridPairingFragmentSavedStateHandleModule = new HomegridPairingFragmentSavedStateHandleModule();
    // The argument order is application component, dashboard component, saved-state module, then
    // the fragment itself.
    return new HomegridPairingSubcomponent(appComponent, dashboardComponent, homegridPairingFragmentSavedStateHandleModule, arg0);
  }
}
