/*
 * Wires one SettingsScreenFragment. The constructor builds use case providers for locations by
 * active subscription, card refresh and observation, removal from a location, meter connection and
 * meter settings registration, then combines all six into a settings view model provider. inject()
 * sets the fragment's android injector and a ViewModelFactory over that provider. Five of the use
 * cases draw on the application component's ValtaNex repository provider, and meter connection
 * also uses the meter scanner and logger providers. No fragment or saved-state module is passed
 * in.
 */
package app.dashboard.injection;

import com.norriria.watts.core.ViewModelFactory;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindGeneralSettingsFragment;
import com.norriria.watts.feature.user.domain.usecase.GetLocationsByActiveSubscriptionProviderUseCase_Factory;
import com.norriria.watts.feature.valtanex.domain.usecase.ConnectMeterUseCase_Factory;
import com.norriria.watts.feature.valtanex.domain.usecase.ObserveLocationCardUseCase_Factory;
import com.norriria.watts.feature.valtanex.domain.usecase.RefreshCardsUseCase_Factory;
import com.norriria.watts.feature.valtanex.domain.usecase.RegisterMeterSettingsChangeUseCase_Factory;
import com.norriria.watts.feature.valtanex.domain.usecase.RemoveValtaNexFromLocationUseCase_Factory;
import com.norriria.watts.feature.valtanex.ui.settings.SettingsScreenFragment;
import com.norriria.watts.feature.valtanex.ui.settings.SettingsScreenFragment_MembersInjector;
import com.norriria.watts.feature.valtanex.ui.settings.SettingsViewModel_Factory;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;

/**
 * Keeps only the activity subcomponent; the application component is used during construction and
 * then dropped, so inject() cannot reach it.
 */
public final class SettingsScreenSubcomponent
        implements DashboardActivityModule_BindGeneralSettingsFragment.SettingsScreenFragmentSubcomponent {
    public final DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl;
    public final GetLocationsByActiveSubscriptionProviderUseCase_Factory getLocationsByActiveSubscriptionProviderUseCaseProvider;
    public final RefreshCardsUseCase_Factory refreshCardsUseCaseProvider;
    public final ObserveLocationCardUseCase_Factory observeLocationCardUseCaseProvider;
    public final RemoveValtaNexFromLocationUseCase_Factory removeValtaNexFromLocationUseCaseProvider;
    public final ConnectMeterUseCase_Factory connectMeterUseCaseProvider;
    /**
     * Combines the six use case providers; it is the only provider inject() reads.
     */
    public final SettingsViewModel_Factory settingsViewModelProvider;

    public SettingsScreenSubcomponent(ApplicationComponentImpl applicationComponentImpl,
            DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl) {
        // The application component parameter is not stored, since nothing after the constructor
        // needs it.
        this.dashboardActivitySubcomponentImpl = dashboardActivitySubcomponentImpl;
        getLocationsByActiveSubscriptionProviderUseCaseProvider = GetLocationsByActiveSubscriptionProviderUseCase_Factory.create(
                applicationComponentImpl.provideLocationsRepositoryProvider);
        // Refresh, observe card and remove all take the same ValtaNex repository provider object
        // as their single input.
        refreshCardsUseCaseProvider = RefreshCardsUseCase_Factory.create(applicationComponentImpl.provideValtaNexRepositoryProvider);
        observeLocationCardUseCaseProvider = ObserveLocationCardUseCase_Factory.create(applicationComponentImpl.provideValtaNexRepositoryProvider);
        removeValtaNexFromLocationUseCaseProvider = RemoveValtaNexFromLocationUseCase_Factory.create(applicationComponentImpl.provideValtaNexRepositoryProvider);
        // Takes three inputs in this order: meter scanner, ValtaNex repository, then logger
        // provider.
        connectMeterUseCaseProvider = ConnectMeterUseCase_Factory.create(applicationComponentImpl.provideMeterScannerProvider,
                applicationComponentImpl.provideValtaNexRepositoryProvider, applicationComponentImpl.loggerProvider);
        // The register-settings-change use case factory is built inline and is not kept in a
        // field. Arguments must match the view model factory's create order, with it passed last.
        settingsViewModelProvider = SettingsViewModel_Factory.create(getLocationsByActiveSubscriptionProviderUseCaseProvider,
                refreshCardsUseCaseProvider, observeLocationCardUseCaseProvider, removeValtaNexFromLocationUseCaseProvider,
                connectMeterUseCaseProvider,
                RegisterMeterSettingsChangeUseCase_Factory.create(applicationComponentImpl.provideValtaNexRepositoryProvider));
    }

    /**
     * Sets only the android injector and the view model factory; unlike the other subcomponents
     * here, no logger is injected.
     */
    @Override
    public final void inject(SettingsScreenFragment fragment) {
        // Passes whatever the activity subcomponent's a() returns at the moment of injection.
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, dashboardActivitySubcomponentImpl.a());
        // Each inject() call wraps the settings view model provider in a new DoubleCheck.lazy,
        // which calls get at most once and reuses that result for this ViewModelFactory.
        SettingsScreenFragment_MembersInjector.injectViewModelFactory(fragment,
                new ViewModelFactory<>(DoubleCheck.lazy(settingsViewModelProvider)));
    }
}
