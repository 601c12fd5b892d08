/*
 * Builds the provider chain behind the consent screen's view model and injects it into the
 * fragment. Device observation feeds consumption synchronisation. That synchronisation, device
 * listing and the location use cases then feed energinet onboarding. Onboarding, consent URLs,
 * setting read and setting save make up the view model factory. inject sets the value from
 * activityComponent.a(), the logger, and a ViewModelFactory that wraps the view model provider in
 * DoubleCheck.lazy.
 */
package app.dashboard.injection;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.ViewModelFactory;
import com.norriria.watts.feature.consumption.domain.usecase.StartConsumptionSynchronisation_Factory;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindTelriTraConsentGivenFragment;
import com.norriria.watts.feature.settingsdb.domain.usecase.GetInstantSettingValueUseCase_Factory;
import com.norriria.watts.feature.user.domain.usecase.GetDevicesUseCase_Factory;
import com.norriria.watts.feature.user.domain.usecase.ObserveDeviceUseCase_Factory;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.BaseVelvoNexFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.addmeter.telritra.domain.usecase.GetConsentUrlsUseCase_Factory;
import com.norriria.watts.velvonex.feature.addmeter.telritra.domain.usecase.OnboardEnerginetUseCase_Factory;
import com.norriria.watts.velvonex.feature.addmeter.telritra.presentation.consent.TelriTraConsentGivenFragment;
import com.norriria.watts.velvonex.feature.addmeter.telritra.presentation.consent.TelriTraConsentGivenFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.addmeter.telritra.presentation.consent.TelriTraConsentViewModel_Factory;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * Injector for TelriTraConsentGivenFragment. It assembles the consent view model from energinet,
 * device, consumption, location and setting bindings of the application graph.
 */
public final class TelriTraConsentGivenSubcomponent
        implements DashboardActivityModule_BindTelriTraConsentGivenFragment.TelriTraConsentGivenFragmentSubcomponent {
    public final ApplicationComponentImpl appComponent;

    public final DashboardActivitySubcomponentImpl activityComponent;

    public final GetConsentUrlsUseCase_Factory getConsentUrlsUseCaseProvider;

    /**
     * Kept as a field, though in this class only the onboarding factory reads it.
     */
    public final StartConsumptionSynchronisation_Factory startConsumptionSynchronisationProvider;

    public final OnboardEnerginetUseCase_Factory onboardEnerginetUseCaseProvider;

    public final TelriTraConsentViewModel_Factory telriTraConsentViewModelProvider;

    public TelriTraConsentGivenSubcomponent(ApplicationComponentImpl appComponent,
                                         DashboardActivitySubcomponentImpl activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;

        // Consent URLs and onboarding both read provideEnerginetRepositoryProvider, so they work
        // against the same energinet repository.
        this.getConsentUrlsUseCaseProvider = GetConsentUrlsUseCase_Factory.create(appComponent.provideEnerginetRepositoryProvider);
        // Kept local because only consumption synchronisation needs it; it reads the user-devices
        // repository and the application logger.
        ObserveDeviceUseCase_Factory observeDeviceUseCaseProvider = ObserveDeviceUseCase_Factory.create(appComponent.userDevicesRepositoryProvider, appComponent.loggerProvider);
        // Must be built before onboarding, which takes this provider as its fourth argument.
        this.startConsumptionSynchronisationProvider = StartConsumptionSynchronisation_Factory.create(appComponent.consumptionRepositoryImplProvider, observeDeviceUseCaseProvider);
        // Device listing shares userDevicesRepositoryProvider with device observation above.
        GetDevicesUseCase_Factory getDevicesUseCaseProvider = GetDevicesUseCase_Factory.create(appComponent.userDevicesRepositoryProvider);
        // Onboarding takes, by position: energinet repository, location refresh, current-location
        // setter, consumption-sync start and device listing.
        this.onboardEnerginetUseCaseProvider = OnboardEnerginetUseCase_Factory.create(appComponent.provideEnerginetRepositoryProvider, appComponent.refreshLocationUseCaseProvider, appComponent.setCurrentLocationUseCaseProvider, startConsumptionSynchronisationProvider, getDevicesUseCaseProvider);
        // The instant-setting reader is built inline on the raw-cast setting repository, while the
        // setting saver comes ready-made from the application component; this is the same
        // loggerProvider that device observation and inject use.
        this.telriTraConsentViewModelProvider = TelriTraConsentViewModel_Factory.create(getConsentUrlsUseCaseProvider, onboardEnerginetUseCaseProvider, GetInstantSettingValueUseCase_Factory.create((Provider) appComponent.settingRepositoryImplProvider), appComponent.saveSettingValueUseCaseProvider, appComponent.loggerProvider);
    }

    @Override
    public void inject(TelriTraConsentGivenFragment fragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, activityComponent.a());
        BaseVelvoNexFragment_MembersInjector.injectLogger(fragment, (Logger) appComponent.loggerProvider.get());
        // A new lazy wrapper per inject call, so the view model is created only when it is first
        // requested from that wrapper.
        TelriTraConsentGivenFragment_MembersInjector.injectViewModelFactory(fragment, new ViewModelFactory<>(DoubleCheck.lazy(telriTraConsentViewModelProvider)));
    }
}
