/*
 * Produces a HomegridPairingConnectionConnectingSubcomponent for each fragment instance, pairing
 * the stored application and dashboard components with a new saved-state module.
 */
package app.dashboard.injection;

import com.norriria.watts.core.hiltmigration.HomegridPairingConnectionConnectingFragmentSavedStateHandleModule;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindHomegridPairingConnectionConnectingFragment;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.connecting.pairing.HomegridPairingConnectionConnectingFragment;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class HomegridPairingConnectionConnectingSubcomponentFactory implements DashboardActivityModule_BindHomegridPairingConnectionConnectingFragment.HomegridPairingConnectionConnectingFragmentSubcomponent.Factory {
    /**
     * Forwarded unchanged to every subcomponent; the factory never reads it itself.
     */
    public final ApplicationComponentImpl appComponent;

    /**
     * Shared by all subcomponents this factory creates.
     */
    public final DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl;

    public HomegridPairingConnectionConnectingSubcomponentFactory(ApplicationComponentImpl appComponentImpl, DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl) {
      this.appComponent = appComponentImpl;
      this.dashboardActivitySubcomponentImpl = dashboardActivitySubcomponentImpl;
    }

    @Override
    public AndroidInjector create(HomegridPairingConnectionConnectingFragment instance) {
      // A null fragment stops here with a NullPointerException before any wiring is built.
      Preconditions.checkNotNull(instance);
      // The fragment given here is the one the saved-state handle is later read from, so it must
      // be the fragment that is then injected.
      return new HomegridPairingConnectionConnectingSubcomponent(appComponent, dashboardActivitySubcomponentImpl, new HomegridPairingConnectionConnectingFragmentSavedStateHandleModule(), instance);
    }
  }
