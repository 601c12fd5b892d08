/*
 * Test helper that wires the alert (notification rule) screens' dependencies the way the app's
 * modules do, over one in-memory Room database and one MockWebServer shared by all its parts.
 * seedHome writes a home into both the current and the legacy tables; offerMeter seeds one home
 * and queues the two server answers a create needs; createOnOnlyHome then drives any view model
 * with the three selection/creation capabilities through a full create and returns the posted
 * rule. The caller owns the coroutine scope and must call close() when finished.
 */
package com.norriria.watts.velvonex.feature.dralavan

import android.app.Application
import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.norriria.watts.awaitMain
import com.norriria.watts.common.logger.DummyLogger
import com.norriria.watts.common.securestorage.SecureStorageImpl
import com.norriria.watts.common.securestorage.UserAuthorizationDetails
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.database.WattsDatabase
import com.norriria.watts.core.database.entity.location.AddressEntity
import com.norriria.watts.core.database.entity.location.LocationEntity
import com.norriria.watts.core.type.address.AddressId
import com.norriria.watts.core.type.address.PostalCode
import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.core.type.device.DevicePlacement
import com.norriria.watts.core.type.device.DeviceType
import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.core.type.device.SubscriptionKind
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.core.type.location.HouseType
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.feature.user.di.UserModule
import com.norriria.watts.feature.user.domain.model.Location
import com.norriria.watts.feature.user.domain.usecase.ObserveAllLocationsUseCase
import com.norriria.watts.injection.factories.RetrofitFactory
import com.norriria.watts.velvonex.feature.dralavan.domain.CheckIfNotificationTriggerExistsUseCase
import com.norriria.watts.velvonex.feature.dralavan.domain.CreateNotificationTriggerUseCase
import com.norriria.watts.velvonex.feature.dralavan.domain.ObserveTriggerAvailableLocationsWithFilteredDevicesUseCase
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.ManagesNotificationTrigger
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.component.selectdevice.ManagesCreateTriggerDeviceSelection
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.component.selectlocation.ManagesCreateTriggerLocationSelection
import com.norriria.watts.velvonex.feature.user.data.DeviceRepositoryImpl
import com.norriria.watts.velvonex.feature.user.domain.DeviceRepository
import java.math.BigDecimal
import java.time.Instant
import java.time.ZoneId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import com.norriria.watts.core.database.entity.device.DeviceEntity as DeviceRow
import com.norriria.watts.core.database.legacy.entity.DeviceEntity as LegacyDeviceRow
import com.norriria.watts.core.database.legacy.entity.LocationEntity as LegacyLocationRow
import com.norriria.watts.injection.remotemodules.DralaVanModule as RulesRepositoryModule
import com.norriria.watts.velvonex.feature.user.di.UserModule as ProvisioningUserModule

/** The alert screens' chain as the app's modules wire it, over an in-memory database and a backend stand-in. */
class DralaVanWiring {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Public so tests can queue more answers and inspect the requests.
     */
    val server = MockWebServer().apply { start() }
    val db: WattsDatabase = Room.inMemoryDatabaseBuilder(context, WattsDatabase::class.java).allowMainThreadQueries().build()
    private val logger = DummyLogger()
    /**
     * A signed-in user's details are stored when the helper is built, so the repositories below
     * start with a user present.
     */
    private val storage = SecureStorageImpl(context.getSharedPreferences("SecureStorage", Context.MODE_PRIVATE))
        .apply { saveUserDetails(UserAuthorizationDetails("user-1", "anna@example.com")) }
    /**
     * The rules, locations and creation calls all share this one Retrofit and therefore the same
     * server.
     */
    private val retrofit = RetrofitFactory.getRetrofit(OkHttpClient(), server.url("/").toString())
    val repository = RulesRepositoryModule().provideNotificationRulesRepository(db, retrofit, storage, logger)
    val locationsRepository = UserModule.provideLocationsRepository(
        UserModule.provideSubscriptionsLocalDataSource(db, logger), UserModule.provideDevicesDataSource(db, logger),
        storage, retrofit, logger, db,
    )
    val observeAllLocations = ObserveAllLocationsUseCase(locationsRepository)
    val deviceRepository: DeviceRepository = DeviceRepositoryImpl(ProvisioningUserModule.provideDeviceLocalDataSource(db))
    /**
     * The use cases come from the feature's own DralaVanModule, while the rules repository comes
     * from the injection module imported as RulesRepositoryModule.
     */
    val createsTrigger = DralaVanModule().provideCreatesNotificationTrigger(
        CheckIfNotificationTriggerExistsUseCase(repository), CreateNotificationTriggerUseCase(repository, deviceRepository),
    )
    /**
     * Combines the rules repository with all locations and the provisioning devices to produce the
     * locations offered by the create screens.
     */
    val availableLocations = ObserveTriggerAvailableLocationsWithFilteredDevicesUseCase(
        repository, observeAllLocations, deviceRepository, Dispatchers.Default,
    )

    /** A home as the provisioning sync stores it: address, location and its meter, in the tables each screen reads. */
    fun seedHome(locationId: String, name: String, deviceId: String, type: UtilityType, unit: DeviceUnit) = runBlocking {
        // The address id comes from the location id, e.g. "loc-1" gives "adr-loc-1", so different
        // homes never share an address row.
        val address = AddressId("adr-$locationId")
        db.addressDao().upsertAddress(AddressEntity(address, "Main Street", "1", null, null, "Town", PostalCode("1000"), 0.0, 0.0))
        // The location's zone is UTC, so dates need no offset.
        db.locationDao().upsertLocation(
            LocationEntity(LocationId(locationId), address, name, 90, 2, 0, null, null, HouseType.HOUSE, null, ZoneId.of("UTC"))
        )
        // The legacy location row repeats the id and name, because the legacy-backed locations
        // repository reads it from there.
        db.legacyLocationDao().insert(
            LegacyLocationRow(locationId, name, 90, "Main Street", "1", null, null, "Town", "1000", 2, null, null, HouseType.HOUSE, false)
        )
        // The meter is named after the home, e.g. "Home meter", in both device tables, with the
        // same id and creation instant.
        db.devicesDao().insert(LegacyDeviceRow(deviceId, "$name meter", Instant.EPOCH, locationId, type, unit, false, BigDecimal.ONE))
        db.deviceDao().upsertDevice(
            DeviceRow(DeviceId(deviceId), LocationId(locationId), "$name meter", type, unit, SubscriptionKind.CONSUMPTION,
                DeviceType.METER, DevicePlacement.ON_SITE, Instant.EPOCH)
        )
    }

    /** The one home [seedHome] makes, its meter dev-1 offered for [ruleType], and a 200 for the rule to be created. */
    fun offerMeter(ruleType: String, type: UtilityType, unit: DeviceUnit) {
        seedHome("loc-1", "Home", "dev-1", type, unit)
        // The first answer is the rules list offering dev-1 for ruleType; the second, a bare 200,
        // is for creating the rule. MockWebServer answers requests in queue order, so the rules
        // request has to come first.
        server.enqueue(MockResponse().setBody("""{"deviceRules":[{"ruleType":"$ruleType","deviceIds":["dev-1"]}],"locationRules":[]}"""))
        server.enqueue(MockResponse().setResponseCode(200))
    }

    /**
     * A create-alert screen over the home [offerMeter] made: once its locations load the only one is picked and must
     * bring its meter dev-1 along, [fill] sets what else the screen asks, and the alert is created, which must succeed.
     * Answers the body of the rule the app posted.
     */
    fun <VM> createOnOnlyHome(scope: CoroutineScope, viewModel: VM, fill: () -> Unit = {}): JSONObject
        where VM : ManagesCreateTriggerLocationSelection, VM : ManagesCreateTriggerDeviceSelection, VM : ManagesNotificationTrigger<*> {
        // Starts at Loading so the wait below lasts until the locations actually load.
        var locations: Result<List<Location>> = Result.Loading
        var created: Result<Unit>? = null
        scope.launch { viewModel.locations.collect { locations = it } }
        scope.launch { viewModel.createTriggerAction.collect { created = it } }

        awaitMain { locations is Result.Success }
        // single() fails the test unless exactly one location is offered.
        viewModel.changeSelectedLocation((locations as Result.Success).data.single())
        // Picking the location must also select its only meter, dev-1.
        assertEquals("dev-1", runBlocking { viewModel.selectedDevice.first() }?.id)
        fill()
        viewModel.createTriggerAction()
        awaitMain { created is Result.Success }

        // The first recorded request is the rules fetch and is dropped; the second is the creation
        // POST, whose body is parsed and returned.
        server.takeRequest()
        return JSONObject(server.takeRequest().body.readUtf8())
    }

    /**
     * Only the database and the server are closed here; cancelling the scope passed to
     * createOnOnlyHome is left to the caller.
     */
    fun close() {
        db.close()
        server.shutdown()
    }
}
