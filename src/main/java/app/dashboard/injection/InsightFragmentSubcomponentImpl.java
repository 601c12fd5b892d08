/*
 * Wires one InsightFragment with five view models: a top-level insight model plus electricity,
 * heating, water and ValtaNex dashboard models. The constructor turns the application component's
 * repository, clock, calendar and logger providers into use-case provider factories. It then
 * passes the shared ones to several view-model factories, so those models draw on the same
 * provider objects. inject sets the android injector and logger, then hands the fragment one
 * ViewModelFactory per model, each around its own lazy lookup. Each field used as an argument must
 * be assigned before the view-model factory that reads it.
 */
package app.dashboard.injection;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.ViewModelFactory;
import com.norriria.watts.core.hiltmigration.InsightSavedStateHandleModule;
import com.norriria.watts.core.hiltmigration.InsightSavedStateHandleModule_ProvideSavedStateFactory;
import com.norriria.watts.core.navigation.decoder.UriDecoder_Factory;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindInsightFragment;
import com.norriria.watts.feature.dashboard.automaticdevice.bravavan.usecase.GetLatestInPeriodBravaVanWithStatusUseCase_Factory;
import com.norriria.watts.feature.dashboard.automaticdevice.bravavan.usecase.GetOrFetchBravaVanLatestInDateIntervalUseCase_Factory;
import com.norriria.watts.feature.dashboard.taldezo.usecase.HideInAppMessageUseCase_Factory;
import com.norriria.watts.feature.dashboard.taldezo.usecase.ObserveTaldeZoUseCase_Factory;
import com.norriria.watts.feature.location.domain.usecase.SaveAllowM3ToggleUseCase_Factory;
import com.norriria.watts.feature.valtanex.domain.usecase.ObserveRealtimeDataUseCase_Factory;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.injection.DispatcherModule_ProvidesDefaultDispatcherFactory;
import com.norriria.watts.velvonex.BaseVelvoNexFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.co2.domain.ObserveCo2AndOriginUseCase_Factory;
import com.norriria.watts.velvonex.feature.consumption.domain.usecase.ObserveAggregatedConsumptionsForDeviceUseCase_Factory;
import com.norriria.watts.velvonex.feature.consumption.domain.usecase.ObserveLastConsumptionDateUseCase_Factory;
import com.norriria.watts.velvonex.feature.consumption.domain.usecase.ObservePeriodConsumptionsUseCase_Factory;
import com.norriria.watts.velvonex.feature.devicesettings.priceplan.domain.ObservePricePlansUseCase_Factory;
import com.norriria.watts.velvonex.feature.insight.InsightFragment;
import com.norriria.watts.velvonex.feature.insight.InsightFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.insight.InsightViewModel_Factory;
import com.norriria.watts.velvonex.feature.insight.ui.electricity.ElectricityInsightViewModel_Factory;
import com.norriria.watts.velvonex.feature.insight.ui.heating.HeatingInsightViewModel_Factory;
import com.norriria.watts.velvonex.feature.insight.ui.water.WaterInsightViewModel_Factory;
import com.norriria.watts.velvonex.feature.user.domain.ObserveCurrentLocationDataUseCase_Factory;
import com.norriria.watts.velvonex.feature.utility.domain.FetchInvoiceUrlUseCase_Factory;
import com.norriria.watts.velvonex.feature.utility.domain.FetchProviderBottomLogoUrl_Factory;
import com.norriria.watts.velvonex.feature.valtanex.ui.livepage.ValtaNexDashboardViewModel_Factory;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

/**
 * The fields are declared in a different order from the one in which the constructor assigns them.
 * Only the constructor's order matters, since each view-model factory captures its provider
 * arguments at the moment it is created.
 */
public final class InsightFragmentSubcomponentImpl implements DashboardActivityModule_BindInsightFragment.InsightFragmentSubcomponent {
    /**
     * Read by inject for the logger provider; the constructor uses its parameter directly instead.
     */
    public final ApplicationComponentImpl applicationComponent;

    /**
     * Supplies the default-location provider to the insight view model and the android injector at
     * inject time.
     */
    public final DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl;

    /**
     * Built from nine shared use-case providers plus a CO2-and-origin provider created inline, the
     * clock provider and a dispatcher factory.
     */
    public final ElectricityInsightViewModel_Factory electricityInsightViewModelProvider;

    /**
     * Shared by all four non-insight models (electricity, heating, water and ValtaNex); it wraps
     * the location repository provider.
     */
    public final ObserveCurrentLocationDataUseCase_Factory observeCurrentLocationDataUseCaseProvider;

    /**
     * Its inputs match the water model's, plus the BravaVan status provider and a
     * SaveAllowM3Toggle provider, the only other input no other model here gets besides the
     * electricity model's CO2 provider.
     */
    public final HeatingInsightViewModel_Factory heatingInsightViewModelProvider;

    /**
     * Takes the same nine shared use-case providers as the electricity model, but with
     * hideInAppMessage after the two URL providers rather than before them. create arguments are
     * positional, so each list must follow its own factory's parameter order.
     */
    public final WaterInsightViewModel_Factory waterInsightViewModelProvider;

    // Fully qualified: the inherited subcomponent Factory interface shadows the simple name.
    public final dagger.internal.Factory<InsightFragment> insightFragmentProvider;

    /**
     * This provider and the period-consumption and last-consumption-date providers all read the
     * consumption repository provider; each is shared by the electricity, heating and water
     * models.
     */
    public final ObserveAggregatedConsumptionsForDeviceUseCase_Factory observeAggregatedConsumptionsForDeviceUseCaseProvider;

    public final ObservePeriodConsumptionsUseCase_Factory observePeriodConsumptionsUseCaseProvider;

    /**
     * Combines the device configurations and NortaVel repository providers; the electricity
     * model's CO2 provider also reads that NortaVel provider.
     */
    public final ObservePricePlansUseCase_Factory observePricePlansUseCaseProvider;

    /**
     * Pairs the in-app message repository provider with its own default-dispatcher factory, and is
     * shared by three models together with the hide-message provider below.
     */
    public final ObserveTaldeZoUseCase_Factory observeTaldeZoUseCaseProvider;

    public final ObserveLastConsumptionDateUseCase_Factory observeLastConsumptionDateUseCaseProvider;

    public final HideInAppMessageUseCase_Factory hideInAppMessageUseCaseProvider;

    /**
     * The logo and invoice URL providers both read the same provider repository field, passed as a
     * raw Provider.
     */
    public final FetchProviderBottomLogoUrl_Factory fetchProviderBottomLogoUrlProvider;

    public final FetchInvoiceUrlUseCase_Factory fetchInvoiceUrlUseCaseProvider;

    /**
     * Only the heating model takes this provider. It wraps an inner get-or-fetch provider built
     * from the BravaVan repository, calendar and logger providers.
     */
    public final GetLatestInPeriodBravaVanWithStatusUseCase_Factory getLatestInPeriodBravaVanWithStatusUseCaseProvider;

    /**
     * Takes just one of the shared fields, the current-location provider; its realtime data
     * provider is built inline.
     */
    public final ValtaNexDashboardViewModel_Factory valtaNexDashboardViewModelProvider;

    /**
     * Assigned first, because it depends only on the fragment provider, the saved-state module and
     * component providers, not on any shared use-case field.
     */
    public final InsightViewModel_Factory insightViewModelProvider;

    /**
     * The assignment order keeps each shared field set before the first view-model factory that
     * reads it. Moving a use-case assignment below its first reader would break that.
     */
    public InsightFragmentSubcomponentImpl(
            ApplicationComponentImpl applicationComponentImpl,
            DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl,
            InsightSavedStateHandleModule insightSavedStateHandleModule,
            InsightFragment insightFragment) {
        this.applicationComponent = applicationComponentImpl;
        this.dashboardActivitySubcomponentImpl = dashboardActivitySubcomponentImpl;
        // Must precede the insight view model, whose saved-state factory reads this field.
        this.insightFragmentProvider = InstanceFactory.create(insightFragment);
        // Setting the current location comes from the application component, while the default
        // location comes from the activity subcomponent; the UriDecoder factory is passed as a raw
        // Provider.
        this.insightViewModelProvider =
                InsightViewModel_Factory.create(
                        InsightSavedStateHandleModule_ProvideSavedStateFactory.create(
                                insightSavedStateHandleModule, insightFragmentProvider),
                        (Provider) UriDecoder_Factory.create(),
                        applicationComponentImpl.setCurrentLocationUseCaseProvider,
                        dashboardActivitySubcomponentImpl.observeDefaultLocationUseCaseProvider,
                        DispatcherModule_ProvidesDefaultDispatcherFactory.create());
        // The first shared use case, read later by four view-model factories.
        this.observeCurrentLocationDataUseCaseProvider =
                ObserveCurrentLocationDataUseCase_Factory.create(
                        (Provider) applicationComponentImpl.locationRepositoryImplProvider);
        this.observeAggregatedConsumptionsForDeviceUseCaseProvider =
                ObserveAggregatedConsumptionsForDeviceUseCase_Factory.create(
                        applicationComponentImpl.provideConsumptionRepositoryProvider);
        this.observePeriodConsumptionsUseCaseProvider =
                ObservePeriodConsumptionsUseCase_Factory.create(
                        applicationComponentImpl.provideConsumptionRepositoryProvider);
        // Shared by the electricity, heating and water models.
        this.observePricePlansUseCaseProvider =
                ObservePricePlansUseCase_Factory.create(
                        applicationComponentImpl.provideDeviceConfigurationsRepositoryProvider,
                        applicationComponentImpl.provideNortaVelRepositoryProvider);
        // Each DispatcherModule_ProvidesDefaultDispatcherFactory.create() call in this constructor
        // makes its own factory object, one per consumer.
        this.observeTaldeZoUseCaseProvider =
                ObserveTaldeZoUseCase_Factory.create(
                        applicationComponentImpl.provideInAppMessageRepositoryProvider,
                        DispatcherModule_ProvidesDefaultDispatcherFactory.create());
        this.observeLastConsumptionDateUseCaseProvider =
                ObserveLastConsumptionDateUseCase_Factory.create(
                        applicationComponentImpl.provideConsumptionRepositoryProvider);
        this.hideInAppMessageUseCaseProvider =
                HideInAppMessageUseCase_Factory.create(
                        applicationComponentImpl.provideInAppMessageRepositoryProvider);
        this.fetchProviderBottomLogoUrlProvider =
                FetchProviderBottomLogoUrl_Factory.create(
                        (Provider) applicationComponentImpl.providerRepositoryImplProvider);
        this.fetchInvoiceUrlUseCaseProvider =
                FetchInvoiceUrlUseCase_Factory.create((Provider) applicationComponentImpl.providerRepositoryImplProvider);
        // Reads nine fields set above, with hideInAppMessage before the two URL providers. The
        // CO2-and-origin provider goes to no other model and is not kept.
        this.electricityInsightViewModelProvider =
                ElectricityInsightViewModel_Factory.create(
                        observeCurrentLocationDataUseCaseProvider,
                        observeAggregatedConsumptionsForDeviceUseCaseProvider,
                        observePeriodConsumptionsUseCaseProvider,
                        observePricePlansUseCaseProvider,
                        observeTaldeZoUseCaseProvider,
                        observeLastConsumptionDateUseCaseProvider,
                        hideInAppMessageUseCaseProvider,
                        fetchProviderBottomLogoUrlProvider,
                        fetchInvoiceUrlUseCaseProvider,
                        ObserveCo2AndOriginUseCase_Factory.create(
                                applicationComponentImpl.provideCo2AndOriginRepositoryProvider,
                                applicationComponentImpl.provideNortaVelRepositoryProvider),
                        applicationComponentImpl.provideClockProvider,
                        DispatcherModule_ProvidesDefaultDispatcherFactory.create());
        // Placed after the electricity model because only the heating model needs it, and it must
        // still come before that assignment.
        this.getLatestInPeriodBravaVanWithStatusUseCaseProvider =
                GetLatestInPeriodBravaVanWithStatusUseCase_Factory.create(
                        GetOrFetchBravaVanLatestInDateIntervalUseCase_Factory.create(
                                applicationComponentImpl.provideBravaVanRepositoryProvider,
                                applicationComponentImpl.provideCalendarProvider,
                                applicationComponentImpl.loggerProvider),
                        DispatcherModule_ProvidesDefaultDispatcherFactory.create());
        // Thirteen positional arguments: BravaVan status sits fifth, hideInAppMessage comes after
        // the URL providers, and SaveAllowM3Toggle is built inline from the devices repository
        // provider.
        this.heatingInsightViewModelProvider =
                HeatingInsightViewModel_Factory.create(
                        observeCurrentLocationDataUseCaseProvider,
                        observeAggregatedConsumptionsForDeviceUseCaseProvider,
                        observePeriodConsumptionsUseCaseProvider,
                        observePricePlansUseCaseProvider,
                        getLatestInPeriodBravaVanWithStatusUseCaseProvider,
                        observeTaldeZoUseCaseProvider,
                        observeLastConsumptionDateUseCaseProvider,
                        fetchProviderBottomLogoUrlProvider,
                        fetchInvoiceUrlUseCaseProvider,
                        hideInAppMessageUseCaseProvider,
                        SaveAllowM3ToggleUseCase_Factory.create(
                                applicationComponentImpl.provideDevicesRepositoryProvider),
                        applicationComponentImpl.provideClockProvider,
                        DispatcherModule_ProvidesDefaultDispatcherFactory.create());
        // Uses the same shared providers as heating without the BravaVan and M3-toggle inputs.
        this.waterInsightViewModelProvider =
                WaterInsightViewModel_Factory.create(
                        observeCurrentLocationDataUseCaseProvider,
                        observeAggregatedConsumptionsForDeviceUseCaseProvider,
                        observePeriodConsumptionsUseCaseProvider,
                        observePricePlansUseCaseProvider,
                        observeTaldeZoUseCaseProvider,
                        observeLastConsumptionDateUseCaseProvider,
                        fetchProviderBottomLogoUrlProvider,
                        fetchInvoiceUrlUseCaseProvider,
                        hideInAppMessageUseCaseProvider,
                        applicationComponentImpl.provideClockProvider,
                        DispatcherModule_ProvidesDefaultDispatcherFactory.create());
        // Unlike the other models, it takes the logger provider itself and uses two separate
        // dispatcher factories, one inside the realtime data provider and one for the model
        // itself.
        this.valtaNexDashboardViewModelProvider =
                ValtaNexDashboardViewModel_Factory.create(
                        observeCurrentLocationDataUseCaseProvider,
                        applicationComponentImpl.provideObserveLocationSubscriptionConsumptionsUseCaseProvider,
                        ObserveRealtimeDataUseCase_Factory.create(
                                applicationComponentImpl.provideValtaNexRepositoryProvider,
                                applicationComponentImpl.loggerProvider,
                                DispatcherModule_ProvidesDefaultDispatcherFactory.create()),
                        DispatcherModule_ProvidesDefaultDispatcherFactory.create(),
                        applicationComponentImpl.provideClockProvider,
                        applicationComponentImpl.loggerProvider);
    }

    @Override
    public void inject(final InsightFragment obj) {
        injectInsightFragment(obj);
    }

    /**
     * Five ViewModelFactory objects are made, each around its own DoubleCheck lazy. A model is
     * built only when its Lazy is first read, and then at most once per injection.
     */
    private InsightFragment injectInsightFragment(InsightFragment insightFragment) {
        // The android injector is set first, then the logger, the same order as the other fragment
        // injectors in this package.
        DaggerFragment_MembersInjector.injectAndroidInjector(
                insightFragment, dashboardActivitySubcomponentImpl.a());
        BaseVelvoNexFragment_MembersInjector.injectLogger(
                insightFragment, (Logger) applicationComponent.loggerProvider.get());
        // The insight model's factory goes in first; the four per-utility factories follow, each
        // through its own members-injector method.
        InsightFragment_MembersInjector.injectInsightViewModelFactory(
                insightFragment, new ViewModelFactory(DoubleCheck.lazy(insightViewModelProvider)));
        InsightFragment_MembersInjector.injectElectricityViewModelFactory(
                insightFragment,
                new ViewModelFactory(DoubleCheck.lazy(electricityInsightViewModelProvider)));
        InsightFragment_MembersInjector.injectHeatingViewModelFactory(
                insightFragment,
                new ViewModelFactory(DoubleCheck.lazy(heatingInsightViewModelProvider)));
        InsightFragment_MembersInjector.injectWaterViewModelFactory(
                insightFragment, new ViewModelFactory(DoubleCheck.lazy(waterInsightViewModelProvider)));
        InsightFragment_MembersInjector.injectValtaNexViewModelFactory(
                insightFragment,
                new ViewModelFactory(DoubleCheck.lazy(valtaNexDashboardViewModelProvider)));
        return insightFragment;
    }
}
