/*
 * Wires up the consent fragment. The constructor builds consent-URL, device, synchronisation and
 * onboarding use-case factories from the application component's repositories. It gathers them
 * with setting and logger providers into one view model factory. inject sets the fragment's
 * android injector, logger and that view model factory. Some intermediate factories are only
 * constructor locals and others are fields; the fields are read by simple name later in the
 * constructor, so the order of assignments matters.
 */
package app.dashboard.injection;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.ViewModelFactory;
import com.norriria.watts.feature.consumption.domain.usecase.StartConsumptionSynchronisation_Factory;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindTelriTraConsentFragment;
import com.norriria.watts.feature.settingsdb.domain.usecase.GetInstantSettingValueUseCase_Factory;
import com.norriria.watts.feature.user.domain.usecase.GetDevicesUseCase_Factory;
import com.norriria.watts.feature.user.domain.usecase.ObserveDeviceUseCase_Factory;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.BaseVelvoNexFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.addmeter.telritra.domain.usecase.GetConsentUrlsUseCase_Factory;
import com.norriria.watts.velvonex.feature.addmeter.telritra.domain.usecase.OnboardEnerginetUseCase_Factory;
import com.norriria.watts.velvonex.feature.addmeter.telritra.presentation.consent.TelriTraConsentFragment;
import com.norriria.watts.velvonex.feature.addmeter.telritra.presentation.consent.TelriTraConsentFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.addmeter.telritra.presentation.consent.TelriTraConsentViewModel_Factory;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * Builds the graph for TelriTraConsentFragment. It takes no fragment instance or saved-state module,
 * so nothing here binds a SavedStateHandle.
 */
public final class TelriTraConsentSubcomponentImpl implements DashboardActivityModule_BindTelriTraConsentFragment.TelriTraConsentFragmentSubcomponent {
      public final ApplicationComponentImpl applicationComponentImpl;

      public final DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl;

      public final GetConsentUrlsUseCase_Factory getConsentUrlsUseCaseProvider;

      public final StartConsumptionSynchronisation_Factory startConsumptionSynchronisationProvider;

      public final OnboardEnerginetUseCase_Factory onboardEnerginetUseCaseProvider;

      public final TelriTraConsentViewModel_Factory telriTraConsentViewModelProvider;

      public TelriTraConsentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
          DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl) {
        this.applicationComponentImpl = applicationComponentImpl;
        this.dashboardActivitySubcomponentImpl = dashboardActivitySubcomponentImpl;
        // The same repository provider feeds both this factory and the onboarding factory below.
        this.getConsentUrlsUseCaseProvider = GetConsentUrlsUseCase_Factory.create(applicationComponentImpl.provideEnerginetRepositoryProvider);
        // A local, not a field, because only the synchronisation factory needs it. It takes the
        // user devices repository and the logger.
        ObserveDeviceUseCase_Factory observeDeviceUseCaseProvider = ObserveDeviceUseCase_Factory.create(applicationComponentImpl.userDevicesRepositoryProvider, applicationComponentImpl.loggerProvider);
        // Kept as a field and assigned before the onboarding factory, which reads it by simple
        // name.
        this.startConsumptionSynchronisationProvider = StartConsumptionSynchronisation_Factory.create(applicationComponentImpl.consumptionRepositoryImplProvider, observeDeviceUseCaseProvider);
        // Another local, used only as the onboarding factory's last argument.
        GetDevicesUseCase_Factory getDevicesUseCaseProvider = GetDevicesUseCase_Factory.create(applicationComponentImpl.userDevicesRepositoryProvider);
        // Takes five dependencies: the shared repository, the application component's
        // refresh-location and set-current-location providers, the synchronisation factory and the
        // get-devices factory.
        this.onboardEnerginetUseCaseProvider = OnboardEnerginetUseCase_Factory.create(applicationComponentImpl.provideEnerginetRepositoryProvider, applicationComponentImpl.refreshLocationUseCaseProvider, applicationComponentImpl.setCurrentLocationUseCaseProvider, startConsumptionSynchronisationProvider, getDevicesUseCaseProvider);
        // The setting repository provider goes in as a raw Provider to an inline get-setting
        // factory. The save-setting provider comes straight from the application component.
        this.telriTraConsentViewModelProvider = TelriTraConsentViewModel_Factory.create(getConsentUrlsUseCaseProvider, onboardEnerginetUseCaseProvider, GetInstantSettingValueUseCase_Factory.create((Provider) applicationComponentImpl.settingRepositoryImplProvider), applicationComponentImpl.saveSettingValueUseCaseProvider, applicationComponentImpl.loggerProvider);
      }

      @Override
      public void inject(TelriTraConsentFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, dashboardActivitySubcomponentImpl.a());
        BaseVelvoNexFragment_MembersInjector.injectLogger(instance, (Logger) applicationComponentImpl.loggerProvider.get());
        // A new DoubleCheck.lazy on each call means the consent view model is made at most once
        // for each injected fragment.
        TelriTraConsentFragment_MembersInjector.injectViewModelFactory(instance, new ViewModelFactory<>(DoubleCheck.lazy(telriTraConsentViewModelProvider)));
      }
    }
