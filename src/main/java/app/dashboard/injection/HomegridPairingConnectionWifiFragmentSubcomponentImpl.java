/*
 * Wires injection for the Homegrid pairing Wi-Fi fragment. The constructor links a view model
 * provider once. That provider combines two use cases over the application's Homegrid device
 * repository: one observes available networks, and one sets Wi-Fi, also taking the logger and an
 * IO dispatcher. Each inject call sets the fragment's injector value and logger and wraps the view
 * model provider in a fresh lazy, so nothing along the chain is built until the view model is
 * first requested.
 */
package app.dashboard.injection;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.ViewModelFactory;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindHomegridPairingConnectionWifiFragment;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.injection.DispatcherModule_ProvidesIoDispatcherFactory;
import com.norriria.watts.velvonex.BaseVelvoNexFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridObserveAvailableNetworksUseCase_Factory;
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridSetWiFiUseCase_Factory;
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.HomegridConnectionWifiViewModel_Factory;
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.pairing.HomegridPairingConnectionWifiFragment;
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.pairing.HomegridPairingConnectionWifiFragment_MembersInjector;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;

public final class HomegridPairingConnectionWifiFragmentSubcomponentImpl implements DashboardActivityModule_BindHomegridPairingConnectionWifiFragment.HomegridPairingConnectionWifiFragmentSubcomponent {
  public final ApplicationComponentImpl applicationComponent;

  public final DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl;

  /**
   * Kept in a field because the view model provider reads it, so it must be assigned first in
   * initialize.
   */
  public HomegridObserveAvailableNetworksUseCase_Factory homegridObserveAvailableNetworksUseCaseProvider;

  public HomegridConnectionWifiViewModel_Factory homegridConnectionWifiViewModelProvider;

  public HomegridPairingConnectionWifiFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl) {
    this.applicationComponent = applicationComponentImpl;
    this.dashboardActivitySubcomponentImpl = dashboardActivitySubcomponentImpl;

    initialize();
  }

  private void initialize() {
    this.homegridObserveAvailableNetworksUseCaseProvider = HomegridObserveAvailableNetworksUseCase_Factory.create(applicationComponent.providesHomegridDeviceRepositoryProvider);
    // The set-Wi-Fi use case provider is created inline and not stored. Both use cases are built
    // over the same repository provider.
    this.homegridConnectionWifiViewModelProvider = HomegridConnectionWifiViewModel_Factory.create(homegridObserveAvailableNetworksUseCaseProvider,
        HomegridSetWiFiUseCase_Factory.create(applicationComponent.providesHomegridDeviceRepositoryProvider, applicationComponent.loggerProvider, DispatcherModule_ProvidesIoDispatcherFactory.create()));
  }

  @Override
  public void inject(final HomegridPairingConnectionWifiFragment fragment) {
    injectHomegridPairingConnectionWifiFragment(fragment);
  }

  private HomegridPairingConnectionWifiFragment injectHomegridPairingConnectionWifiFragment(
      HomegridPairingConnectionWifiFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, dashboardActivitySubcomponentImpl.a());
    BaseVelvoNexFragment_MembersInjector.injectLogger(instance, (Logger) applicationComponent.loggerProvider.get());
    // DoubleCheck.lazy makes the view model provider's get run at most once per Lazy, and each
    // inject call creates a new one.
    HomegridPairingConnectionWifiFragment_MembersInjector.injectViewModelFactory(instance, new ViewModelFactory<>(DoubleCheck.lazy(homegridConnectionWifiViewModelProvider)));
    return instance;
  }
}
