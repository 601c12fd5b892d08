/*
 * Tests the Homegrid device list view model on Robolectric, built through the program's own module
 * factories over an in-memory Room database and a MockWebServer. Each test seeds the database with
 * raw SQL and calls viewModel() once. That call starts the server, whose network endpoint answers
 * only for dev-0 at loc-1. It also launches an empty collector on a Main scope so uiState stays
 * subscribed while tests poll it with awaitMain. Two tests also host the real Compose screen with
 * the choreographer paused and search the semantics tree for the Cabin row. Teardown releases the
 * scope, server and database.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.settings.devicelist

import android.app.Application
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.norriria.watts.awaitMain
import com.norriria.watts.awaitMainClock
import com.norriria.watts.common.logger.DummyLogger
import com.norriria.watts.common.securestorage.SecureStorageImpl
import com.norriria.watts.core.database.WattsDatabase
import com.norriria.watts.feature.user.di.UserModule
import com.norriria.watts.feature.user.domain.usecase.ObserveLocationsBySubscriptionProviderUseCase
import com.norriria.watts.injection.factories.RetrofitFactory
import com.norriria.watts.restartComposeDispatcher
import com.norriria.watts.signalr.SignalRSocket
import com.norriria.watts.velvonex.feature.homegrid.data.remote.HomegridSignalRDataLiveSource
import com.norriria.watts.velvonex.feature.homegrid.di.HomegridModule
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridGetLocationsWithHomegridDevicesOnlyUseCase
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridGetNetworkStatusForDevicesUseCase
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridGetNetworkStatusForDevicesUseCase.HomegridIdentifier
import com.norriria.watts.velvonex.feature.homegrid.presentation.settings.devicelist.HomegridSettingsDeviceListUiState.InitializedDeviceListItem
import com.norriria.watts.velvonex.feature.homegrid.presentation.settings.devicelist.HomegridSettingsDeviceListUiState.NetworkState
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/** The user opens the list of their Homegrid controllers and sees how each is connected. */
@OptIn(ExperimentalStdlibApi::class, ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomegridSettingsDeviceListViewModelTest {
    /**
     * A fresh server per test instance; viewModel() starts it, so each test builds at most one
     * view model.
     */
    private val server = MockWebServer()
    /**
     * Owns the collectors launched in viewModel(); cancelling it in stop() ends them so none
     * outlives the test.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Room normally refuses queries on the main thread, which is where Robolectric runs the test
     * body and storeLocations, so they are allowed here.
     */
    private val db = Room.inMemoryDatabaseBuilder(app, WattsDatabase::class.java).allowMainThreadQueries().build()

    @After
    fun stop() {
        // The collectors are stopped first, before the server and database they read from are shut
        // down.
        scope.cancel()
        server.shutdown()
        db.close()
    }

    /** Two locations with a Homegrid controller each, as the location sync stores them. */
    private fun storeLocations() {
        // These inserts bypass the DAOs, and the address, devices and subscriptions inserts give
        // no column list. Their VALUES must therefore match each table's column order in
        // WattsDatabase exactly.
        val sql = db.openHelper.writableDatabase
        // The index builds every id: i = 0 gives a-0, dev-0 and sub-0 for loc-1 "Home", and i = 1
        // gives a-1, dev-1 and sub-1 for loc-2 "Cabin". That makes dev-0 at loc-1 the only pair
        // the server's network route answers.
        listOf("loc-1" to "Home", "loc-2" to "Cabin").forEachIndexed { i, (id, name) ->
            sql.execSQL("INSERT INTO address VALUES('a-$i','Main St','$i',NULL,NULL,'Town','2100',12.5,55.7)")
            // Each location goes into both the locations and the location table, keyed by the same
            // id.
            sql.execSQL("INSERT INTO locations(locationId,name,streetName,postalCode,houseType,isDefault) VALUES('$id','$name','Main St','2100','HOUSE',0)")
            sql.execSQL("INSERT INTO location(id,addressId,name,houseType,timeZone) VALUES('$id','a-$i','$name','HOUSE','Europe/Copenhagen')")
            sql.execSQL("INSERT INTO devices VALUES('dev-$i','Homegrid','2026-01-01T00:00:00Z','$id','ELECTRICITY','KWH',0,'0',0)")
            // The HOME_GRID provider on each subscription is what marks dev-i as a controller. The
            // next test shows that an ENERGI_NET subscription on the same location is left out.
            sql.execSQL(
                "INSERT INTO subscriptions VALUES('sub-$i','dev-$i','HOME_GRID',1,NULL,'2026-01-01T00:00:00Z','2099-01-01T00:00:00Z'," +
                    "'2026-01-01T00:00:00Z','2099-01-01T00:00:00Z')"
            )
        }
    }

    @Test
    fun eachControllerIsListedByLocationWithItsNetwork() {
        storeLocations()
        val viewModel = viewModel()

        // Cabin is Offline because its dev-1 network request gets a 504. Home is Wifi(-48), taken
        // from the signalStrength in the server's JSON. List equality asserts this order as well
        // as the contents.
        val expected = listOf(
            InitializedDeviceListItem(HomegridIdentifier("loc-2", "dev-1"), "Cabin", NetworkState.Offline),
            InitializedDeviceListItem(HomegridIdentifier("loc-1", "dev-0"), "Home", NetworkState.Wifi(-48)),
        )
        awaitMain { viewModel.uiState.value.devices.list == expected }
        assertEquals(expected, viewModel.uiState.value.devices.list)
        // Loading has to end once every row has its network state.
        assertEquals(false, viewModel.uiState.value.isLoading)
    }

    /** A location's meters are not controllers: only its Homegrid device is listed (and asked for its network). */
    @Test
    fun aLocationsMetersAreNotListedBesideItsController() {
        storeLocations()
        val sql = db.openHelper.writableDatabase
        // A second device at loc-1 with an ENERGI_NET subscription. Had it been listed, there
        // would be three rows and a network request for dev-el, which the server answers with 504.
        sql.execSQL("INSERT INTO devices VALUES('dev-el','Electricity','2026-01-01T00:00:00Z','loc-1','ELECTRICITY','KWH',0,'0',0)")
        sql.execSQL(
            "INSERT INTO subscriptions VALUES('sub-el','dev-el','ENERGI_NET',1,NULL,'2026-01-01T00:00:00Z','2099-01-01T00:00:00Z'," +
                "'2026-01-01T00:00:00Z','2099-01-01T00:00:00Z')"
        )
        val viewModel = viewModel()

        // Waiting for loading to end as well as for two rows means the identifiers are read from
        // the settled list.
        awaitMain { viewModel.uiState.value.devices.list.size == 2 && !viewModel.uiState.value.isLoading }
        assertEquals(
            listOf(HomegridIdentifier("loc-2", "dev-1"), HomegridIdentifier("loc-1", "dev-0")),
            viewModel.uiState.value.devices.list.map { (it as InitializedDeviceListItem).homegridIdentifier },
        )
    }

    /** A controller still being set up has no network state yet: its row shows the loading spinner. */
    @Test
    fun aControllerStillBeingSetUpShowsItIsLoading() {
        storeLocations()
        // The temp_id_ prefix goes on every subscription, so both controllers count as being set
        // up. For example, sub-1 becomes temp_id_sub-1.
        db.openHelper.writableDatabase.execSQL("UPDATE subscriptions SET subscriptionId = 'temp_id_' || subscriptionId")
        val viewModel = viewModel()
        // The screen is shown with the list loaded (it is not redrawn from the loading placeholders here)
        awaitMain { viewModel.uiState.value.devices.list.size == 2 }
        // Frames come only as the clock moves (the spinner asks for one on every frame)
        ShadowChoreographer.setPaused(true)
        restartComposeDispatcher()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity).apply { setContent { HomegridSettingsDeviceListScreen(viewModel, {}, { _, _, _ -> }, {}) } }
        activity.setContentView(view)
        // Flattens a semantics subtree depth-first, each node before its children.
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        // The ComposeView's first child is its Compose root once content is set. Until then the
        // safe cast gives an empty list. Measuring and laying out before reading semantics makes
        // the lazy rows exist.
        fun cabin() = (view.getChildAt(0) as? RootForTest)?.let { it.measureAndLayoutForTest(); all(it.semanticsOwner.unmergedRootSemanticsNode) }.orEmpty()
            .firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Cabin" } == true }
        // Polls while moving the main clock, since the paused choreographer gives frames only as
        // the clock moves.
        awaitMainClock(Duration.ofMillis(50)) { cabin() != null }
        // The search starts at the Cabin text's parent, so the spinner must sit in Cabin's own
        // row, not anywhere else on the screen.
        assertTrue(all(cabin()!!.parent!!).any { it.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo) == ProgressBarRangeInfo.Indeterminate })
    }

    /** The screen drawn while the list still loads shows the controllers once they arrive, not its placeholders for good. */
    @Test
    fun theListDrawnWhileLoadingShowsTheControllersOnceLoaded() {
        storeLocations()
        // The view model's work waits until the screen is drawn
        val gate = CountDownLatch(1)
        // The executor's first task blocks on the gate, and a single thread runs its tasks one at
        // a time. Every coroutine the view model sends to this dispatcher therefore queues until
        // countDown, which keeps uiState in its initial loading state through the first
        // composition.
        val viewModel = viewModel(Executors.newSingleThreadExecutor().apply { submit { gate.await() } }.asCoroutineDispatcher())
        // Drawn at once, while the list still loads (the placeholder rows); frames come only as the clock moves. Robolectric
        // draws no views, so the lazy rows, made as the list is measured, are laid out by the test (as Compose's test rule does)
        ShadowChoreographer.setPaused(true)
        restartComposeDispatcher()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity).apply { setContent { HomegridSettingsDeviceListScreen(viewModel, {}, { _, _, _ -> }, {}) } }
        activity.setContentView(view)
        // The gate opens only after the screen is set, so the first frame is drawn from the
        // placeholders and the list must then replace them.
        gate.countDown()
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        fun cabin() = (view.getChildAt(0) as? RootForTest)?.let { it.measureAndLayoutForTest(); all(it.semanticsOwner.unmergedRootSemanticsNode) }.orEmpty()
            .any { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Cabin" } == true }
        awaitMainClock(Duration.ofMillis(50)) { cabin() }
        // Asserting again turns a wait that ended without the Cabin row into a failure.
        assertTrue(cabin())
    }

    /** The list's view model as the program wires it, against the backend stand-in's answers. */
    private fun viewModel(dispatcher: CoroutineDispatcher = Dispatchers.Default): HomegridSettingsDeviceListViewModel {
        server.dispatcher = object : Dispatcher() {
            // Only this exact path gets an answer. Every other request, including dev-1's network
            // and the /hub socket, gets 504.
            override fun dispatch(request: RecordedRequest) = when (request.path) {
                "/homegrid/api/v1/internalHomeGrid/dev-0/locations/loc-1/network" ->
                    MockResponse().setBody("""{"connectionType":2,"ssid":"HomeNet","signalStrength":-48}""")
                else -> MockResponse().setResponseCode(504)
            }
        }
        server.start()
        val logger = DummyLogger()
        // Retrofit and the SignalR hub both point at this one server.
        val retrofit = RetrofitFactory.getRetrofit(OkHttpClient(), server.url("/").toString())
        val live = HomegridSignalRDataLiveSource(SignalRSocket(server.url("/hub").toString(), object : SignalRSocket.AccessTokenProvider {
            override fun provideAccessToken() = "token"
        }), logger)
        // The controller repository combines the REST data source with the live SignalR source.
        val repository = HomegridModule.provideHomeGridControllerRepository(HomegridModule.provideHomeGridRemoteDataSource(retrofit, logger), live)
        val locations = UserModule.provideLocationsRepository(
            UserModule.provideSubscriptionsLocalDataSource(db, logger),
            UserModule.provideDevicesDataSource(db, logger),
            SecureStorageImpl(app.getSharedPreferences("SecureStorage", Context.MODE_PRIVATE)),
            retrofit,
            logger,
            db,
        )
        // The dispatcher is the third constructor argument, so the gated test's blocking executor
        // runs the view model's work.
        val viewModel = HomegridSettingsDeviceListViewModel(
            HomegridGetLocationsWithHomegridDevicesOnlyUseCase(ObserveLocationsBySubscriptionProviderUseCase(locations)),
            HomegridGetNetworkStatusForDevicesUseCase(repository),
            dispatcher,
        )
        // The empty collector keeps uiState subscribed for the whole test, while the tests only
        // ever read its value.
        scope.launch { viewModel.uiState.collect { } }
        return viewModel
    }
}
