/*
 * Wires the Wi-Fi list screen to a settings view model. The constructor makes six use-case
 * factories, passed in a fixed order to the settings view model factory. Two read the locations
 * repository or the meter scanner; the rest use the ValtaNex repository. inject() sets only the
 * AndroidInjector and a lazily built view model factory. The view model is made on first read of
 * that factory's Lazy.
 */
package app.dashboard.injection;

import com.norriria.watts.core.ViewModelFactory;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindWifiSettingsScreenFragment;
import com.norriria.watts.feature.user.domain.usecase.GetLocationsByActiveSubscriptionProviderUseCase_Factory;
import com.norriria.watts.feature.valtanex.domain.usecase.ConnectMeterUseCase_Factory;
import com.norriria.watts.feature.valtanex.domain.usecase.ObserveLocationCardUseCase_Factory;
import com.norriria.watts.feature.valtanex.domain.usecase.RefreshCardsUseCase_Factory;
import com.norriria.watts.feature.valtanex.domain.usecase.RegisterMeterSettingsChangeUseCase_Factory;
import com.norriria.watts.feature.valtanex.domain.usecase.RemoveValtaNexFromLocationUseCase_Factory;
import com.norriria.watts.feature.valtanex.ui.settings.SettingsViewModel_Factory;
import com.norriria.watts.feature.valtanex.ui.settings.wifi.WifiListScreenFragment;
import com.norriria.watts.feature.valtanex.ui.settings.wifi.WifiListScreenFragment_MembersInjector;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WifiListScreenSubcomponent implements DashboardActivityModule_BindWifiSettingsScreenFragment.WifiListScreenFragmentSubcomponent {
  // The application component is not stored: it is read only in the constructor, so inject() needs
  // just this field and the view model provider.
  public final DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl;

  public final GetLocationsByActiveSubscriptionProviderUseCase_Factory getLocationsByActiveSubscriptionProviderUseCaseProvider;

  public final RefreshCardsUseCase_Factory refreshCardsUseCaseProvider;

  public final ObserveLocationCardUseCase_Factory observeLocationCardUseCaseProvider;

  public final RemoveValtaNexFromLocationUseCase_Factory removeValtaNexFromLocationUseCaseProvider;

  public final ConnectMeterUseCase_Factory connectMeterUseCaseProvider;

  public final SettingsViewModel_Factory settingsViewModelProvider;

  public WifiListScreenSubcomponent(ApplicationComponentImpl appComponent,
      DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl) {
    this.dashboardActivitySubcomponentImpl = dashboardActivitySubcomponentImpl;
    // Looks up locations by active subscription provider through the application component's
    // locations repository.
    this.getLocationsByActiveSubscriptionProviderUseCaseProvider = GetLocationsByActiveSubscriptionProviderUseCase_Factory.create(appComponent.provideLocationsRepositoryProvider);
    // Three of the following use cases (refresh, observe, remove) each take only the ValtaNex
    // repository provider, so they share whatever that provider returns.
    this.refreshCardsUseCaseProvider = RefreshCardsUseCase_Factory.create(appComponent.provideValtaNexRepositoryProvider);
    this.observeLocationCardUseCaseProvider = ObserveLocationCardUseCase_Factory.create(appComponent.provideValtaNexRepositoryProvider);
    this.removeValtaNexFromLocationUseCaseProvider = RemoveValtaNexFromLocationUseCase_Factory.create(appComponent.provideValtaNexRepositoryProvider);
    // Connecting a meter takes the meter scanner and the logger in addition to the ValtaNex
    // repository.
    this.connectMeterUseCaseProvider = ConnectMeterUseCase_Factory.create(appComponent.provideMeterScannerProvider, appComponent.provideValtaNexRepositoryProvider, appComponent.loggerProvider);
    // The six providers are positional and must follow SettingsViewModel_Factory.create's order;
    // the register-settings-change use case is built inline because nothing else here uses it.
    this.settingsViewModelProvider = SettingsViewModel_Factory.create(getLocationsByActiveSubscriptionProviderUseCaseProvider, refreshCardsUseCaseProvider,
        observeLocationCardUseCaseProvider, removeValtaNexFromLocationUseCaseProvider, connectMeterUseCaseProvider,
        RegisterMeterSettingsChangeUseCase_Factory.create(appComponent.provideValtaNexRepositoryProvider));
  }

  @Override
  public void inject(WifiListScreenFragment wifiListScreenFragment) {
    // The fragment returned by the helper is dropped, since inject() returns nothing.
    injectWifiListScreenFragment(wifiListScreenFragment);
  }

  // Only the AndroidInjector and the view model factory are injected here. No logger is set,
  // unlike the screens that go through BaseVelvoNexFragment_MembersInjector.
  private WifiListScreenFragment injectWifiListScreenFragment(WifiListScreenFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, dashboardActivitySubcomponentImpl.a());
    // A new Lazy per injection: its first read builds the settings view model, and later reads
    // return that same one.
    WifiListScreenFragment_MembersInjector.injectViewModelFactory(instance, new ViewModelFactory<>(DoubleCheck.lazy(settingsViewModelProvider)));
    return instance;
  }
}
