/*
 * Exercises LocationSettingsViewModel and LocationSettingsScreen over an in-memory Room database
 * and a MockWebServer that receives every backend request. viewModel() wires the use cases the
 * view model needs from repositories on two Retrofit instances, both aimed at the mock server, and
 * fixes the location to loc-1 through SavedStateHandle. Each test seeds the database before
 * building the view model. Some tests read the view model's flows directly. The screen tests
 * compose the screen in a ComponentActivity, walk its semantics tree for texts and click actions,
 * and move the paused frame clock in 50 ms steps until the wanted text shows.
 */
package com.norriria.watts.velvonex.feature.locationsettings.ui.settings

import android.app.Application
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.norriria.watts.awaitMain
import com.norriria.watts.awaitMainClock
import com.norriria.watts.common.NetworkErrorFormatterImpl
import com.norriria.watts.common.logger.DummyLogger
import com.norriria.watts.common.securestorage.SecureStorageImpl
import com.norriria.watts.common.securestorage.UserAuthorizationDetails
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.database.WattsDatabase
import com.norriria.watts.core.type.location.HouseType
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.core.type.settings.SettingKey
import com.norriria.watts.feature.location.domain.usecase.DeleteLocationUseCase
import com.norriria.watts.feature.meter.data.ManualReadingsRepositoryImpl
import com.norriria.watts.feature.meter.data.local.MeterDataSource
import com.norriria.watts.feature.meter.data.remote.ManualReadingsService
import com.norriria.watts.feature.meter.domain.usecase.ObserveManualMetersForLocationUseCase
import com.norriria.watts.feature.user.di.UserModule
import com.norriria.watts.feature.user.domain.model.Location
import com.norriria.watts.feature.user.domain.usecase.ObserveAllLocationsUseCase
import com.norriria.watts.feature.user.domain.usecase.ObserveDefaultLocationUseCase
import com.norriria.watts.feature.user.domain.usecase.ObserveLocationUseCase
import com.norriria.watts.feature.user.domain.usecase.SetCurrentLocationUseCase
import com.norriria.watts.injection.factories.RetrofitFactory
import com.norriria.watts.restartComposeDispatcher
import com.norriria.watts.signalr.SignalRSocket
import com.norriria.watts.velvonex.feature.deviceConfigurationsRepository
import com.norriria.watts.velvonex.feature.homegrid.data.remote.HomegridSignalRDataLiveSource
import com.norriria.watts.velvonex.feature.homegrid.di.HomegridModule
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridGetAllHomegridSettingsUseCase
import com.norriria.watts.velvonex.feature.legacyLocationsRepository
import com.norriria.watts.velvonex.feature.locationsettings.domain.usecase.ObserveUserCreatedPricePlansUseCase
import com.norriria.watts.velvonex.feature.user.data.DeviceRepositoryImpl
import com.norriria.watts.velvonex.feature.user.data.LocationRepositoryImpl
import com.norriria.watts.velvonex.feature.user.data.source.remote.LocationRemoteDataSourceImpl
import com.norriria.watts.velvonex.network.VelvoNexNetworkModule
import com.norriria.watts.velvonex.feature.user.di.UserModule as VelvoNexUserModule
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog

/** The user opens a location's settings and deletes the location. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocationSettingsViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The server starts while the instance is built, so its URL can go into every Retrofit and
     * into the SignalR socket.
     */
    private val server = MockWebServer().apply { start() }
    private val scope = CoroutineScope(Dispatchers.Main)
    private val db = Room.inMemoryDatabaseBuilder(context, WattsDatabase::class.java).allowMainThreadQueries().build()

    @After
    fun stop() {
        // The scope is cancelled first, so collectors stop before the database closes and the
        // server shuts down.
        scope.cancel()
        db.close()
        server.shutdown()
    }

    private fun awaitTrue(what: () -> Any?, done: () -> Boolean) { awaitMain(done = done); assertTrue("state: ${what()}", done()) }

    @OptIn(ExperimentalStdlibApi::class)
    private fun viewModel(): LocationSettingsViewModel {
        val logger = DummyLogger()
        val storage = SecureStorageImpl(context.getSharedPreferences("SecureStorage", Context.MODE_PRIVATE))
        // The stored user id user-1 is the one the delete request's path is expected to carry.
        storage.saveUserDetails(UserAuthorizationDetails("user-1", "anna@example.com"))
        val retrofitA = RetrofitFactory.getRetrofit(OkHttpClient(), server.url("/").toString())
        // The property holds the mock server's URL before provideRetrofit runs for the second
        // Retrofit.
        System.setProperty("watts.backend.url", server.url("/").toString())
        val retrofitV = VelvoNexNetworkModule().provideRetrofit(OkHttpClient(), logger)
        val userLocations = UserModule.provideLocationsRepository(
            UserModule.provideSubscriptionsLocalDataSource(db, logger), UserModule.provideDevicesDataSource(db, logger), storage, retrofitA, logger, db
        )
        val deviceRepository = DeviceRepositoryImpl(VelvoNexUserModule.provideDeviceLocalDataSource(db))
        val pricePlans = UserModule.provideDevicePricePlansRepository(
            UserModule.provideDevicePricePlansRemoteDataSource(retrofitA, logger), UserModule.provideDevicePricePlansLocalDataSource(db, logger),
            deviceConfigurationsRepository(db, retrofitV, deviceRepository, logger),
            logger
        )
        // The SignalR socket targets the mock server's /hub path with a fixed access token. No
        // responses are queued for this repository, and the screen test expects the default fuse
        // size because no settings are read.
        val homegrid = HomegridModule.provideHomeGridControllerRepository(
            HomegridModule.provideHomeGridRemoteDataSource(retrofitA, logger),
            HomegridSignalRDataLiveSource(SignalRSocket(server.url("/hub").toString(), object : SignalRSocket.AccessTokenProvider {
                override fun provideAccessToken() = "token"
            }), logger)
        )
        val locationLocal = VelvoNexUserModule.provideLocationLocalDataSource(db)
        val locations = legacyLocationsRepository(db, retrofitA, storage, logger, locationLocal)
        val locationRepository = LocationRepositoryImpl(LocationRemoteDataSourceImpl(VelvoNexUserModule.provideProvisioningApi(retrofitV)), locationLocal)
        val manualReadings = ManualReadingsRepositoryImpl(
            retrofitA.create(ManualReadingsService::class.java), MeterDataSource(db.welmeRenDao(), db.welmeRenReadingDao()), NetworkErrorFormatterImpl(), logger
        )
        // The locationId entry in SavedStateHandle is all that selects loc-1, which is why every
        // test seeds loc-1.
        return LocationSettingsViewModel(
            ObserveLocationUseCase(userLocations, deviceRepository),
            ObserveUserCreatedPricePlansUseCase(pricePlans),
            HomegridGetAllHomegridSettingsUseCase(homegrid),
            ObserveManualMetersForLocationUseCase(manualReadings),
            DeleteLocationUseCase(
                locations, ObserveDefaultLocationUseCase(userLocations), ObserveAllLocationsUseCase(userLocations),
                SetCurrentLocationUseCase(locations, locationRepository)
            ),
            SavedStateHandle(mapOf("locationId" to "loc-1"))
        )
    }

    /**
     * Each id is written to the legacy locations table and to the address and location tables,
     * with the name 'Home <id>' and area 140. The CURRENT_LOCATION setting takes the first id, so
     * a call with no ids throws on ids.first(). The one manual meter always belongs to loc-1,
     * which gives the meterCount of 1 asserted below.
     */
    private fun seed(vararg ids: String) = db.openHelper.writableDatabase.run {
        for (id in ids) {
            execSQL("INSERT INTO locations (locationId, name, streetName, postalCode, houseType, isDefault) VALUES ('$id', 'Home $id', 'Main St', '8000', 'HOUSE', 0)")
            execSQL("INSERT INTO address VALUES ('a-$id', 'Main St', '12', NULL, NULL, 'Aarhus', '8000', 10.2, 56.1)")
            execSQL("INSERT INTO location (id, addressId, name, areaInMeter, houseType, timeZone) VALUES ('$id', 'a-$id', 'Home $id', 140, 'HOUSE', 'Europe/Copenhagen')")
        }
        execSQL("INSERT INTO settings VALUES ('CURRENT_LOCATION', '${ids.first()}')")
        execSQL("INSERT INTO manualMeters VALUES ('m-1', 'loc-1', 'Oil tank', '12', 'Heating', 'Liter', 'Oil', 1, 0)")
    }

    @Test
    fun theSettingsShowTheLocationAndDeletingItRemovesItAndMovesToTheNextLocation() {
        seed("loc-1", "loc-2")
        val viewModel = viewModel()
        scope.launch { viewModel.uiState.collect { } }
        awaitTrue({ viewModel.uiState.value }) { viewModel.uiState.value is Result.Success }
        val state = (viewModel.uiState.value as Result.Success).data
        // The address comes from the address row, street and number and then postal code and city:
        // 'Main St 12, 8000 Aarhus'. The area 140 and the count 1 come from seed.
        assertEquals(listOf("Home loc-1", "Main St 12, 8000 Aarhus", 140, 1), listOf(state.name, state.address, state.areaInSquareMeters, state.meterCount))
        assertEquals(HouseType.HOUSE, state.type)

        var deleted: Result<Unit>? = null
        scope.launch { viewModel.actionDeleteLocation.collect { deleted = it } }
        // Idling the main looper runs the launched collector up to its suspension, so it is
        // already collecting when the delete is triggered.
        shadowOf(Looper.getMainLooper()).idle()
        // One 200 answer is queued for the DELETE request.
        server.enqueue(MockResponse().setResponseCode(200))
        viewModel.actionDeleteLocation()
        // The wait covers both the result and the current location moving to loc-2, the other
        // seeded location; runBlocking reads the setting inside the polled condition.
        awaitTrue({ deleted }) { deleted is Result.Success<*> && runBlocking { db.settingsDao().getSetting(SettingKey.CURRENT_LOCATION)?.value } == "loc-2" }
        val request = server.takeRequest()
        assertEquals("DELETE /installations/api/v2/Location/Users/user-1/Location/loc-1", "${request.method} ${request.path}")
        // Only loc-2 must remain in the location table: the cursor's first row is loc-2 and the
        // count is 1.
        db.openHelper.readableDatabase.query("SELECT id FROM location").use { assertTrue(it.moveToFirst() && it.getString(0) == "loc-2" && it.count == 1) }
    }

    @Test
    fun theObservedLocationTurnsNullOnceItIsDeleted() {
        seed("loc-1", "loc-2")
        val logger = DummyLogger()
        val storage = SecureStorageImpl(context.getSharedPreferences("SecureStorage", Context.MODE_PRIVATE))
        val userLocations = UserModule.provideLocationsRepository(
            UserModule.provideSubscriptionsLocalDataSource(db, logger), UserModule.provideDevicesDataSource(db, logger), storage,
            RetrofitFactory.getRetrofit(OkHttpClient(), server.url("/").toString()), logger, db
        )
        // The use case is built without the view model, so its flow can be observed for loc-1
        // alone.
        val observe = ObserveLocationUseCase(userLocations, DeviceRepositoryImpl(VelvoNexUserModule.provideDeviceLocalDataSource(db)))
        val seen = mutableListOf<Location?>()
        scope.launch { observe(LocationId("loc-1")).collect { seen += it } }
        awaitTrue({ seen }) { seen.isNotEmpty() }
        assertEquals("Home loc-1", seen.first()?.name)
        // The row is removed through the legacy DAO directly, with neither the delete use case nor
        // the server involved.
        runBlocking { db.legacyLocationDao().deleteLocation("loc-1") }
        // The location's row is gone: its observers get null (the flow does not end on a failed mapping)
        awaitTrue({ seen.map { it?.name } }) { seen.size >= 2 && seen.last() == null }
    }

    @Test
    fun theLastLocationCannotBeDeleted() {
        seed("loc-1")
        val viewModel = viewModel()
        var deleted: Result<Unit>? = null
        scope.launch { viewModel.actionDeleteLocation.collect { deleted = it } }
        shadowOf(Looper.getMainLooper()).idle()
        // No response is queued. With one seeded location the delete must fail as Result.Error
        // without any request reaching the server, which requestCount 0 checks.
        viewModel.actionDeleteLocation()
        awaitTrue({ deleted }) { deleted is Result.Error }
        assertEquals(0, server.requestCount)
    }

    @Test
    fun theMainRowsShowTheLocationsTypeAndFuseSizeAndTheDetailsSectionSaysWhatItIsFor() {
        seed("loc-1")
        val viewModel = viewModel()
        // Frames come only as the clock moves (the loading spinner asks for one on every frame)
        ShadowChoreographer.setPaused(true)
        restartComposeDispatcher()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity).apply { setContent { LocationSettingsScreen({}, {}, {}, viewModel) } }
        activity.setContentView(view)
        // texts collects the Text semantics of a node and then of its children depth first, so a
        // row's value follows its label in the list. The assertions below read the entry right
        // after each label, with getOrNull returning null past the end.
        fun texts(node: SemanticsNode): List<String> =
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }
        // The ComposeView's first child is taken as the Compose root; while it is missing, the
        // list is empty.
        val shown = { (view.getChildAt(0) as? RootForTest)?.let { texts(it.semanticsOwner.unmergedRootSemanticsNode) }.orEmpty() }
        // Polling advances the paused clock in 50 ms steps until both labels are shown.
        awaitMainClock(Duration.ofMillis(50)) { "Location type" in shown() && "Additional details" in shown() }
        assertEquals("House", shown().let { it.getOrNull(it.indexOf("Location type") + 1) })
        // No Homegrid settings to read the fuse rating from, so the default is shown
        assertEquals("25 (default)", shown().let { it.getOrNull(it.indexOf("Fuse size (A)") + 1) })
        // The additional details section says what it is for under its title
        assertEquals("Add more details about your home.", shown().let { it.getOrNull(it.indexOf("Additional details") + 1) })
    }

    @Test
    fun aLocationWithoutAHomegridOffersItsPairing() {
        seed("loc-1")
        val viewModel = viewModel()
        var opened: LocationSettingNavigation? = null
        ShadowChoreographer.setPaused(true)
        restartComposeDispatcher()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity).apply { setContent { LocationSettingsScreen({}, {}, { opened = it }, viewModel) } }
        activity.setContentView(view)
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        // row finds the first node, depth first in the unmerged tree, that has a text exactly
        // equal to the searched label.
        fun row() = (view.getChildAt(0) as? RootForTest)?.let { all(it.semanticsOwner.unmergedRootSemanticsNode) }.orEmpty()
            .firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Homegrid" } == true }
        awaitMainClock(Duration.ofMillis(50)) { row() != null }
        // The text node itself may carry no click action, so its parents are walked up to the
        // first node with OnClick, and that action is invoked.
        generateSequence(row()) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
        // The screen reports its navigation through the third callback, which stores it in opened.
        assertEquals(LocationSettingNavigation.Homegrid(null), opened)
    }

    @Test
    fun aFailedDeleteClosesTheFinalConfirmationBehindItsError() {
        seed("loc-1")
        val viewModel = viewModel()
        ShadowChoreographer.setPaused(true)
        restartComposeDispatcher()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity).apply { setContent { LocationSettingsScreen({}, {}, {}, viewModel) } }
        activity.setContentView(view)
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        // Dialogs live in their own windows, so root searches a view tree depth first for the
        // first view that is a Compose root and returns null when there is none.
        fun root(v: View): RootForTest? = v as? RootForTest ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
        fun nodes(v: View?) = v?.let { root(it) }?.let { all(it.semanticsOwner.unmergedRootSemanticsNode) }.orEmpty()
        // shown gives, for each dialog still showing, the texts in its Compose tree; dismissed
        // dialogs are filtered out.
        fun shown() = ShadowDialog.getShownDialogs().filter { it.isShowing }.map { d -> nodes(d.window!!.decorView).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } } }
        // click finds the first node with exactly the given text and invokes the click action of
        // that node or of its nearest ancestor that has one; first throws if no such node exists.
        fun click(v: View?, text: String) = nodes(v).first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
            .let { generateSequence(it) { n -> n.parent }.first { n -> SemanticsActions.OnClick in n.config } }.config[SemanticsActions.OnClick].action!!()
        awaitMainClock(Duration.ofMillis(50)) { nodes(view).any { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Delete location" } == true } }
        click(view, "Delete location")
        awaitMainClock(Duration.ofMillis(50)) { shown().any { "Delete location?" in it } }
        // Delete in the first dialog leads to the second confirmation, whose own Delete button
        // confirms the deletion.
        click(ShadowDialog.getLatestDialog().window!!.decorView, "Delete")
        awaitMainClock(Duration.ofMillis(50)) { shown().any { "Are you sure?" in it } }
        click(ShadowDialog.getLatestDialog().window!!.decorView, "Delete")
        // The last location cannot be deleted: only the error dialog with Retry stays
        awaitMainClock(Duration.ofMillis(50)) { shown().any { "Retry" in it } && shown().none { "Are you sure?" in it } }
        // A one-element list means exactly one dialog is still showing, and that dialog holds the
        // last-location message.
        assertEquals(listOf(true), shown().map { "You can't delete your last location." in it })
    }
}
