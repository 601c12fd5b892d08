/*
 * Defines the single application-scoped Dagger graph. The builder receives the WattsApplication
 * instance and the module list supplies the bindings. The generated component then injects the
 * application, the activities and service registered through ActivityBuilder and ServiceBuilder,
 * and a set of synchronisation classes. Those synchronisation objects are built outside Dagger, so
 * each must call its matching inject overload before it touches its @Inject fields. Anything a new
 * class needs must come from a listed module or an @Inject constructor; otherwise code generation
 * fails at build time.
 */
package com.norriria.watts.injection

import com.norriria.watts.common.NetworkErrorFormatterModule
import com.norriria.watts.common.logger.LoggerModule
import com.norriria.watts.core.featuretoggle.FeatureToggleModule
import com.norriria.watts.core.navigation.di.NavigationModule
import com.norriria.watts.core.work.di.CoreWorkModule
import com.norriria.watts.core.workers.Co2Synchronisation
import com.norriria.watts.core.workers.DevicePricePlanSynchronization
import com.norriria.watts.core.workers.ElectricityConsumptionSynchronisation
import com.norriria.watts.core.workers.NortaVelSynchronization
import com.norriria.watts.core.workers.HeatingConsumptionSynchronisation
import com.norriria.watts.core.workers.BravaVanSynchronisation
import com.norriria.watts.core.workers.TaldeZoSynchronisation
import com.norriria.watts.core.workers.InitialEventSynchronisation
import com.norriria.watts.core.workers.LocationWeatherSynchronisation
import com.norriria.watts.core.workers.LocationWithDevicesSynchronisation
import com.norriria.watts.core.workers.ManualMetersSynchronisation
import com.norriria.watts.core.workers.NotificationsSynchronisation
import com.norriria.watts.core.workers.WaterConsumptionSynchronisation
import com.norriria.watts.feature.dashboard.bottomnavigation.VelvoNexBottomNavigationModule
import com.norriria.watts.feature.event.di.EventHandlersModule
import com.norriria.watts.feature.location.data.di.ConsumptionsModule
import com.norriria.watts.feature.location.data.di.HeatingModule
import com.norriria.watts.feature.location.data.di.WaterModule
import com.norriria.watts.feature.user.di.UserModule
import com.norriria.watts.feature.valtanex.di.ValtaNexModule
import com.norriria.watts.injection.remotemodules.BaseEnergyForecastRemoteModule
import com.norriria.watts.injection.remotemodules.BaseEnergyRemoteModule
import com.norriria.watts.injection.remotemodules.ElectricityConsumptionForecastRemoteModule
import com.norriria.watts.injection.remotemodules.ElectricityConsumptionRemoteModule
import com.norriria.watts.injection.remotemodules.ElectricityIntegrationRemoteModule
import com.norriria.watts.injection.remotemodules.NortaVelRemoteModule
import com.norriria.watts.injection.remotemodules.EventModule
import com.norriria.watts.injection.remotemodules.GeoLocationModule
import com.norriria.watts.injection.remotemodules.BravaVanRemoteModule
import com.norriria.watts.injection.remotemodules.InAppMessageRemoteModule
import com.norriria.watts.injection.remotemodules.InAppReviewModule
import com.norriria.watts.injection.remotemodules.LocationsRemoteModule
import com.norriria.watts.injection.remotemodules.ManualReadingsRemoteModule
import com.norriria.watts.injection.remotemodules.NetworkModule
import com.norriria.watts.injection.remotemodules.DralaVanModule
import com.norriria.watts.injection.remotemodules.PushNotificationsModule
import com.norriria.watts.injection.remotemodules.UserServiceRemoteModule
import com.norriria.watts.injection.remotemodules.WeatherRemoteModule
import com.norriria.watts.injection.remotemodules.ZenDeskRemoteModule
import com.norriria.watts.util.WattsApplication
import com.norriria.watts.velvonex.feature.addmeter.telritra.di.EnerginetModule
import com.norriria.watts.velvonex.feature.co2.di.Co2Module
import com.norriria.watts.velvonex.feature.consumption.di.ConsumptionModule
import com.norriria.watts.velvonex.feature.devicesettings.di.DeviceSettingsModule
import com.norriria.watts.velvonex.feature.homegrid.di.HomegridModule
import com.norriria.watts.velvonex.feature.homegrid.presentation.pairing.pairing.SupportTicketInfoBuilderModule
import com.norriria.watts.velvonex.feature.privivio.LegalAgreementModule
import com.norriria.watts.velvonex.feature.privivio.data.PriviVioSynchronization
import com.norriria.watts.velvonex.feature.notificationcenter.di.NotificationCenterRemoteModule
import com.norriria.watts.velvonex.feature.dralavan.data.DralaVanSynchronisation
import com.norriria.watts.velvonex.feature.utility.di.UtilityModule
import com.norriria.watts.velvonex.network.VelvoNexNetworkModule

import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule

import javax.inject.Singleton

@Singleton
@Component(
    modules = [
        ActivityBuilder::class,
        SupportTicketInfoBuilderModule::class,
        AndroidSupportInjectionModule::class,
        ApplicationModule::class,
        BaseEnergyForecastRemoteModule::class,
        BaseEnergyRemoteModule::class,
        ConsumptionsModule::class,
        DatabaseModule::class,
        DispatcherModule::class,
        ElectricityConsumptionForecastRemoteModule::class,
        ElectricityConsumptionRemoteModule::class,
        ElectricityIntegrationRemoteModule::class,
        NortaVelRemoteModule::class,
        EnerginetModule::class,
        EventModule::class,
        FeatureToggleModule::class,
        GeoLocationModule::class,
        HeatingModule::class,
        BravaVanRemoteModule::class,
        HomegridModule::class,
        InAppMessageRemoteModule::class,
        InAppReviewModule::class,
        LegalAgreementModule::class,
        LocationsRemoteModule::class,
        LoggerModule::class,
        ManualReadingsRemoteModule::class,
        NetworkErrorFormatterModule::class,
        NetworkModule::class,
        NotificationCenterRemoteModule::class,
        DralaVanModule::class,
        PushNotificationsModule::class,
        SecureStorageModule::class,
        ServiceBuilder::class,
        SettingsModule::class,
        UserServiceRemoteModule::class,
        UtilitiesModule::class,
        WeatherRemoteModule::class,
        ZenDeskRemoteModule::class,
        WaterModule::class,
        VelvoNexBottomNavigationModule::class,
        UserModule::class,
        CoreWorkModule::class,
        ValtaNexModule::class,
        NavigationModule::class,
        ConsumptionModule::class,
        Co2Module::class,
        VelvoNexNetworkModule::class,
        DeviceSettingsModule::class,
        com.norriria.watts.velvonex.feature.user.di.UserModule::class,
        UtilityModule::class,
        EventHandlersModule::class,
    ]
)
interface ApplicationComponent : AndroidInjector<WattsApplication> {

    // The builder is the only way to create the component. application() must be called before
    // build(), because the instance it binds is the WattsApplication every module receives,
    // including the database, secure storage and Context bindings. The generated build() fails if
    // it was not set.
    @Component.Builder
    interface Builder {
        @BindsInstance
        fun application(application: WattsApplication): Builder
        fun build(): ApplicationComponent
    }


    // Each member-injection method fills the @Inject fields of an object constructed elsewhere.
    // The overload is chosen by the argument's static type, so a caller must pass its own concrete
    // class. A new synchronisation class needs its own overload here before it can be injected.
    fun inject(bravaVanSynchronisation: BravaVanSynchronisation)
    fun inject(electricityConsumptionSynchronisation: ElectricityConsumptionSynchronisation)
    fun inject(heatingConsumptionSynchronisation: HeatingConsumptionSynchronisation)
    fun inject(eventSynchronisation: InitialEventSynchronisation)
    fun inject(locationWeatherSynchronisation: LocationWeatherSynchronisation)
    fun inject(nortaVelSynchronization: NortaVelSynchronization)
    fun inject(co2Synchronisation: Co2Synchronisation)
    fun inject(manualMetersSynchronisation: ManualMetersSynchronisation)
    fun inject(priviVioSynchronization: PriviVioSynchronization)
    fun inject(devicePricePlanSynchronization: DevicePricePlanSynchronization)
    fun inject(taldeZoSynchronisation: TaldeZoSynchronisation)
    fun inject(notificationsSynchronisation: NotificationsSynchronisation)
    // The parameter name differs from the class name; only the type DralaVanSynchronisation
    // decides which overload is used.
    fun inject(notificationRulesSynchronisation: DralaVanSynchronisation)
    fun inject(locationWithDevicesSynchronisation: LocationWithDevicesSynchronisation)
    fun inject(waterConsumptionSynchronisation: WaterConsumptionSynchronisation)

    // Overrides the AndroidInjector method with the same signature; Dagger generates one
    // implementation that injects WattsApplication's @Inject members.
    override fun inject(app: WattsApplication)
}
