/*
 * Creates the subcomponent that injects HomegridPairingConnectionEthernetFragment, using the
 * application and dashboard components given at construction. No saved-state module is made,
 * because the subcomponent built here needs none.
 */
package app.dashboard.injection;

import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindHomegridPairingConnectionEthernetFragment;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.ethernet.pairing.HomegridPairingConnectionEthernetFragment;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class HomegridPairingConnectionEthernetFragmentSubcomponentFactory implements DashboardActivityModule_BindHomegridPairingConnectionEthernetFragment.HomegridPairingConnectionEthernetFragmentSubcomponent.Factory {
    public final ApplicationComponentImpl applicationComponent;

    public final DashboardActivitySubcomponentImpl dashboardComponent;

    public HomegridPairingConnectionEthernetFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl,
        DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl) {
      this.applicationComponent = applicationComponentImpl;
      this.dashboardComponent = dashboardActivitySubcomponentImpl;
    }

    @Override
    public final AndroidInjector create(HomegridPairingConnectionEthernetFragment instance) {
      // Null is rejected before anything is built. The fragment is not handed on, however: the
      // subcomponent's constructor takes only the two components, so every call yields an
      // equivalent, stateless subcomponent.
      Preconditions.checkNotNull(instance);
      return new HomegridPairingConnectionEthernetFragmentSubcomponentImpl(applicationComponent, dashboardComponent);
    }
  }
