/*
 * Builds, for one test, the live card's classes on top of a MockWebServer, an in-memory Room
 * database and shared preferences holding the signed-in user. A test first registers routes
 * through answer, or fills the database through syncLocations, which runs the provisioning sync
 * and then the older locations sync. It then calls connectCard, which drives the lazily built
 * meter holder on a separate thread while await keeps the main looper turning. Every request the
 * server receives is kept in requests. close must be called afterwards to cancel the scope, stop
 * the server, close the database and clear the device properties.
 */
package com.norriria.watts.velvonex.feature.valtanex

import android.app.Application
import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.norriria.watts.awaitMain
import com.norriria.watts.common.logger.DummyLogger
import com.norriria.watts.common.securestorage.SecureStorageImpl
import com.norriria.watts.common.securestorage.UserAuthorizationDetails
import com.norriria.watts.core.database.WattsDatabase
import com.norriria.watts.feature.user.di.UserModule
import com.norriria.watts.feature.valtanex.data.bluetooth.BleMeterScanner
import com.norriria.watts.feature.valtanex.data.source.live.ValtaNexSignalRDataLiveSource
import com.norriria.watts.feature.valtanex.di.ValtaNexModule
import com.norriria.watts.feature.valtanex.domain.usecase.ConnectMeterUseCase
import com.norriria.watts.injection.factories.RetrofitFactory
import com.norriria.watts.signalr.SignalRSocket
import com.norriria.watts.velvonex.feature.user.data.ProvisioningSyncRepositoryImpl
import com.norriria.watts.velvonex.feature.user.data.source.remote.ProvisioningApi
import com.norriria.watts.velvonex.feature.user.data.source.remote.ProvisioningSyncRemoteDataSourceImpl
import com.norriria.watts.velvonex.network.VelvoNexNetworkModule
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import com.norriria.watts.velvonex.feature.user.di.UserModule as VelvoNexUserModule

/**
 * The live card's classes wired as ValtaNexModule and the user modules wire them, against a local backend
 * (answers by "METHOD /path"), an in-memory database and the signed-in user "user-1". Errors the app logs go to the
 * test's output.
 */
@OptIn(ExperimentalStdlibApi::class, kotlinx.coroutines.ExperimentalCoroutinesApi::class)
class ValtaNexChain {
    val context: Application = ApplicationProvider.getApplicationContext()
    /**
     * Keyed by method, one space and the path without its query, for example "GET
     * /provisioning/api/v1/locations"; it is concurrent because tests write entries while the
     * server thread reads them.
     */
    val answers = ConcurrentHashMap<String, MockResponse>()
    /**
     * Every request in arrival order, including those answered with 404; copy-on-write, so tests
     * can read it while the server thread appends.
     */
    val requests = CopyOnWriteArrayList<RecordedRequest>()
    val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                requests += request
                // The query is cut off before the lookup, so "GET /a?x=1" and "GET /a" get the
                // same answer; a route with no answer gets a 404.
                return answers["${request.method} ${request.path!!.substringBefore('?')}"] ?: MockResponse().setResponseCode(404)
            }
        }
        // Started here so that the fields below, which are initialised after this one, can read
        // server.url.
        start()
    }
    /**
     * Delegates everything to DummyLogger except both error overloads, which print to standard
     * output so failures inside the chain show in the test's output.
     */
    val logger: com.norriria.watts.common.logger.Logger = object : com.norriria.watts.common.logger.Logger by DummyLogger() {
        override fun e(tag: String, throwable: Throwable) { System.out.println(tag); throwable.printStackTrace(System.out) }
        override fun e(throwable: Throwable) { throwable.printStackTrace(System.out) }
    }
    /**
     * Main-thread queries are allowed because the syncs and awaits run on the test's main thread.
     */
    val db: WattsDatabase = Room.inMemoryDatabaseBuilder(context, WattsDatabase::class.java).allowMainThreadQueries().build()
    /**
     * The stored id must be user-1, because the older locations route in syncLocations is built
     * with that id.
     */
    val storage = SecureStorageImpl(context.getSharedPreferences("SecureStorage", Context.MODE_PRIVATE)).apply {
        saveUserDetails(UserAuthorizationDetails("user-1", "anna@example.com"))
    }
    /**
     * Its base URL is the server root, so routes given to answer are full paths; the older
     * locations sync and the ValtaNex local data source share it.
     */
    val retrofit = RetrofitFactory.getRetrofit(OkHttpClient(), server.url("/").toString())
    /**
     * The live source's SignalR socket reaches the server's /hub path with a fixed token.
     */
    val repository = ValtaNexModule.provideValtaNexRepository(
        ValtaNexSignalRDataLiveSource(
            SignalRSocket(server.url("/hub").toString(), object : SignalRSocket.AccessTokenProvider {
                override fun provideAccessToken() = "token"
            }),
            logger
        ),
        ValtaNexModule.provideRemoteDataSource(db, logger),
        ValtaNexModule.provideLocalDataSource(retrofit, storage, logger),
    )
    /**
     * Lazy, so it is built only on first use in connectCard.
     */
    val meterHolder by lazy {
        ValtaNexModule.provideValtaNexMeterHolder(ConnectMeterUseCase(BleMeterScanner(context), repository, logger))
    }
    /**
     * Runs on the main dispatcher, so its coroutines advance only while the main looper is turned;
     * close cancels it.
     */
    val scope = CoroutineScope(Dispatchers.Main)

    /**
     * Replaces any earlier answer for the same route; the route must be "METHOD /path" with no
     * query, or it never matches the dispatcher's key.
     */
    fun answer(route: String, body: String = "", code: Int = 200) {
        answers[route] = MockResponse().setResponseCode(code).setBody(body)
    }

    /**
     * The provisioning sync (the locations the screens list) and the older locations sync (the devices and
     * subscriptions they read), each given its locations as JSON objects.
     */
    suspend fun syncLocations(provisioning: List<String>, older: List<String>) {
        // Each list is joined into a JSON array, so an empty list gives "[]".
        answer("GET /provisioning/api/v1/locations", provisioning.joinToString(",", "[", "]"))
        answer("GET /installations/api/v3/users/user-1/locations", older.joinToString(",", "[", "]"))
        // Set before the provisioning Retrofit is built below, which is given no URL of its own;
        // the property is not cleared afterwards.
        System.setProperty("watts.backend.url", server.url("/").toString())
        val api = VelvoNexNetworkModule().provideRetrofit(OkHttpClient(), logger).create(ProvisioningApi::class.java)
        // Collecting the flow to its end runs the sync; the values it emits are ignored.
        ProvisioningSyncRepositoryImpl(
            ProvisioningSyncRemoteDataSourceImpl(api), VelvoNexUserModule.provideProvisioningSyncLocalDataSource(db), logger
        ).syncLocations().collect {}
        // Runs after the provisioning sync and reads the older route for user-1, which fills the
        // devices and subscriptions tables.
        UserModule.provideLocationsRepository(
            UserModule.provideSubscriptionsLocalDataSource(db, logger), UserModule.provideDevicesDataSource(db, logger),
            storage, retrofit, logger, db
        ).refreshAllLocations()
    }

    /** Connects the card through the meter holder; the scan's results arrive on the main looper, which keeps turning. */
    fun connectCard(serial: String): kotlin.Result<*> {
        // Stays null until the connect returns; the await below waits on this.
        val result = java.util.concurrent.atomic.AtomicReference<kotlin.Result<*>?>()
        // Runs on a new thread because a runBlocking here would block the main looper that
        // delivers the scan results; the thread is never joined.
        Thread { result.set(kotlinx.coroutines.runBlocking { meterHolder.connectMeter(serial) }) }.start()
        // Turns the main looper for up to 15 seconds; if the result is still null afterwards, the
        // !! throws.
        return await(15_000, { result.get() }) { it != null }!!
    }

    /**
     * Turns the main looper until done holds for the value read, then reads once more and returns
     * that fresh value, which may differ from the value that ended the wait.
     */
    fun <T> await(timeoutMs: Long = 10_000, read: () -> T, done: (T) -> Boolean): T { awaitMain(timeoutMs) { done(read()) }; return read() }

    /**
     * Cancels the scope first so that its coroutines stop before the server and the database are
     * shut down.
     */
    fun close() {
        scope.cancel()
        server.shutdown()
        db.close()
        // The device settings the card tests set stay with them.
        listOf("standin", "homegrid").forEach { System.clearProperty("watts.devices.$it") }
    }

    companion object {
        /**
         * Builds one location in the provisioning sync's camelCase format, with no devices; id and
         * name are inserted unescaped, so they must not contain quotes.
         */
        fun provisioningLocation(id: String, name: String) =
            """{"locationId": "$id", "name": "$name", "address": {"externalId": "a-$id", "streetName": "Testvej", "houseNumber": "1",
              "floor": null, "door": null, "city": "Aarhus", "postalCode": 8000, "longitude": 10.2, "latitude": 56.15},
              "persons": 2, "squareMeters": 110, "numberOfEVs": 0, "primaryHeatingType": "districtHeating", "obbeLiaType": "unknown",
              "houseType": "house", "houseUsageTypes": null, "devices": []}"""

        /** A location of the older sync; a device of [card] carries the live card's subscription (provider 14). */
        fun location(id: String, name: String, card: String? = null) =
            """{"LocationId": "$id", "Name": "$name", "Address": {"ExternalId": "a-$id", "StreetName": "Testvej", "HouseNumber": "1",
              "City": "Aarhus", "PostalCode": 8000, "Longitude": 10.2, "Latitude": 56.15}, "Persons": 2, "SquareMeters": 110,
              "PrimaryHeatingType": "3", "ObbeLiaType": "0", "HouseType": "2", "Default": false, "Devices": [${card?.let { """
              {"LocationId": "$id", "DeviceId": "dev-$id", "CreatedDateTime": "2026-01-05T09:00:00Z", "Name": "Live", "Type": "4",
               "Unit": "3", "Production": false, "Subscriptions": [{"Id": "$it", "Provider": "14", "IsActive": true,
               "ActiveFrom": "2026-01-05T00:00:00Z", "ActiveTo": "2099-01-01T00:00:00Z", "ValidFrom": "2026-01-05T00:00:00Z",
               "ValidTo": "2099-01-01T00:00:00Z"}]}""" } ?: ""}]}"""
    }
}
