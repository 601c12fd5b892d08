/*
 * Wires the remove screen fragment to the settings view model within the dashboard activity's
 * scope. The constructor turns application providers (locations repository, a second repository,
 * the meter scanner and the logger) into six use-case providers and joins them into one view model
 * provider. inject sets only the Android injector and the view model factory; unlike the other
 * fragment injectors in this package, it injects no logger.
 */
package app.dashboard.injection;

import com.norriria.watts.core.ViewModelFactory;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindRemoveValtaNexFragment;
import com.norriria.watts.feature.user.domain.usecase.GetLocationsByActiveSubscriptionProviderUseCase_Factory;
import com.norriria.watts.feature.valtanex.domain.usecase.ConnectMeterUseCase_Factory;
import com.norriria.watts.feature.valtanex.domain.usecase.ObserveLocationCardUseCase_Factory;
import com.norriria.watts.feature.valtanex.domain.usecase.RefreshCardsUseCase_Factory;
import com.norriria.watts.feature.valtanex.domain.usecase.RegisterMeterSettingsChangeUseCase_Factory;
import com.norriria.watts.feature.valtanex.domain.usecase.RemoveValtaNexFromLocationUseCase_Factory;
import com.norriria.watts.feature.valtanex.ui.settings.SettingsViewModel_Factory;
import com.norriria.watts.feature.valtanex.ui.settings.remove.RemoveValtaNexScreenFragment;
import com.norriria.watts.feature.valtanex.ui.settings.remove.RemoveValtaNexScreenFragment_MembersInjector;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;

/**
 * Injector for RemoveValtaNexScreenFragment. The application component is used only while wiring
 * the constructor, so it is not kept in a field.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RemoveValtaNexScreenSubcomponent implements DashboardActivityModule_BindRemoveValtaNexFragment.RemoveValtaNexScreenFragmentSubcomponent {
  // The only component kept; inject passes the value returned by its a() method as the Android
  // injector.
  public final DashboardActivitySubcomponentImpl dashboardComponent;

  public final GetLocationsByActiveSubscriptionProviderUseCase_Factory getLocationsByActiveSubscriptionProviderUseCaseProvider;

  public final RefreshCardsUseCase_Factory refreshCardsUseCaseProvider;

  public final ObserveLocationCardUseCase_Factory observeLocationCardUseCaseProvider;

  public final RemoveValtaNexFromLocationUseCase_Factory removeValtaNexFromLocationUseCaseProvider;

  public final ConnectMeterUseCase_Factory connectMeterUseCaseProvider;

  public final SettingsViewModel_Factory settingsViewModelProvider;

  public RemoveValtaNexScreenSubcomponent(ApplicationComponentImpl appComponent,
      DashboardActivitySubcomponentImpl dashboardComponent) {
    this.dashboardComponent = dashboardComponent;
    // Only this use case reads the locations repository; the other five read the second repository
    // provider, and the connect-meter one also takes the meter scanner.
    this.getLocationsByActiveSubscriptionProviderUseCaseProvider = GetLocationsByActiveSubscriptionProviderUseCase_Factory.create(appComponent.provideLocationsRepositoryProvider);
    this.refreshCardsUseCaseProvider = RefreshCardsUseCase_Factory.create(appComponent.provideValtaNexRepositoryProvider);
    this.observeLocationCardUseCaseProvider = ObserveLocationCardUseCase_Factory.create(appComponent.provideValtaNexRepositoryProvider);
    this.removeValtaNexFromLocationUseCaseProvider = RemoveValtaNexFromLocationUseCase_Factory.create(appComponent.provideValtaNexRepositoryProvider);
    // Receives the logger provider itself rather than a logger instance, alongside the meter
    // scanner and repository providers.
    this.connectMeterUseCaseProvider = ConnectMeterUseCase_Factory.create(appComponent.provideMeterScannerProvider, appComponent.provideValtaNexRepositoryProvider, appComponent.loggerProvider);
    // The view model takes all six use cases; the register-settings-change one is built inline
    // because no field needs it.
    this.settingsViewModelProvider = SettingsViewModel_Factory.create(getLocationsByActiveSubscriptionProviderUseCaseProvider, refreshCardsUseCaseProvider, observeLocationCardUseCaseProvider, removeValtaNexFromLocationUseCaseProvider, connectMeterUseCaseProvider, RegisterMeterSettingsChangeUseCase_Factory.create(appComponent.provideValtaNexRepositoryProvider));
  }

  @Override
  public void inject(RemoveValtaNexScreenFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, dashboardComponent.a());
    // A new lazy wraps the view model provider on each call and caches its first result.
    RemoveValtaNexScreenFragment_MembersInjector.injectViewModelFactory(instance, new ViewModelFactory<>(DoubleCheck.lazy(settingsViewModelProvider)));
  }
}
