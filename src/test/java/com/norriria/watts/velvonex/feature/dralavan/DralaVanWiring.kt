package com.norriria.watts.velvonex.feature.dralavan

import android.app.Application
import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.norriria.watts.common.logger.DummyLogger
import com.norriria.watts.common.securestorage.SecureStorageImpl
import com.norriria.watts.common.securestorage.UserAuthorizationDetails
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
import com.norriria.watts.feature.user.domain.usecase.ObserveAllLocationsUseCase
import com.norriria.watts.injection.factories.RetrofitFactory
import com.norriria.watts.velvonex.feature.dralavan.domain.CheckIfNotificationTriggerExistsUseCase
import com.norriria.watts.velvonex.feature.dralavan.domain.CreateNotificationTriggerUseCase
import com.norriria.watts.velvonex.feature.dralavan.domain.ObserveTriggerAvailableLocationsWithFilteredDevicesUseCase
import com.norriria.watts.velvonex.feature.user.data.DeviceRepositoryImpl
import com.norriria.watts.velvonex.feature.user.domain.DeviceRepository
import java.math.BigDecimal
import java.time.Instant
import java.time.ZoneId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockWebServer
import com.norriria.watts.core.database.entity.device.DeviceEntity as DeviceRow
import com.norriria.watts.core.database.legacy.entity.DeviceEntity as LegacyDeviceRow
import com.norriria.watts.core.database.legacy.entity.LocationEntity as LegacyLocationRow
import com.norriria.watts.injection.remotemodules.DralaVanModule as RulesRepositoryModule
import com.norriria.watts.velvonex.feature.user.di.UserModule as ProvisioningUserModule

/** The alert screens' chain as the app's modules wire it, over an in-memory database and a backend stand-in. */
class DralaVanWiring {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    val server = MockWebServer().apply { start() }
    val db: WattsDatabase = Room.inMemoryDatabaseBuilder(context, WattsDatabase::class.java).allowMainThreadQueries().build()
    private val logger = DummyLogger()
    private val storage = SecureStorageImpl(context.getSharedPreferences("SecureStorage", Context.MODE_PRIVATE))
        .apply { saveUserDetails(UserAuthorizationDetails("user-1", "anna@example.com")) }
    private val retrofit = RetrofitFactory.getRetrofit(OkHttpClient(), server.url("/").toString())
    val repository = RulesRepositoryModule().provideNotificationRulesRepository(db, retrofit, storage, logger)
    val locationsRepository = UserModule.provideLocationsRepository(
        UserModule.provideSubscriptionsLocalDataSource(db, logger), UserModule.provideDevicesDataSource(db, logger),
        storage, retrofit, logger, db,
    )
    val observeAllLocations = ObserveAllLocationsUseCase(locationsRepository)
    val deviceRepository: DeviceRepository = DeviceRepositoryImpl(ProvisioningUserModule.provideDeviceLocalDataSource(db))
    val createsTrigger = DralaVanModule().provideCreatesNotificationTrigger(
        CheckIfNotificationTriggerExistsUseCase(repository), CreateNotificationTriggerUseCase(repository, deviceRepository),
    )
    val availableLocations = ObserveTriggerAvailableLocationsWithFilteredDevicesUseCase(
        repository, observeAllLocations, deviceRepository, Dispatchers.Default,
    )

    /** A home as the provisioning sync stores it: address, location and its meter, in the tables each screen reads. */
    fun seedHome(locationId: String, name: String, deviceId: String, type: UtilityType, unit: DeviceUnit) = runBlocking {
        val address = AddressId("adr-$locationId")
        db.addressDao().upsertAddress(AddressEntity(address, "Main Street", "1", null, null, "Town", PostalCode("1000"), 0.0, 0.0))
        db.locationDao().upsertLocation(
            LocationEntity(LocationId(locationId), address, name, 90, 2, 0, null, null, HouseType.HOUSE, null, ZoneId.of("UTC"))
        )
        db.legacyLocationDao().insert(
            LegacyLocationRow(locationId, name, 90, "Main Street", "1", null, null, "Town", "1000", 2, null, null, HouseType.HOUSE, false)
        )
        db.devicesDao().insert(LegacyDeviceRow(deviceId, "$name meter", Instant.EPOCH, locationId, type, unit, false, BigDecimal.ONE))
        db.deviceDao().upsertDevice(
            DeviceRow(DeviceId(deviceId), LocationId(locationId), "$name meter", type, unit, SubscriptionKind.CONSUMPTION,
                DeviceType.METER, DevicePlacement.ON_SITE, Instant.EPOCH)
        )
    }

    fun close() {
        db.close()
        server.shutdown()
    }
}
