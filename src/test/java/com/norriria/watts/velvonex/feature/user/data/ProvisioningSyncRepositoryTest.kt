/*
 * Syncs locations from a mock provisioning endpoint into an in-memory Room database through
 * ProvisioningSyncRepositoryImpl, built from the real remote and local data sources. The test
 * queues one location JSON with its address, one device and one subscription, and waits for the
 * sync flow's first value. It then reads the stored rows back through the location data source and
 * the DAOs. It also checks that deleting a subscription with a null location removes no rows.
 */
package com.norriria.watts.velvonex.feature.user.data

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.norriria.watts.common.logger.DummyLogger
import com.norriria.watts.core.database.WattsDatabase
import com.norriria.watts.core.type.device.SubscriptionId
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.velvonex.feature.user.data.source.local.LocationLocalDataSourceImpl
import com.norriria.watts.velvonex.feature.user.data.source.local.ProvisioningSyncLocalDataSourceImpl
import com.norriria.watts.velvonex.feature.user.data.source.remote.ProvisioningApi
import com.norriria.watts.velvonex.feature.user.data.source.remote.ProvisioningSyncRemoteDataSourceImpl
import com.norriria.watts.velvonex.network.VelvoNexNetworkModule
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** In the background the app fetches the user's locations with their devices and subscriptions. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProvisioningSyncRepositoryTest {
    /**
     * The server starts with the instance, so its URL is ready when the test points the backend
     * property at it.
     */
    private val server = MockWebServer().apply { start() }
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), WattsDatabase::class.java)
        .allowMainThreadQueries().build()

    @After
    fun stop() {
        // The database closes before the server shuts down, once the test has finished.
        db.close()
        server.shutdown()
    }

    @Test
    fun theLocationsAreStoredWithTheirAddressesDevicesAndSubscriptions() {
        // Set before provideRetrofit is called, pointing the base URL of the network module's
        // Retrofit at the mock server.
        System.setProperty("watts.backend.url", server.url("/").toString())
        val api = VelvoNexNetworkModule().provideRetrofit(OkHttpClient(), DummyLogger()).create(ProvisioningApi::class.java)
        val repository = ProvisioningSyncRepositoryImpl(
            ProvisioningSyncRemoteDataSourceImpl(api),
            ProvisioningSyncLocalDataSourceImpl(db.addressDao(), db.locationDao(), db.deviceDao(), db.subscriptionDao()),
            DummyLogger(),
        )
        // One location, loc-1, with its address (the postal code is sent as a number), one
        // electricity device, dev-el-1, and its subscription, sub-1.
        server.enqueue(MockResponse().setBody("""[{"locationId":"loc-1","name":"Home","address":{"externalId":"addr-1","streetName":"Testvej",
            "houseNumber":"1","floor":null,"door":null,"city":"Aarhus","postalCode":8000,"longitude":10.2,"latitude":56.15},
            "persons":2,"squareMeters":110,"numberOfEVs":0,"primaryHeatingType":"districtHeating","obbeLiaType":"unknown","houseType":"house",
            "houseUsageTypes":null,"devices":[{"locationId":"loc-1","deviceId":"dev-el-1","createdDateTime":"2026-01-05T09:00:00Z",
            "utilityType":"electricity","unit":"kWh","subscriptionKind":"consumption","name":"Electricity","deviceType":"meter","devicePlacement":"inFront",
            "subscriptions":[{"id":"sub-1","tag":"","activeFrom":"2026-01-05T00:00:00Z","activeTo":"2099-12-31T00:00:00Z",
            "validFrom":"2026-01-05T00:00:00Z","validTo":"2099-12-31T00:00:00Z","isActive":true,"provider":"EnergiNet"}]}]}]"""))

        // Waits for the first value the sync flow emits; the stored rows are read only after that.
        runBlocking { repository.syncLocations().first() }

        // The sync fetches all locations with one request on this path.
        assertEquals("/provisioning/api/v1/locations", server.takeRequest().path)
        val local = LocationLocalDataSourceImpl(db.locationDao(), db.addressDao(), db.settingsDao())
        // Addresses are observed as a map keyed by LocationId.
        val address = runBlocking { local.observeAddresses().first() }[LocationId("loc-1")]!!
        // The postal code is stored wrapped; the number 8000 from the JSON reads back through
        // .value as 8000.
        assertEquals("8000 Aarhus", "${address.postalCode.value} ${address.city}")
        assertEquals("Home", runBlocking { local.observeLocation(LocationId("loc-1")).first() }!!.name)
        val devices = runBlocking { db.deviceDao().observeDevicesWithSubscriptions().first() }
        // Each device is paired with its subscriptions; exactly one device with one subscription
        // is expected.
        assertEquals(listOf("dev-el-1" to listOf("sub-1")), devices.map { (device, subscriptions) -> device.id.id to subscriptions.map { it.id.value } })
        // A delete without a location matches no subscription
        assertEquals(0, runBlocking { db.subscriptionDao().deleteSubscription(null, SubscriptionId("sub-1")) })
    }
}
