/*
 * Wires the Homegrid onboarding Wi-Fi connection screen to its view model. The constructor builds
 * two use-case factories on the Homegrid device repository and combines them into one view model
 * provider. The first observes available networks; the second sets Wi-Fi using the logger and the
 * IO dispatcher. inject() then sets the fragment's AndroidInjector, logger and view model factory.
 * The view model itself is only made when the lazy wrapper inside that factory is first read.
 */
package app.dashboard.injection;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.ViewModelFactory;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindHomegridOnboardingConnectionWifiFragment;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.injection.DispatcherModule_ProvidesIoDispatcherFactory;
import com.norriria.watts.velvonex.BaseVelvoNexFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridObserveAvailableNetworksUseCase_Factory;
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridSetWiFiUseCase_Factory;
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.HomegridConnectionWifiViewModel_Factory;
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.onboarding.HomegridOnboardingConnectionWifiFragment;
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.onboarding.HomegridOnboardingConnectionWifiFragment_MembersInjector;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomegridConnectionWifiSubcomponent implements DashboardActivityModule_BindHomegridOnboardingConnectionWifiFragment.HomegridOnboardingConnectionWifiFragmentSubcomponent {
  public final ApplicationComponentImpl appComponent;

  public final DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl;

  // Kept as a field, while the Wi-Fi setter factory is built inline where it is used.
  public final HomegridObserveAvailableNetworksUseCase_Factory homegridObserveAvailableNetworksUseCaseProvider;

  public final HomegridConnectionWifiViewModel_Factory homegridConnectionWifiViewModelProvider;

  public HomegridConnectionWifiSubcomponent(ApplicationComponentImpl appComponent,
      DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl) {
    this.appComponent = appComponent;
    this.dashboardActivitySubcomponentImpl = dashboardActivitySubcomponentImpl;
    // Observes the networks the Homegrid device reports, through the application component's
    // Homegrid device repository.
    this.homegridObserveAvailableNetworksUseCaseProvider = HomegridObserveAvailableNetworksUseCase_Factory.create(appComponent.providesHomegridDeviceRepositoryProvider);
    // Setting Wi-Fi gets the same device repository plus the logger and the IO dispatcher; the
    // status-change trigger screen uses the default dispatcher instead.
    this.homegridConnectionWifiViewModelProvider = HomegridConnectionWifiViewModel_Factory.create(homegridObserveAvailableNetworksUseCaseProvider,
        HomegridSetWiFiUseCase_Factory.create(appComponent.providesHomegridDeviceRepositoryProvider, appComponent.loggerProvider, DispatcherModule_ProvidesIoDispatcherFactory.create()));
  }

  @Override
  public void inject(HomegridOnboardingConnectionWifiFragment homegridOnboardingConnectionWifiFragment) {
    injectHomegridOnboardingConnectionWifiFragment(homegridOnboardingConnectionWifiFragment);
  }

  private HomegridOnboardingConnectionWifiFragment injectHomegridOnboardingConnectionWifiFragment(
      HomegridOnboardingConnectionWifiFragment instance) {
    // The AndroidInjector is set first, as on the other screens of the dashboard activity.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, dashboardActivitySubcomponentImpl.a());
    // The logger is fetched from the application component's provider at injection time, once for
    // each fragment injected.
    BaseVelvoNexFragment_MembersInjector.injectLogger(instance, (Logger) appComponent.loggerProvider.get());
    // Each injection wraps the view model provider in its own Lazy. DoubleCheck builds the view
    // model on the first read and returns that same one afterwards.
    HomegridOnboardingConnectionWifiFragment_MembersInjector.injectViewModelFactory(instance, new ViewModelFactory<>(DoubleCheck.lazy(homegridConnectionWifiViewModelProvider)));
    return instance;
  }
}
