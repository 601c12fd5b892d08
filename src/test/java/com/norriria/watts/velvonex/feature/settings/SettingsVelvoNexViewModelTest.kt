/*
 * Tests that the settings hub view model shows the current location and follows changes to it.
 * Address, location and settings rows are written to an in-memory Room database with raw SQL. The
 * locations repository is built from the real UserModule providers, with the database and the
 * MockWebServer URL passed in. A collector keeps the location flow active, and awaitTrue waits for
 * each expected value. When a wait ends without the value, the assertion message shows what the
 * flow held.
 */
package com.norriria.watts.velvonex.feature.settings

import android.app.Application
import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.norriria.watts.awaitMain
import com.norriria.watts.common.logger.DummyLogger
import com.norriria.watts.common.securestorage.SecureStorageImpl
import com.norriria.watts.core.database.WattsDatabase
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.feature.user.di.UserModule
import com.norriria.watts.feature.user.domain.usecase.ObserveDefaultLocationUseCase
import com.norriria.watts.injection.factories.RetrofitFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The user opens the settings hub, whose homegrid entry opens on the current location. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsVelvoNexViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val server = MockWebServer().apply { start() }
    /**
     * Dispatchers.Main runs the collector on the Robolectric main looper, which awaitMain is
     * polled on.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    /**
     * allowMainThreadQueries lets the raw inserts and the DAO call below run on the main thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, WattsDatabase::class.java).allowMainThreadQueries().build()

    @After
    fun stop() {
        scope.cancel()
        db.close()
        server.shutdown()
    }

    /**
     * If the wait ends while done() is still false, assertTrue fails, and its message includes the
     * value from what().
     */
    private fun awaitTrue(what: () -> Any?, done: () -> Boolean) { awaitMain(done = done); assertTrue("state: ${what()}", done()) }

    @Test
    fun theHubHoldsTheCurrentLocationAndFollowsAChangeOfIt() {
        db.openHelper.writableDatabase.run {
            // These address inserts have no column list, so the values must match the table's
            // columns in order and number: nine values here.
            execSQL("INSERT INTO address VALUES ('a-1', 'Main St', '12', NULL, NULL, 'Aarhus', '8000', 10.2, 56.1)")
            execSQL("INSERT INTO address VALUES ('a-2', 'Lake Rd', '3', NULL, NULL, 'Silkeborg', '8600', 9.5, 56.2)")
            execSQL("INSERT INTO location (id, addressId, name, areaInMeter, houseType, timeZone) VALUES ('loc-1', 'a-1', 'Home', 120, 'HOUSE', 'Europe/Copenhagen')")
            execSQL("INSERT INTO location (id, addressId, name, areaInMeter, houseType, timeZone) VALUES ('loc-2', 'a-2', 'Cabin', 45, 'HOUSE', 'Europe/Copenhagen')")
            // loc-2, the Cabin, is stored as the current location, so it is the first location the
            // hub shows.
            execSQL("INSERT INTO settings VALUES ('CURRENT_LOCATION', 'loc-2')")
        }
        val logger = DummyLogger()
        // The repository gets the same database and logger as the other data sources, and its
        // Retrofit instance points at the mock server.
        val locations = UserModule.provideLocationsRepository(
            UserModule.provideSubscriptionsLocalDataSource(db, logger), UserModule.provideDevicesDataSource(db, logger),
            SecureStorageImpl(context.getSharedPreferences("SecureStorage", Context.MODE_PRIVATE)),
            RetrofitFactory.getRetrofit(OkHttpClient(), server.url("/").toString()), logger, db
        )
        val viewModel = SettingsVelvoNexViewModel(ObserveDefaultLocationUseCase(locations))

        // The emitted values are thrown away; the collector only keeps location subscribed.
        scope.launch { viewModel.location.collect { } }
        awaitTrue({ viewModel.location.value }) { viewModel.location.value != null }
        val current = viewModel.location.value!!
        assertEquals(LocationId("loc-2"), current.id)
        assertEquals("Cabin", current.name)
        // The stored areaInMeter value of 45 comes through as areaInMeters on the model.
        assertEquals(45, current.areaInMeters)
        assertTrue(current.isDefault)

        // Another screen makes the home the current location: the hub's homegrid entry follows
        runBlocking { db.legacyLocationDao().setLocationAsDefault("loc-1") }
        // The wait is on the id changing to loc-1; the first value loaded was loc-2.
        awaitTrue({ viewModel.location.value }) { viewModel.location.value?.id == LocationId("loc-1") }
        assertEquals("Home", viewModel.location.value!!.name)
    }
}
