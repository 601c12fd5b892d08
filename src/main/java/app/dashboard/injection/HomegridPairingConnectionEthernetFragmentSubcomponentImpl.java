/*
 * Injects HomegridPairingConnectionEthernetFragment with only two members: the result of
 * dashboardComponent.a() and the application logger. It has no view model and no initialize step,
 * so construction just stores the two components. After that, any number of inject calls can
 * follow in any order, since nothing is set up lazily or consumed.
 */
package app.dashboard.injection;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindHomegridPairingConnectionEthernetFragment;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.BaseVelvoNexFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.ethernet.pairing.HomegridPairingConnectionEthernetFragment;

import dagger.android.support.DaggerFragment_MembersInjector;

public final class HomegridPairingConnectionEthernetFragmentSubcomponentImpl implements DashboardActivityModule_BindHomegridPairingConnectionEthernetFragment.HomegridPairingConnectionEthernetFragmentSubcomponent {
    public final ApplicationComponentImpl applicationComponent;

    public final DashboardActivitySubcomponentImpl dashboardComponent;

    public HomegridPairingConnectionEthernetFragmentSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl) {
      this.applicationComponent = applicationComponentImpl;
      this.dashboardComponent = dashboardActivitySubcomponentImpl;

    }

    @Override
    public final void inject(HomegridPairingConnectionEthernetFragment instance) {
      injectHomegridPairingConnectionEthernetFragment(instance);
    }

    private HomegridPairingConnectionEthernetFragment injectHomegridPairingConnectionEthernetFragment(
        HomegridPairingConnectionEthernetFragment instance) {
      // Set before the logger, matching the order the other subcomponents in this package use.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dashboardComponent.a());
      // A logger is fetched from the application provider on each injection and cast, because that
      // provider field is not typed as a Logger provider.
      BaseVelvoNexFragment_MembersInjector.injectLogger(instance, (Logger) applicationComponent.loggerProvider.get());
      return instance;
    }
  }
