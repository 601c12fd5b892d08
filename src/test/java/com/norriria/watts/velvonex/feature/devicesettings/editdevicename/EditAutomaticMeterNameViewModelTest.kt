/*
 * Robolectric tests for renaming an automatic device through EditAutomaticMeterNameViewModel, over
 * an in-memory Room database and a MockWebServer. start() seeds a location and a device named
 * "Main meter", wires the view model, begins collecting uiState and waits until the stored name
 * has loaded into meterName. The tests then edit the name, save it and check the request sent, the
 * stored name in both device tables, the result after a 500, and the labels on the screen. stop()
 * cancels the collectors before it closes the database and the server.
 */
package com.norriria.watts.velvonex.feature.devicesettings.editdevicename

import android.app.Application
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.norriria.watts.awaitMain
import com.norriria.watts.restartComposeDispatcher
import com.norriria.watts.common.logger.DummyLogger
import com.norriria.watts.common.securestorage.SecureStorageImpl
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.database.WattsDatabase
import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.feature.user.di.UserModule
import com.norriria.watts.feature.user.domain.usecase.EditDeviceUseCase
import com.norriria.watts.feature.user.domain.usecase.ObserveDeviceUseCase
import com.norriria.watts.injection.factories.RetrofitFactory
import com.norriria.watts.velvonex.feature.user.data.DeviceRepositoryImpl
import com.norriria.watts.velvonex.feature.user.domain.ObserveDeviceWithSubscriptionsUseCase
import com.norriria.watts.velvonex.feature.user.di.UserModule as VelvoNexUserModule
import com.norriria.watts.velvonex.feature.legacyLocationsRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The user renames an automatic device. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EditAutomaticMeterNameViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val server = MockWebServer().apply { start() }
    private val scope = CoroutineScope(Dispatchers.Main)
    private val db = Room.inMemoryDatabaseBuilder(context, WattsDatabase::class.java).allowMainThreadQueries().build()
    /**
     * This is assigned in start(), so it is set before any test or awaitTrue reads it.
     */
    private lateinit var viewModel: EditAutomaticMeterNameViewModel

    @Before
    fun start() {
        db.openHelper.writableDatabase.run {
            execSQL("INSERT INTO locations (locationId, name, streetName, postalCode, houseType, isDefault) VALUES ('loc-1', 'Home', 'Main St', '8000', 'HOUSE', 1)")
            // Only the legacy rows are seeded here; the singular tables are added by the one test
            // that needs them.
            execSQL("INSERT INTO devices VALUES ('dev-1', 'Main meter', '2025-01-01T00:00:00Z', 'loc-1', 'ELECTRICITY', 'KWH', 0, '2.5', 0)")
        }
        val logger = DummyLogger()
        val storage = SecureStorageImpl(context.getSharedPreferences("SecureStorage", Context.MODE_PRIVATE))
        val retrofitA = RetrofitFactory.getRetrofit(OkHttpClient(), server.url("/").toString())
        val locations = legacyLocationsRepository(db, retrofitA, storage, logger)
        viewModel = EditAutomaticMeterNameViewModel(
            ObserveDeviceUseCase(UserModule.provideDevicesRepository(UserModule.provideDevicesDataSource(db, logger)), logger),
            EditDeviceUseCase(locations),
            SavedStateHandle(mapOf("deviceId" to "dev-1")),
            Dispatchers.Default
        )
        // The empty collector keeps uiState live. Waiting for "Main meter" means every test begins
        // from the loaded name.
        scope.launch { viewModel.uiState.collect { } }
        awaitTrue { viewModel.meterName.value == "Main meter" }
    }

    @After
    fun stop() {
        scope.cancel()
        db.close()
        server.shutdown()
    }

    /**
     * A failed wait reports the current uiState, which holds the save result.
     */
    private fun awaitTrue(done: () -> Boolean) { awaitMain(done = done); assertTrue("state: ${viewModel.uiState.value}", done()) }

    /**
     * Reads the name from the legacy devices table, the copy the rename is expected to update.
     */
    private fun storedName() = db.openHelper.readableDatabase.query("SELECT name FROM devices WHERE deviceId = 'dev-1'").use {
        it.moveToFirst()
        it.getString(0)
    }

    @Test
    fun theNewNameIsSentToTheBackendAndStored() {
        server.enqueue(MockResponse().setResponseCode(200))
        // The field keeps the spaces as typed (checked on the next line), while the stored name
        // and the request body are expected to carry them trimmed.
        viewModel.onMeterNameChange("  Heat pump ")
        awaitTrue { viewModel.meterName.value == "  Heat pump " }
        viewModel.saveAction()
        awaitTrue { viewModel.uiState.value.saveActionResult is Result.Success<*> }
        assertEquals("Heat pump", storedName())
        val request = server.takeRequest()
        assertEquals("POST /installations/api/DeviceInstallation/UpdateDeviceInstallation", "${request.method} ${request.path}")
        val body = request.body.readUtf8()
        // The body is checked by substring only: it must quote the device id, the location id and
        // the trimmed name, whatever else it holds.
        assertTrue(body, body.contains("\"dev-1\"") && body.contains("\"loc-1\"") && body.contains("\"Heat pump\""))
    }

    @Test
    fun theNewNameReachesTheDeviceTheSettingsScreenReads() {
        // The singular address, location and device rows are what
        // ObserveDeviceWithSubscriptionsUseCase reads, so they are seeded before the rename.
        db.openHelper.writableDatabase.run {
            execSQL("INSERT INTO address VALUES ('a-1', 'Main St', '12', NULL, NULL, 'Aarhus', '8000', 10.2, 56.1)")
            execSQL("INSERT INTO location (id, addressId, name, houseType, timeZone) VALUES ('loc-1', 'a-1', 'Home', 'HOUSE', 'Europe/Copenhagen')")
            execSQL("INSERT INTO device VALUES ('dev-1', 'loc-1', 'Main meter', 'ELECTRICITY', 'KWH', 'CONSUMPTION', 'METER', 'ON_SITE', '2025-01-01T00:00:00Z')")
        }
        server.enqueue(MockResponse().setResponseCode(200))
        viewModel.onMeterNameChange("Heat pump")
        awaitTrue { viewModel.meterName.value == "Heat pump" }
        viewModel.saveAction()
        awaitTrue { viewModel.uiState.value.saveActionResult is Result.Success<*> }
        // The first emission pairs the device with its subscriptions; `.first` takes the device,
        // and its name must already be the new one.
        val shown = runBlocking { ObserveDeviceWithSubscriptionsUseCase(DeviceRepositoryImpl(VelvoNexUserModule.provideDeviceLocalDataSource(db)))(DeviceId("dev-1")).first().first }
        assertEquals("Heat pump", shown?.name)
    }

    @Test
    fun aRefusedRenameShowsTheErrorAndKeepsTheOldName() {
        // A 500 is queued so that the update call fails.
        server.enqueue(MockResponse().setResponseCode(500).setBody("{}"))
        viewModel.onMeterNameChange("Heat pump")
        awaitTrue { viewModel.meterName.value == "Heat pump" }
        viewModel.saveAction()
        awaitTrue { viewModel.uiState.value.saveActionResult is Result.Error }
        // After the failure, the stored name is still the name seeded in start().
        assertEquals("Main meter", storedName())
    }

    @Test
    fun theNameFieldIsLabelledAndTheButtonSaysSave() {
        // Called before the activity is built, like every other screen test here.
        restartComposeDispatcher()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity).apply { setContent { EditAutomaticDeviceNameScreen({}, {}, viewModel) } }
        activity.setContentView(view)
        fun texts(node: SemanticsNode): List<String> =
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }
        val shown = { (view.getChildAt(0) as? RootForTest)?.let { texts(it.semanticsOwner.unmergedRootSemanticsNode) }.orEmpty() }
        // The screen title marks that composition has produced text; after it appears, the field
        // label and the button text are checked.
        awaitMain { "Edit device name" in shown() }
        assertTrue(shown().toString(), "Device name" in shown() && "Save" in shown())
    }
}
