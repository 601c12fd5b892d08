/*
 * Wires up the card-settings Wi-Fi configuration fragment. The constructor builds one view model
 * factory from the application component's meter holder provider and a new default-dispatcher
 * factory. inject gives the fragment its android injector, its logger and a view model factory
 * over that provider.
 */
package app.dashboard.injection;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.ViewModelFactory;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindValtaNexCardSettingsWifiConfigurationFragment;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.injection.DispatcherModule_ProvidesDefaultDispatcherFactory;
import com.norriria.watts.velvonex.BaseVelvoNexFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.valtanex.ui.settings.wifisetup.ValtaNexCardSettingsWifiConfigurationFragment;
import com.norriria.watts.velvonex.feature.valtanex.ui.settings.wifisetup.ValtaNexCardSettingsWifiConfigurationFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.valtanex.ui.wifisetup.ValtaNexWifiSetupViewModel_Factory;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;

/**
 * Builds the graph for ValtaNexCardSettingsWifiConfigurationFragment. It reuses
 * ValtaNexWifiSetupViewModel from the wifisetup package. That view model is fed by the
 * application-wide meter holder provider and the default dispatcher.
 */
public final class ValtaNexCardSettingsWifiConfigurationSubcomponentImpl implements DashboardActivityModule_BindValtaNexCardSettingsWifiConfigurationFragment.ValtaNexCardSettingsWifiConfigurationFragmentSubcomponent {
      public final ApplicationComponentImpl applicationComponentImpl;

      public final DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl;

      /**
       * The only provider this subcomponent builds. It is set once in the constructor and shared
       * by every inject call.
       */
      public final ValtaNexWifiSetupViewModel_Factory valtaNexWifiSetupViewModelProvider;

      public ValtaNexCardSettingsWifiConfigurationSubcomponentImpl(
          ApplicationComponentImpl applicationComponentImpl,
          DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl) {
        this.applicationComponentImpl = applicationComponentImpl;
        this.dashboardActivitySubcomponentImpl = dashboardActivitySubcomponentImpl;
        // No use-case layer sits between the meter holder and the view model. The dispatcher
        // factory is made here rather than taken from a component field.
        this.valtaNexWifiSetupViewModelProvider = ValtaNexWifiSetupViewModel_Factory.create(applicationComponentImpl.provideValtaNexMeterHolderProvider, DispatcherModule_ProvidesDefaultDispatcherFactory.create());
      }

      @Override
      public void inject(ValtaNexCardSettingsWifiConfigurationFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, dashboardActivitySubcomponentImpl.a());
        // The raw logger provider's result is cast to Logger.
        BaseVelvoNexFragment_MembersInjector.injectLogger(instance, (Logger) applicationComponentImpl.loggerProvider.get());
        // The injector method here is the Wi-Fi setup one. A new DoubleCheck.lazy on each call
        // limits the view model to one build per injected fragment.
        ValtaNexCardSettingsWifiConfigurationFragment_MembersInjector.injectWifiSetupViewModelFactory(instance, new ViewModelFactory<>(DoubleCheck.lazy(valtaNexWifiSetupViewModelProvider)));
      }
    }
