/*
 * Builds the settings view-model graph for a WifiSettingsPasswordScreenFragment and injects it.
 * The constructor creates use-case factories over application-level providers, stores each in a
 * field, and passes them, together with a register-meter-settings use case, into
 * SettingsViewModel_Factory. inject sets only the fragment's Android injector and a
 * ViewModelFactory over that factory; no logger is injected.
 */
package app.dashboard.injection;

import com.norriria.watts.core.ViewModelFactory;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindWifiSettingsPasswordScreenFragment;
import com.norriria.watts.feature.user.domain.usecase.GetLocationsByActiveSubscriptionProviderUseCase_Factory;
import com.norriria.watts.feature.valtanex.domain.usecase.ConnectMeterUseCase_Factory;
import com.norriria.watts.feature.valtanex.domain.usecase.ObserveLocationCardUseCase_Factory;
import com.norriria.watts.feature.valtanex.domain.usecase.RefreshCardsUseCase_Factory;
import com.norriria.watts.feature.valtanex.domain.usecase.RegisterMeterSettingsChangeUseCase_Factory;
import com.norriria.watts.feature.valtanex.domain.usecase.RemoveValtaNexFromLocationUseCase_Factory;
import com.norriria.watts.feature.valtanex.ui.settings.SettingsViewModel_Factory;
import com.norriria.watts.feature.valtanex.ui.settings.wifi.WifiSettingsPasswordScreenFragment;
import com.norriria.watts.feature.valtanex.ui.settings.wifi.WifiSettingsPasswordScreenFragment_MembersInjector;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;

public final class WifiSettingsPasswordScreenSubcomponent implements DashboardActivityModule_BindWifiSettingsPasswordScreenFragment.WifiSettingsPasswordScreenFragmentSubcomponent {
  /**
   * Only the dashboard subcomponent is kept. The application component is used inside the
   * constructor and then dropped, because inject needs nothing further from it.
   */
  public final DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl;

  public final GetLocationsByActiveSubscriptionProviderUseCase_Factory getLocationsByActiveSubscriptionProviderUseCaseProvider;

  public final RefreshCardsUseCase_Factory refreshCardsUseCaseProvider;

  public final ObserveLocationCardUseCase_Factory observeLocationCardUseCaseProvider;

  public final RemoveValtaNexFromLocationUseCase_Factory removeValtaNexFromLocationUseCaseProvider;

  public final ConnectMeterUseCase_Factory connectMeterUseCaseProvider;

  public final SettingsViewModel_Factory settingsViewModelProvider;

  public WifiSettingsPasswordScreenSubcomponent(
      ApplicationComponentImpl applicationComponentImpl,
      DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl) {
    this.dashboardActivitySubcomponentImpl = dashboardActivitySubcomponentImpl;
    this.getLocationsByActiveSubscriptionProviderUseCaseProvider = GetLocationsByActiveSubscriptionProviderUseCase_Factory.create(applicationComponentImpl.provideLocationsRepositoryProvider);
    // Refresh, observe-card and remove each get their own factory, but all three read the same
    // ValtaNex repository provider.
    this.refreshCardsUseCaseProvider = RefreshCardsUseCase_Factory.create(applicationComponentImpl.provideValtaNexRepositoryProvider);
    this.observeLocationCardUseCaseProvider = ObserveLocationCardUseCase_Factory.create(applicationComponentImpl.provideValtaNexRepositoryProvider);
    this.removeValtaNexFromLocationUseCaseProvider = RemoveValtaNexFromLocationUseCase_Factory.create(applicationComponentImpl.provideValtaNexRepositoryProvider);
    // The connect use case combines the meter scanner and the ValtaNex repository, and receives
    // the logger provider itself rather than a logger instance.
    this.connectMeterUseCaseProvider = ConnectMeterUseCase_Factory.create(applicationComponentImpl.provideMeterScannerProvider, applicationComponentImpl.provideValtaNexRepositoryProvider, applicationComponentImpl.loggerProvider);
    // Six use cases go into SettingsViewModel. All except the locations one draw on the ValtaNex
    // repository.
    this.settingsViewModelProvider = SettingsViewModel_Factory.create(getLocationsByActiveSubscriptionProviderUseCaseProvider, refreshCardsUseCaseProvider, observeLocationCardUseCaseProvider, removeValtaNexFromLocationUseCaseProvider, connectMeterUseCaseProvider, RegisterMeterSettingsChangeUseCase_Factory.create(applicationComponentImpl.provideValtaNexRepositoryProvider));
  }

  @Override
  public final void inject(WifiSettingsPasswordScreenFragment fragment) {
    // The injector is taken from the dashboard subcomponent each time inject runs.
    DaggerFragment_MembersInjector.injectAndroidInjector(fragment, dashboardActivitySubcomponentImpl.a());
    // DoubleCheck.lazy defers building SettingsViewModel until it is first read. Each inject call
    // makes a new lazy, so repeated injections each yield their own view model instance.
    WifiSettingsPasswordScreenFragment_MembersInjector.injectViewModelFactory(fragment, new ViewModelFactory<>(DoubleCheck.lazy(settingsViewModelProvider)));
  }
}
