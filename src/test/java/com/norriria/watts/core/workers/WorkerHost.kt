package com.norriria.watts.core.workers

import android.content.Context
import android.content.Context.MODE_PRIVATE
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.norriria.watts.awaitMain
import java.util.UUID
import java.util.concurrent.Executor
import com.norriria.watts.common.securestorage.SecureStorageImpl
import com.norriria.watts.common.securestorage.UserAuthorizationDetails
import com.norriria.watts.core.database.WattsDatabase
import com.norriria.watts.injection.ApplicationComponent
import com.norriria.watts.injection.factories.RetrofitFactory
import com.norriria.watts.util.DateUtils
import com.norriria.watts.util.WattsApplication
import com.norriria.watts.common.NetworkErrorFormatterImpl
import com.norriria.watts.common.logger.Logger
import com.norriria.watts.common.securestorage.SecureStorage
import com.norriria.watts.core.database.legacy.entity.DeviceEntity
import com.norriria.watts.core.database.legacy.entity.LocationEntity
import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.core.type.location.HouseType
import com.norriria.watts.feature.location.data.LocationsRepositoryImpl
import com.norriria.watts.feature.location.data.local.LocationLocalDataSource
import com.norriria.watts.feature.location.data.remote.location.LocationsService
import com.norriria.watts.velvonex.feature.user.data.source.local.DeviceLocalDataSourceImpl
import com.norriria.watts.velvonex.feature.user.data.source.local.LocationLocalDataSourceImpl
import com.norriria.watts.core.type.address.AddressId
import com.norriria.watts.core.type.address.PostalCode
import com.norriria.watts.core.type.location.LocationId
import java.lang.reflect.Proxy
import java.util.concurrent.CompletableFuture
import java.time.ZoneId
import java.math.BigDecimal
import java.time.Instant
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowApplication

/**
 * The host of the worker tests: the application starts without its Dagger graph (its date formats are set up as
 * onCreate does), so a worker's init finds an
 * application component that injects nothing, and the test sets the worker's fields as the graph would.
 */
@Implements(WattsApplication::class)
class ShadowWorkerApplication : ShadowApplication() {
    @RealObject lateinit var application: WattsApplication

    @Implementation
    protected fun onCreate() {
        DateUtils.init(application)
        application.applicationComponent = Proxy.newProxyInstance(
            ApplicationComponent::class.java.classLoader, arrayOf(ApplicationComponent::class.java)
        ) { proxy, method, args ->
            when (method.name) {
                "hashCode" -> System.identityHashCode(proxy)
                "equals" -> proxy === args?.get(0)
                "toString" -> "ApplicationComponent (test)"
                else -> null
            }
        } as ApplicationComponent
    }
}

val context: Context get() = ApplicationProvider.getApplicationContext()

/** What each worker test starts from: a backend stand-in and an in-memory database, both closed after the test. */
abstract class WorkerFixture {
    protected val server = MockWebServer().apply { start() }
    protected val db = database()

    @After
    fun closeHost() {
        db.close()
        server.shutdown()
    }
}

fun database(): WattsDatabase =
    Room.inMemoryDatabaseBuilder(context, WattsDatabase::class.java).allowMainThreadQueries().build()

fun signedInStorage(userId: String = "user-1") =
    SecureStorageImpl(context.getSharedPreferences("SecureStorage", MODE_PRIVATE)).apply {
        saveUserDetails(UserAuthorizationDetails(userId, "anna@example.com"))
    }

/** A location (and its devices) as the locations sync stores them, in the tables the workers read. */
fun WattsDatabase.seedLocation(id: String, postalCode: String, vararg devices: Pair<String, UtilityType>) = runBlocking {
    addressDao().upsertAddress(
        com.norriria.watts.core.database.entity.location.AddressEntity(
            AddressId("addr-$id"), "Main Street", "1", null, null, "Town", PostalCode(postalCode), 10.2, 56.1
        )
    )
    locationDao().upsertLocation(
        com.norriria.watts.core.database.entity.location.LocationEntity(
            LocationId(id), AddressId("addr-$id"), "Home $id", 80, 2, 0, null, null, HouseType.HOUSE, null, ZoneId.of("Europe/Copenhagen")
        )
    )
    legacyLocationDao().insert(
        LocationEntity(id, "Home $id", 80, "Main Street", "1", null, null, "Town", postalCode, 2, null, null, HouseType.HOUSE, true)
    )
    devices.forEach { (deviceId, type) ->
        legacyDeviceDao().insert(
            DeviceEntity(deviceId, "Meter $deviceId", Instant.parse("2026-01-01T00:00:00Z"), id, type, DeviceUnit.KWH, false, BigDecimal.ONE)
        )
    }
}

/** The locations repository the workers get (LocationsRemoteModule), over the given database and server. */
fun legacyLocationsRepository(db: WattsDatabase, server: MockWebServer, storage: SecureStorage, logger: Logger) =
    LocationsRepositoryImpl(
        logger,
        server.apiA().create(LocationsService::class.java),
        LocationLocalDataSource(db.legacyLocationDao(), db.legacyDeviceDao(), db.devicesDao(), db.electricitySynchronisationStateDao(), logger),
        LocationLocalDataSourceImpl(db.locationDao(), db.addressDao(), db.settingsDao()),
        DeviceLocalDataSourceImpl(db.deviceDao()),
        storage,
        NetworkErrorFormatterImpl(),
    )

fun MockWebServer.apiV(): retrofit2.Retrofit {
    System.setProperty("watts.backend.url", url("/").toString())
    return com.norriria.watts.velvonex.network.VelvoNexNetworkModule().provideRetrofit(OkHttpClient(), com.norriria.watts.common.logger.DummyLogger())
}

fun MockWebServer.apiA() = RetrofitFactory.getRetrofit(OkHttpClient(), url("/").toString())

fun workerParameters(): WorkerParameters {
    val direct = Executor { it.run() }
    return WorkerParameters(
        UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 1, 0, direct,
        WorkManagerTaskExecutor(direct), WorkerFactory.getDefaultWorkerFactory(),
        { _, _, _ -> error("no progress") }, { _, _, _ -> error("no foreground") },
    )
}

/** Builds the worker as WorkManager does (context and parameters), lets [inject] set its fields, and runs it. */
inline fun <reified W : CoroutineWorker> runWorker(inject: W.() -> Unit): ListenableWorker.Result {
    val worker = W::class.java.getConstructor(Context::class.java, WorkerParameters::class.java)
        .newInstance(context, workerParameters())
    worker.inject()
    // The worker runs off the main thread, as WorkManager runs it, while the main looper keeps
    // delivering what the app posts to it (the API-V call adapter answers there)
    val work = CompletableFuture.supplyAsync { runBlocking { worker.doWork() } }
    awaitMain { work.isDone }
    return work.getNow(null) ?: error("the worker did not finish within 10 s")
}
