/*
 * Drives the location setting view models for the name and the resident count over an in-memory
 * Room database seeded by raw SQL, with backend calls sent to a MockWebServer. The name test wires
 * two repository stacks: one from UserModule for observing the location and checking whether a
 * name is available, and one from the legacy locations repository plus the provisioning API for
 * the update. A taken name must raise an error and disable saving. A free name, trimmed, must
 * reach the server as a JSON patch and end up in the location row. The resident count tests check
 * when saving is enabled for null, stored and malformed counts.
 */
package com.norriria.watts.velvonex.feature.locationsettings.ui.settingchange.name

import android.app.Application
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.norriria.watts.awaitMain
import com.norriria.watts.common.logger.DummyLogger
import com.norriria.watts.common.securestorage.SecureStorageImpl
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.database.WattsDatabase
import com.norriria.watts.feature.user.di.UserModule
import com.norriria.watts.feature.user.domain.usecase.IsLocationNameAvailableUseCase
import com.norriria.watts.feature.user.domain.usecase.ObserveLocationUseCase
import com.norriria.watts.feature.user.domain.usecase.UpdateLocationUseCase
import com.norriria.watts.injection.factories.RetrofitFactory
import com.norriria.watts.velvonex.feature.legacyLocationsRepository
import com.norriria.watts.velvonex.feature.locationsettings.ui.settingchange.residents.LocationSettingResidentCountViewModel
import com.norriria.watts.velvonex.feature.user.data.DeviceRepositoryImpl
import com.norriria.watts.velvonex.feature.user.data.LocationRepositoryImpl
import com.norriria.watts.velvonex.feature.user.data.source.remote.LocationRemoteDataSourceImpl
import com.norriria.watts.velvonex.network.VelvoNexNetworkModule
import com.norriria.watts.velvonex.feature.user.di.UserModule as VelvoNexUserModule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The user changes a location's name (the other attributes are edited the same way). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocationSettingNameViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The server starts while the test instance is built, so its URL is known to every Retrofit
     * created in the tests; stop() shuts it down.
     */
    private val server = MockWebServer().apply { start() }
    private val scope = CoroutineScope(Dispatchers.Main)
    private val db = Room.inMemoryDatabaseBuilder(context, WattsDatabase::class.java).allowMainThreadQueries().build()

    @After
    fun stop() {
        // Cancelling the scope first stops the flow collectors before the database and server they
        // may still reach go away.
        scope.cancel()
        db.close()
        server.shutdown()
    }

    /**
     * awaitMain waits on the condition, then the condition is evaluated once more and asserted, so
     * a timeout fails with the value of what() in the message instead of passing silently.
     */
    private fun awaitTrue(what: () -> Any?, done: () -> Boolean) { awaitMain(done = done); assertTrue("state: ${what()}", done()) }

    @Test
    fun theNewNameIsPatchedOnTheBackendAndStoredButATakenNameIsRefused() {
        db.openHelper.writableDatabase.run {
            // Both locations get their own address row and the names 'Home loc-1' and 'Home
            // loc-2', so renaming loc-1 to loc-2's name collides with an existing location.
            for (id in listOf("loc-1", "loc-2")) {
                execSQL("INSERT INTO address VALUES ('a-$id', 'Main St', '12', NULL, NULL, 'Aarhus', '8000', 10.2, 56.1)")
                execSQL("INSERT INTO location (id, addressId, name, houseType, timeZone) VALUES ('$id', 'a-$id', 'Home $id', 'HOUSE', 'Europe/Copenhagen')")
            }
        }
        val logger = DummyLogger()
        val storage = SecureStorageImpl(context.getSharedPreferences("SecureStorage", Context.MODE_PRIVATE))
        val retrofitA = RetrofitFactory.getRetrofit(OkHttpClient(), server.url("/").toString())
        // The property is set to the mock server's URL before the module's provideRetrofit runs,
        // and the PATCH asserted below is answered by that server.
        System.setProperty("watts.backend.url", server.url("/").toString())
        val retrofitV = VelvoNexNetworkModule().provideRetrofit(OkHttpClient(), logger)
        val userLocations = UserModule.provideLocationsRepository(
            UserModule.provideSubscriptionsLocalDataSource(db, logger), UserModule.provideDevicesDataSource(db, logger), storage, retrofitA, logger, db
        )
        val locationLocal = VelvoNexUserModule.provideLocationLocalDataSource(db)
        val locations = legacyLocationsRepository(db, retrofitA, storage, logger, locationLocal)
        val viewModel = LocationSettingNameViewModel(
            ObserveLocationUseCase(userLocations, DeviceRepositoryImpl(VelvoNexUserModule.provideDeviceLocalDataSource(db))),
            SavedStateHandle(mapOf("locationId" to "loc-1")),
            UpdateLocationUseCase(
                locations, LocationRepositoryImpl(LocationRemoteDataSourceImpl(VelvoNexUserModule.provideProvisioningApi(retrofitV)), locationLocal),
                Dispatchers.IO
            ),
            IsLocationNameAvailableUseCase(userLocations),
        )
        // The test reads saveActionEnabled and nameError through value, so each gets a collector
        // first; saveAction's emissions are stored in saved.
        scope.launch { viewModel.saveActionEnabled.collect { } }
        scope.launch { viewModel.nameError.collect { } }
        var saved: Result<Any>? = null
        scope.launch { viewModel.saveAction.collect { saved = it } }
        // This first wait makes sure the stored name is loaded before any edit, so later edits are
        // compared against 'Home loc-1'.
        awaitTrue({ viewModel.name.value }) { viewModel.name.value == Result.Success("Home loc-1") }

        viewModel.onNameChanged("Home loc-2")
        // 'Home loc-2' belongs to the other seeded location, so the error must appear and saving
        // stays disabled.
        awaitTrue({ viewModel.nameError.value }) { viewModel.nameError.value != null }
        assertEquals(false, viewModel.saveActionEnabled.value)

        // The leading and trailing spaces go in with the edit; the body asserted below and the
        // stored name hold 'Summer cabin' without them.
        viewModel.onNameChanged(" Summer cabin ")
        awaitTrue({ viewModel.saveActionEnabled.value }) { viewModel.saveActionEnabled.value }
        // One 200 response is queued before saving, since the mock server answers requests from
        // its queue in order.
        server.enqueue(MockResponse().setResponseCode(200))
        viewModel.saveAction()
        awaitTrue({ saved }) { saved is Result.Success<*> }
        val request = server.takeRequest()
        assertEquals("PATCH /provisioning/api/v1/locations/loc-1", "${request.method} ${request.path}")
        val body = request.body.readUtf8()
        // The body must contain a JSON Patch add operation on /Name with the trimmed value;
        // contains is used, so other fields or operations in the body do not matter.
        assertTrue(body, body.contains("{\"path\":\"/Name\",\"value\":\"Summer cabin\",\"op\":\"add\"}"))
        // After the backend accepts the patch, the local location row for loc-1 must hold the new
        // name too.
        db.openHelper.readableDatabase.query("SELECT name FROM location WHERE id = 'loc-1'").use {
            assertTrue(it.moveToFirst())
            assertEquals("Summer cabin", it.getString(0))
        }
    }

    /**
     * Seeds one location with numberOfResidents bound through the ? argument, so null stores SQL
     * NULL, and builds a resident count view model for it. One Retrofit on the mock server backs
     * both the legacy side and the provisioning side. Each test calls this once, because the ids
     * a-1 and loc-1 are fixed.
     */
    private fun residentCountViewModel(residents: Int?): LocationSettingResidentCountViewModel {
        db.openHelper.writableDatabase.run {
            execSQL("INSERT INTO address VALUES ('a-1', 'Main St', '12', NULL, NULL, 'Aarhus', '8000', 10.2, 56.1)")
            execSQL("INSERT INTO location (id, addressId, name, numberOfResidents, houseType, timeZone) VALUES ('loc-1', 'a-1', 'Home', ?, 'HOUSE', 'Europe/Copenhagen')", arrayOf(residents))
        }
        val logger = DummyLogger()
        val storage = SecureStorageImpl(context.getSharedPreferences("SecureStorage", Context.MODE_PRIVATE))
        val retrofit = RetrofitFactory.getRetrofit(OkHttpClient(), server.url("/").toString())
        val userLocations = UserModule.provideLocationsRepository(
            UserModule.provideSubscriptionsLocalDataSource(db, logger), UserModule.provideDevicesDataSource(db, logger), storage, retrofit, logger, db
        )
        val locationLocal = VelvoNexUserModule.provideLocationLocalDataSource(db)
        return LocationSettingResidentCountViewModel(
            ObserveLocationUseCase(userLocations, DeviceRepositoryImpl(VelvoNexUserModule.provideDeviceLocalDataSource(db))),
            SavedStateHandle(mapOf("locationId" to "loc-1")),
            UpdateLocationUseCase(
                legacyLocationsRepository(db, retrofit, storage, logger, locationLocal),
                LocationRepositoryImpl(LocationRemoteDataSourceImpl(VelvoNexUserModule.provideProvisioningApi(retrofit)), locationLocal),
                Dispatchers.IO
            ),
        )
    }

    @Test
    fun theResidentCountOfALocationWithoutOneCanOnlyBeSavedOnceTyped() {
        val viewModel = residentCountViewModel(null)
        scope.launch { viewModel.saveActionEnabled.collect { } }
        viewModel.onCountChanged("3")
        // Typing 3 where the location has no count is a change, so saving turns on.
        awaitTrue({ viewModel.residentCount.value }) { viewModel.saveActionEnabled.value }

        // Emptied again, the field holds what the location has: nothing to save
        viewModel.onCountChanged("")
        awaitTrue({ viewModel.residentCount.value }) { !viewModel.saveActionEnabled.value }
    }

    @Test
    fun theStoredResidentCountWrittenWithALeadingZeroIsNoChangeToSave() {
        // With a stored count of 2, typing 3 first proves saving can turn on before 02 turns it
        // off.
        val viewModel = residentCountViewModel(2)
        scope.launch { viewModel.saveActionEnabled.collect { } }
        viewModel.onCountChanged("3")
        awaitTrue({ viewModel.residentCount.value }) { viewModel.saveActionEnabled.value }

        // "02" saves 2, the count the location has: the backend refuses an update without a change
        viewModel.onCountChanged("02")
        awaitTrue({ viewModel.residentCount.value }) { !viewModel.saveActionEnabled.value }
    }

    @Test
    fun aResidentCountThatIsNoWholeNumberIsAnErrorAndCannotBeSaved() {
        val viewModel = residentCountViewModel(2)
        scope.launch { viewModel.saveActionEnabled.collect { } }
        scope.launch { viewModel.residentCountError.collect { } }
        // Saved, "3a" would clear the location's count of 2
        viewModel.onCountChanged("3a")
        // Both conditions must hold at once: a non-null error and saving disabled.
        awaitTrue({ viewModel.residentCountError.value }) { viewModel.residentCountError.value != null && !viewModel.saveActionEnabled.value }
    }
}
