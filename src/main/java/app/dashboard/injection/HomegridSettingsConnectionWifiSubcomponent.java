/*
 * Injects a HomegridSettingsConnectionWifiFragment and wires its view model from three homegrid
 * network use cases, a saved-state handle tied to the fragment, and a URI decoder. The constructor
 * builds each provider once, in dependency order, so the view model provider can take the use case
 * providers made just before it. inject then sets the android injector, the logger and a view
 * model factory that builds the view model lazily. The fragment is needed at construction because
 * the saved-state provider is built from it.
 */
package app.dashboard.injection;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.ViewModelFactory;
import com.norriria.watts.core.hiltmigration.HomegridSettingsConnectionWifiFragmentSavedStateHandleModule;
import com.norriria.watts.core.hiltmigration.HomegridSettingsConnectionWifiFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory;
import com.norriria.watts.core.navigation.decoder.UriDecoder_Factory;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindHomegridSettingsConnectionWifiFragment;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.injection.DispatcherModule_ProvidesIoDispatcherFactory;
import com.norriria.watts.velvonex.BaseVelvoNexFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridGetNetworkStatusForDevicesUseCase_Factory;
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridObserveAvailableNetworksUseCase_Factory;
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridSetWiFiUseCase_Factory;
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.settings.HomegridSettingsConnectionWifiFragment;
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.settings.HomegridSettingsConnectionWifiFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.settings.HomegridSettingsConnectionWifiViewModel_Factory;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class HomegridSettingsConnectionWifiSubcomponent
    implements DashboardActivityModule_BindHomegridSettingsConnectionWifiFragment
    .HomegridSettingsConnectionWifiFragmentSubcomponent {
  public final ApplicationComponentImpl daggerComponent;

  public final DashboardActivitySubcomponentImpl appComponent;

  public final HomegridObserveAvailableNetworksUseCase_Factory
      homegridObserveAvailableNetworksUseCaseProvider;

  public final HomegridSetWiFiUseCase_Factory homegridSetWiFiUseCaseProvider;

  public final HomegridGetNetworkStatusForDevicesUseCase_Factory
      homegridGetNetworkStatusForDevicesUseCaseProvider;

  // Fully qualified: the inherited subcomponent Factory type would shadow an import
  public final dagger.internal.Factory connectionWifiFragmentProvider;

  public final HomegridSettingsConnectionWifiViewModel_Factory
      homegridSettingsConnectionWifiViewModelProvider;

  /**
   * The suppression covers the raw Factory and Provider types used in the wiring below.
   */
  @SuppressWarnings("unchecked")
  public HomegridSettingsConnectionWifiSubcomponent(
      ApplicationComponentImpl daggerComponent,
      DashboardActivitySubcomponentImpl appComponent,
      HomegridSettingsConnectionWifiFragmentSavedStateHandleModule
          homegridSettingsConnectionWifiFragmentSavedStateHandleModule,
      HomegridSettingsConnectionWifiFragment connectionWifiFragment) {
    this.daggerComponent = daggerComponent;
    this.appComponent = appComponent;

    // Observing networks and setting WiFi both read from the homegrid device repository provider,
    // while the network status use case reads from the controller repository provider instead.
    this.homegridObserveAvailableNetworksUseCaseProvider =
        HomegridObserveAvailableNetworksUseCase_Factory.create(daggerComponent.providesHomegridDeviceRepositoryProvider);

    // Setting WiFi is the only use case here that also takes the logger provider and an IO
    // dispatcher provider, beside the device repository.
    this.homegridSetWiFiUseCaseProvider = HomegridSetWiFiUseCase_Factory.create(daggerComponent.providesHomegridDeviceRepositoryProvider, daggerComponent.loggerProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());

    this.homegridGetNetworkStatusForDevicesUseCaseProvider = HomegridGetNetworkStatusForDevicesUseCase_Factory.create(daggerComponent.provideHomeGridControllerRepositoryProvider);

    // Wraps the fragment given at construction so it can go where a provider is expected; each
    // get() returns that same fragment.
    this.connectionWifiFragmentProvider = InstanceFactory.<HomegridSettingsConnectionWifiFragment>create(connectionWifiFragment);

    // Arguments are positional and must follow the parameter order of
    // HomegridSettingsConnectionWifiViewModel_Factory.create. The saved-state provider is built
    // inline from the module and the wrapped fragment, so the handle belongs to this fragment
    // instance. The URI decoder factory is passed as a raw Provider.
    this.homegridSettingsConnectionWifiViewModelProvider =
        HomegridSettingsConnectionWifiViewModel_Factory.create(homegridObserveAvailableNetworksUseCaseProvider, homegridSetWiFiUseCaseProvider, homegridGetNetworkStatusForDevicesUseCaseProvider, HomegridSettingsConnectionWifiFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory.create(homegridSettingsConnectionWifiFragmentSavedStateHandleModule, connectionWifiFragmentProvider), (Provider) UriDecoder_Factory.create());
  }

  @Override
  public void inject(HomegridSettingsConnectionWifiFragment arg0) {
    injectHomegridSettingsConnectionWifiFragment(arg0);
  }

  private HomegridSettingsConnectionWifiFragment injectHomegridSettingsConnectionWifiFragment(
      HomegridSettingsConnectionWifiFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.a());
    // The cast narrows the provider's result to Logger; it is fetched immediately, unlike the view
    // model.
    BaseVelvoNexFragment_MembersInjector.injectLogger(instance, (Logger) daggerComponent.loggerProvider.get());
    // DoubleCheck builds the view model on the factory's first request and then returns the cached
    // one; a new Lazy per inject means each injected fragment gets its own view model.
    HomegridSettingsConnectionWifiFragment_MembersInjector.injectViewModelFactory(instance, new ViewModelFactory<>(DoubleCheck.lazy(homegridSettingsConnectionWifiViewModelProvider)));
    return instance;
  }
}
