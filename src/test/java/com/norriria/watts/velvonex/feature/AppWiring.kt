/*
 * Builds, over one in-memory Room database and a MockWebServer that every Retrofit instance points
 * at, the repositories that the app's dependency modules provide. A shared logger, database,
 * secure storage and two Retrofit instances come first, then pass through the modules' provider
 * functions. Kotlin runs property initialisers top to bottom, so each binding may use only those
 * declared above it. syncLocations fills the database through the legacy and provisioning location
 * syncs, expects the server to reply through answer, and makes loc-1 current. The top-level
 * functions build single repositories the same way over a caller's database, Retrofit or
 * dispatcher.
 */
package com.norriria.watts.velvonex.feature

import android.content.Context
import androidx.room.Room
import com.norriria.watts.common.NetworkErrorFormatterImpl
import com.norriria.watts.common.NetworkErrorFormatterModule
import com.norriria.watts.common.logger.DummyLogger
import com.norriria.watts.common.logger.Logger
import com.norriria.watts.common.securestorage.SecureStorage
import com.norriria.watts.common.securestorage.SecureStorageImpl
import com.norriria.watts.common.securestorage.UserAuthorizationDetails
import com.norriria.watts.core.database.WattsDatabase
import com.norriria.watts.feature.location.data.ConsumptionRepositoryImpl
import com.norriria.watts.feature.location.data.local.LocationSynchronisationDataSource
import com.norriria.watts.feature.location.data.local.consumption.electricity.ElectricityConsumptionDataSource
import com.norriria.watts.feature.location.data.local.consumption.heating.HeatingConsumptionDataSource
import com.norriria.watts.feature.location.data.local.consumption.synchronisation.DeviceSynchronisationDataSource
import com.norriria.watts.feature.location.data.local.consumption.water.WaterConsumptionDataSource
import com.norriria.watts.feature.user.di.UserModule
import com.norriria.watts.feature.user.domain.usecase.SetCurrentLocationUseCase
import com.norriria.watts.injection.factories.RetrofitFactory
import com.norriria.watts.injection.remotemodules.LocationsRemoteModule
import com.norriria.watts.injection.remotemodules.NortaVelRemoteModule
import com.norriria.watts.injection.remotemodules.WeatherRemoteModule
import com.norriria.watts.velvonex.feature.co2.di.Co2Module
import com.norriria.watts.velvonex.feature.devicesettings.di.DeviceSettingsModule
import com.norriria.watts.velvonex.feature.user.data.DeviceRepositoryImpl
import com.norriria.watts.velvonex.feature.user.data.LocationLocalDataSource
import com.norriria.watts.velvonex.feature.user.data.LocationRepositoryImpl
import com.norriria.watts.velvonex.feature.user.data.ProvisioningSyncRepositoryImpl
import com.norriria.watts.velvonex.feature.user.data.source.remote.ProvisioningSyncRemoteDataSourceImpl
import com.norriria.watts.velvonex.feature.user.domain.DeviceRepository
import com.norriria.watts.velvonex.feature.user.domain.LocationRepository
import com.norriria.watts.velvonex.feature.user.data.source.remote.LocationRemoteDataSourceImpl
import com.norriria.watts.velvonex.network.VelvoNexNetworkModule
import com.norriria.watts.injection.UtilitiesModule
import com.norriria.watts.injection.remotemodules.InAppMessageRemoteModule
import com.norriria.watts.velvonex.feature.consumption.di.ConsumptionModule
import com.norriria.watts.velvonex.feature.utility.data.ProviderRepositoryImpl
import com.norriria.watts.velvonex.feature.utility.data.source.remote.ProviderRemoteDataSourceImpl
import com.norriria.watts.velvonex.feature.utility.di.UtilityModule
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import retrofit2.Retrofit
import com.norriria.watts.velvonex.feature.user.di.UserModule as VxUserModule

/** The application graph's bindings the insight, history and price jobs use, built as ApplicationComponentImpl builds them. */
class AppWiring(context: Context, server: MockWebServer) {
    /**
     * This one logger goes to every binding below that takes a logger.
     */
    val logger = DummyLogger()
    /**
     * Each AppWiring gets a fresh in-memory database, so nothing outlives the instance;
     * main-thread queries are allowed because work under runBlocking may query from the test
     * thread.
     */
    val db: WattsDatabase = Room.inMemoryDatabaseBuilder(context, WattsDatabase::class.java).allowMainThreadQueries().build()
    /**
     * The user id saved here, user-1, is the one in the installations path that answer replies to.
     */
    val secureStorage = SecureStorageImpl(context.getSharedPreferences("SecureStorage", Context.MODE_PRIVATE)).apply {
        saveUserDetails(UserAuthorizationDetails("user-1", "anna@example.com"))
    }
    /**
     * Legacy-API Retrofit at the server root, shared by the legacy locations repositories, prices,
     * in-app messages and weather.
     */
    val retrofit = RetrofitFactory.getRetrofit(OkHttpClient(), server.url("/").toString())
    /**
     * The watts.backend.url system property is set to the server before provideRetrofit is called,
     * so the value is in place during that call; being JVM-wide, it stays set for later code in
     * the same process.
     */
    val vxRetrofit = run {
        System.setProperty("watts.backend.url", server.url("/").toString())
        VelvoNexNetworkModule().provideRetrofit(OkHttpClient(), logger)
    }

    // UserModule (legacy) and LocationsRemoteModule
    val devicesDataSource = UserModule.provideDevicesDataSource(db, logger)
    /**
     * Legacy locations repository; its refreshAllLocations is the first step of syncLocations.
     */
    val locationsRepository = UserModule.provideLocationsRepository(
        UserModule.provideSubscriptionsLocalDataSource(db, logger), devicesDataSource, secureStorage, retrofit, logger, db
    )
    val devicesRepository = UserModule.provideDevicesRepository(devicesDataSource)
    /**
     * Handed to locationRepository and to the legacy locations repository, so both share this
     * instance.
     */
    val locationLocalDataSource = VxUserModule.provideLocationLocalDataSource(db)
    /**
     * Shared by the legacy locations repository and both DeviceRepositoryImpl instances below.
     */
    val deviceLocalDataSource = VxUserModule.provideDeviceLocalDataSource(db)
    /**
     * Provisioning sync: a remote source on a provisioning API from vxRetrofit and a local source
     * writing into db.
     */
    val provisioningSyncRepository = ProvisioningSyncRepositoryImpl(
        ProvisioningSyncRemoteDataSourceImpl(VxUserModule.provideProvisioningApi(vxRetrofit)), VxUserModule.provideProvisioningSyncLocalDataSource(db), logger
    )
    /**
     * Gets its own provisioning API instance from the same vxRetrofit; SetCurrentLocationUseCase
     * in syncLocations needs it together with legacyLocationsRepository.
     */
    val locationRepository: LocationRepository = LocationRepositoryImpl(LocationRemoteDataSourceImpl(VxUserModule.provideProvisioningApi(vxRetrofit)), locationLocalDataSource)
    /**
     * Joins the legacy locations service and DAOs with the velvonex location and device stores
     * above; let keeps one module instance for all its provider calls.
     */
    val legacyLocationsRepository = LocationsRemoteModule().let { m ->
        m.provideRepository(
            logger, m.provideLocationsService(retrofit),
            m.provideLocationDataSource(db.legacyLocationDao(), db.legacyDeviceDao(), db.devicesDao(), db.electricitySynchronisationStateDao(), logger),
            locationLocalDataSource, deviceLocalDataSource, secureStorage, NetworkErrorFormatterModule().provideNetworkErrorFormatter()
        )
    }

    // Consumptions
    val deviceSynchronisationDataSource = DeviceSynchronisationDataSource(db.deviceSynchronisationStatusDao(), db.electricitySynchronisationStateDao())
    /**
     * Inner so its initialisers can read db; all three sources run on Dispatchers.Default, unlike
     * the top-level consumptionRepository, whose dispatcher comes from the caller.
     */
    inner class ConsumptionDataSources {
        val heating = HeatingConsumptionDataSource(db.legacyDeviceDao(), db.deviceSynchronisationStatusDao(), db.heatingConsumptionDao(), Dispatchers.Default)
        val electricity = ElectricityConsumptionDataSource(db.electricityConsumptionDao(), db.legacyDeviceDao(), db.electricitySyncnDateDao(), db.electricitySynchronisationStateDao(), Dispatchers.Default)
        val water = WaterConsumptionDataSource(db.legacyDeviceDao(), db.deviceSynchronisationStatusDao(), db.waterConsumptionDao(), Dispatchers.Default)
    }
    /**
     * Created once, so the sources exposed here are the very instances consumptionRepository uses.
     */
    val consumptionDataSources = ConsumptionDataSources()
    val consumptionRepository = ConsumptionRepositoryImpl(
        consumptionDataSources.heating, consumptionDataSources.electricity, consumptionDataSources.water,
        deviceSynchronisationDataSource, db.electricitySynchronisationStateDao(), logger
    )

    // Prices, device price plans, CO2
    val electricityPriceRepository = NortaVelRemoteModule().let { m ->
        m.provideNortaVelRepository(
            logger, m.provideElectricityPriceLocalDataSource(db.electricityPriceDao(), logger),
            m.provideElectricityPriceSyncInfoLocalDataSource(db.electricityPriceSyncInfoDao()), m.provideNortaVelService(retrofit)
        )
    }
    /**
     * The remote source uses vxRetrofit; its DeviceRepositoryImpl is a separate instance over the
     * same deviceLocalDataSource that deviceRepository wraps.
     */
    val deviceConfigurationsRepository = DeviceSettingsModule().let { m ->
        m.provideDeviceConfigurationsRepository(
            m.provideDeviceConfigurationsRemoteDataSource(DeviceSettingsModule.provideDeviceConfigurationsApi(vxRetrofit), logger),
            m.provideDeviceConfigurationsLocalDataSource(db.deviceConfigurationsDao()), DeviceRepositoryImpl(deviceLocalDataSource), logger
        )
    }
    /**
     * CO2 and origin data come from the API on vxRetrofit and are stored through co2Dao, alongside
     * a location synchronisation source.
     */
    val co2AndOriginRepository = Co2Module().let { m ->
        m.provideCo2AndOriginRepository(
            m.provideCo2AndOriginRemoteDataSource(Co2Module.provideCo2Api(vxRetrofit), logger),
            m.provideCo2AndOriginLocalDataSource(db.co2Dao()), LocationSynchronisationDataSource(db.locationSynchronisationStatusDao())
        )
    }

    // Insight: the velvonex consumption store, in-app messages, provider links
    val vxConsumptionRepository = ConsumptionModule.provideConsumptionRepository(
        ConsumptionModule.provideConsumptionLocalDataSource(ConsumptionModule.provideConsumptionDao(db))
    )
    /**
     * Messages come from the legacy retrofit and are stored in the per-device and company-ad
     * tables.
     */
    val inAppMessageRepository = InAppMessageRemoteModule().let { m ->
        m.provideInAppMessageRepository(
            m.provideInAppMessageLocalDataSource(db.inAppMessageForDeviceDao(), db.inAppMessageCompanyAdDao(), logger),
            m.provideInAppMessageRemoteDataSource(m.provideInAppMessageService(retrofit), logger)
        )
    }
    /**
     * Providers come from UtilityModule's provisioning API on vxRetrofit, with no local store
     * passed.
     */
    val providerRepository = ProviderRepositoryImpl(ProviderRemoteDataSourceImpl(UtilityModule.provideProvisioningApi(vxRetrofit)))
    /**
     * Clock from UtilitiesModule, built with the shared logger.
     */
    val clock = UtilitiesModule().provideClock(logger)

    // History: the weather history the charts show beside consumption
    val weatherRepository = WeatherRemoteModule().let { m ->
        m.provideRepository(
            m.provideLocationWeatherSynchronisationDateLocalDataSource(db.legacyLocationDao(), m.provideLocationWeatherSynchronisationDateDao(db)),
            m.provideLocationWeatherHistoryLocalDataSource(m.provideLocationWeatherHistoryDao(db)), m.provideWeatherService(retrofit),
            NetworkErrorFormatterModule().provideNetworkErrorFormatter()
        )
    }
    /**
     * The full name picks the velvonex DeviceRepository interface; it wraps the same device store
     * as the legacy locations repository.
     */
    val deviceRepository: com.norriria.watts.velvonex.feature.user.domain.DeviceRepository = DeviceRepositoryImpl(deviceLocalDataSource)

    /** The location sync jobs (installations and provisioning) as the sync workers run them, then loc-1 chosen in the app bar; the server answers [answer]. */
    fun syncLocations() = runBlocking {
        // runBlocking runs the three steps in sequence, so this legacy sync ends before the
        // provisioning sync starts.
        locationsRepository.refreshAllLocations()
        // collect with no action drains the flow, so the whole provisioning sync finishes before
        // the current location is set.
        provisioningSyncRepository.syncLocations().collect()
        // loc-1 is the only location either answer returns.
        SetCurrentLocationUseCase(legacyLocationsRepository, locationRepository).invokeFlow("loc-1").collect()
    }

    /**
     * answer maps a request path to a reply. The installations path gets a PascalCase body and the
     * provisioning path a camelCase body, each with loc-1 holding every entry of devices. Any
     * other path gets null, and the caller picks the response.
     */
    companion object {
        /**
         * Each entry holds a device id, the type and unit codes that go verbatim into the
         * installations body, and the utility type and unit for the provisioning body; for
         * dev-el-1 that is Type 4 and Unit 3 in one, electricity and kWh in the other.
         */
        private val devices = listOf(
            Triple("dev-el-1", "4" to "3", "electricity" to "kWh"),
            Triple("dev-heat-1", "2" to "4", "districtHeating" to "mWh"),
            Triple("dev-water-1", "1" to "2", "water" to "m3"),
        )

        /** The backend's answers to the location sync requests, or null for another path. */
        fun answer(path: String): MockResponse? = when (path) {
            "/installations/api/v3/users/user-1/locations" -> MockResponse().setBody(
                """[{"LocationId":"loc-1","Name":"Home","Address":{"ExternalId":"addr-1","StreetName":"Testvej","HouseNumber":"1",
                "City":"Aarhus","PostalCode":8000,"Longitude":10.2,"Latitude":56.15},"Persons":2,"SquareMeters":110,"PrimaryHeatingType":"3",
                "ObbeLiaType":"0","HouseType":"2","Default":true,"Devices":[""" + devices.joinToString(",") { (id, legacy, _) ->
                    """{"LocationId":"loc-1","DeviceId":"$id","CreatedDateTime":"2026-01-05T09:00:00Z","Name":"$id","Type":"${legacy.first}",
                    "Unit":"${legacy.second}","Production":false,"Subscriptions":[]}"""
                } + "]}]"
            )
            "/provisioning/api/v1/locations" -> MockResponse().setBody(
                """[{"locationId":"loc-1","name":"Home","address":{"externalId":"addr-1","streetName":"Testvej","houseNumber":"1","floor":null,
                "door":null,"city":"Aarhus","postalCode":8000,"longitude":10.2,"latitude":56.15},"persons":2,"squareMeters":110,"numberOfEVs":0,
                "primaryHeatingType":"districtHeating","obbeLiaType":"unknown","houseType":"house","houseUsageTypes":null,"devices":[""" +
                    devices.joinToString(",") { (id, _, type) ->
                        """{"locationId":"loc-1","deviceId":"$id","createdDateTime":"2026-01-05T09:00:00Z","utilityType":"${type.first}",
                        "unit":"${type.second}","subscriptionKind":"consumption","name":"$id","deviceType":"meter","devicePlacement":"onSite",
                        "subscriptions":[]}"""
                    } + "]}]"
            )
            else -> null
        }
    }
}

/** The consumption repository over the heating, electricity and water stores, as ConsumptionRepositoryImpl is bound. */
/** The provisioning locations sync, as the locations worker runs it, stores the server's homes in [db]. */
fun syncProvisioningLocations(db: WattsDatabase) = runBlocking {
    // A separate logger and Retrofit, so nothing is shared with an AppWiring; first returns the
    // sync flow's first emission and cancels the rest, throwing if the flow ends empty, whereas
    // AppWiring.syncLocations collects to the end.
    val logger = DummyLogger()
    ProvisioningSyncRepositoryImpl(
        ProvisioningSyncRemoteDataSourceImpl(VxUserModule.provideProvisioningApi(VelvoNexNetworkModule().provideRetrofit(OkHttpClient(), logger))),
        VxUserModule.provideProvisioningSyncLocalDataSource(db), logger,
    ).syncLocations().first()
}

/**
 * Builds the same repository as AppWiring, but all three sources run on the caller's dispatcher,
 * so a test chooses where their work runs.
 */
fun consumptionRepository(db: WattsDatabase, dispatcher: CoroutineDispatcher, logger: Logger) = ConsumptionRepositoryImpl(
    HeatingConsumptionDataSource(db.legacyDeviceDao(), db.deviceSynchronisationStatusDao(), db.heatingConsumptionDao(), dispatcher),
    ElectricityConsumptionDataSource(
        db.electricityConsumptionDao(), db.legacyDeviceDao(), db.electricitySyncnDateDao(), db.electricitySynchronisationStateDao(), dispatcher
    ),
    WaterConsumptionDataSource(db.legacyDeviceDao(), db.deviceSynchronisationStatusDao(), db.waterConsumptionDao(), dispatcher),
    DeviceSynchronisationDataSource(db.deviceSynchronisationStatusDao(), db.electricitySynchronisationStateDao()),
    db.electricitySynchronisationStateDao(), logger
)

/** The legacy locations repository as LocationsRemoteModule provides it, over [db] and the API-A [retrofit]. */
fun legacyLocationsRepository(
    db: WattsDatabase, retrofit: Retrofit, storage: SecureStorage, logger: Logger,
    locationLocal: LocationLocalDataSource = VxUserModule.provideLocationLocalDataSource(db),
) = LocationsRemoteModule().let { m ->
    m.provideRepository(
        logger, m.provideLocationsService(retrofit),
        m.provideLocationDataSource(db.legacyLocationDao(), db.legacyDeviceDao(), db.devicesDao(), db.electricitySynchronisationStateDao(), logger),
        locationLocal, VxUserModule.provideDeviceLocalDataSource(db), storage, NetworkErrorFormatterImpl()
    )
}

/** The devices' price plans as DeviceSettingsModule provides them, over [db] and the API-V [vxRetrofit]. */
fun deviceConfigurationsRepository(db: WattsDatabase, vxRetrofit: Retrofit, deviceRepository: DeviceRepository, logger: Logger) =
    DeviceSettingsModule().let { m ->
        m.provideDeviceConfigurationsRepository(
            m.provideDeviceConfigurationsRemoteDataSource(DeviceSettingsModule.provideDeviceConfigurationsApi(vxRetrofit), logger),
            m.provideDeviceConfigurationsLocalDataSource(db.deviceConfigurationsDao()), deviceRepository, logger
        )
    }
