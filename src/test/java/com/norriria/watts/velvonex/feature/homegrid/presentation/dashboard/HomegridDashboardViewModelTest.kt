/*
 * Tests the controller dashboard under Robolectric, backed by an in-memory Room database and a
 * MockWebServer that records each request as "METHOD path body" in requests. The live tests build
 * the view model from the real modules over that server. They also start a SignalR hub through
 * HubStandIn from a JSON file, and the server's start-live-mode handler turns on that hub's live
 * mode, so readings arrive only after the view model has asked for them. The Compose tests put a
 * screen into a ComponentActivity with the choreographer paused, then move the main looper's clock
 * until the expected tags or descriptions appear. The tests share scope, server and db, which stop
 * tears down after each one.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard

import android.app.Application
import android.content.Context
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.norriria.watts.R
import com.norriria.watts.awaitMain
import com.norriria.watts.awaitMainClock
import com.norriria.watts.core.common.result.Result as CoreResult
import com.norriria.watts.core.common.result.asResult
import com.norriria.watts.core.database.entity.device.DeviceEntity
import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.core.type.device.DevicePlacement
import com.norriria.watts.core.type.device.DeviceType
import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.core.type.device.SubscriptionKind
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.homegrid.flowscheme.domain.model.HomegridEnergyAccumulatedOverviewDates
import com.norriria.watts.homegrid.flowscheme.domain.model.HomegridNegativePriceManagement
import com.norriria.watts.homegrid.flowscheme.domain.model.HomegridPowerFlow
import com.norriria.watts.restartComposeDispatcher
import com.norriria.watts.common.logger.DummyLogger
import com.norriria.watts.common.securestorage.SecureStorageImpl
import com.norriria.watts.core.database.WattsDatabase
import com.norriria.watts.feature.user.di.UserModule
import com.norriria.watts.feature.user.domain.usecase.ObserveDefaultLocationUseCase
import com.norriria.watts.injection.factories.RetrofitFactory
import com.norriria.watts.signalr.SignalRSocket
import com.norriria.watts.stubs.hub.HubStandIn
import com.norriria.watts.velvonex.feature.homegrid.data.remote.HomegridSignalRDataLiveSource
import com.norriria.watts.velvonex.feature.homegrid.di.HomegridModule
import com.norriria.watts.velvonex.feature.homegrid.domain.exception.HomegridEnergyHistoryNotAvailableYetException
import com.norriria.watts.velvonex.feature.homegrid.domain.exception.HomegridEnergyPlanNotAvailableYetException
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridGetDailyPerformanceUseCase
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridGetNegativePriceManagementUseCase
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridSetNegativePriceManagementUseCase
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.dashboard.HomegridGetControlPlanUseCase
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.dashboard.HomegridGetEnergyOverviewUseCase
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.dashboard.HomegridObservePowerRealtimeDataUseCase
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.PerformanceAndHomegridPlanTiles
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.controlPlanUiState
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.performanceUiState
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.energypowerschemes.HomegridEnergyPowerFlowSchemeType
import com.norriria.watts.velvonex.feature.user.data.DeviceRepositoryImpl
import com.norriria.watts.velvonex.feature.homegrid.domain.HomegridRepository
import com.norriria.watts.velvonex.network.VelvoNexNetworkModule
import java.io.File
import java.time.Clock
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import android.os.Looper
import com.norriria.watts.feature.event.domain.model.EventDomainModel
import com.norriria.watts.feature.event.domain.model.EventType
import com.norriria.watts.feature.event.domain.model.Identifier
import com.norriria.watts.feature.event.domain.model.SynchronisationType
import com.norriria.watts.feature.event.eventhandlers.NegativePriceManagementUpdateEventHandler
import com.norriria.watts.velvonex.feature.homegrid.presentation.settings.ObserveExternalNegativePriceManagementUpdates
import org.robolectric.Shadows.shadowOf
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog

/** The Homegrid tab shows the controller's live power flow, pushed by the live-data hub once live mode is on. */
@OptIn(ExperimentalStdlibApi::class, ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomegridDashboardViewModelTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets a server that has not
     * been started yet; a server here can be started only once, which is why liveDashboard and
     * negativePriceSetUp are never both called in one test.
     */
    private val server = MockWebServer()
    /**
     * Collectors launched here run on the main dispatcher and are cancelled in stop, so no
     * collection outlives its test.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Main-thread queries are allowed because storeDefaultLocation and the DAO upserts run
     * directly on the test thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(app, WattsDatabase::class.java).allowMainThreadQueries().build()
    /**
     * A copy-on-write list, because the dispatcher appends from the server's threads while the
     * test reads it on the main thread.
     */
    private val requests = CopyOnWriteArrayList<String>()

    @After
    fun stop() {
        // The scope is cancelled first, so no collector can start a new call to the server or the
        // database after they are closed below.
        scope.cancel()
        server.shutdown()
        // This stops any hub that liveDashboard started.
        HubStandIn.stopAll()
        db.close()
    }

    /** The default location with its Homegrid controller, as the location sync stores them. */
    private fun storeDefaultLocation() {
        // Rows are written through the open helper, skipping the DAOs, so each positional VALUES
        // list must match the column order of its table.
        val sql = db.openHelper.writableDatabase
        sql.execSQL("INSERT INTO address VALUES('a-1','Main St','4',NULL,NULL,'Town','2100',12.5,55.7)")
        sql.execSQL("INSERT INTO locations(locationId,name,streetName,postalCode,houseType,isDefault) VALUES('loc-1','Home','Main St','2100','HOUSE',1)")
        sql.execSQL("INSERT INTO location(id,addressId,name,houseType,timeZone) VALUES('loc-1','a-1','Home','HOUSE','Europe/Copenhagen')")
        // The settings row points CURRENT_LOCATION at loc-1, and the locations row also carries
        // the default flag 1; both identify the location the dashboard should open.
        sql.execSQL("INSERT INTO settings VALUES('CURRENT_LOCATION','loc-1')")
        // The device row ties the controller hg-1 to loc-1; the dashboard test asserts that these
        // two ids appear in the live-mode request bodies.
        sql.execSQL("INSERT INTO devices VALUES('hg-1','Homegrid','2026-01-01T00:00:00Z','loc-1','ELECTRICITY','KWH',0,'0',0)")
        // A subscription of kind HOME_GRID on hg-1, whose validity window ends far after it
        // starts.
        sql.execSQL(
            "INSERT INTO subscriptions VALUES('sub-1','hg-1','HOME_GRID',1,NULL,'2026-01-01T00:00:00Z','2099-01-01T00:00:00Z'," +
                "'2026-01-01T00:00:00Z','2099-01-01T00:00:00Z')"
        )
    }

    @Test
    fun theControllersLivePowerFlowIsShownOnceLiveModeIsStarted() {
        val viewModel = liveDashboard()
        // This empty collector keeps uiState subscribed for the whole test, so the assertions read
        // the value it reaches while observed.
        scope.launch { viewModel.uiState.collect { } }

        // The wait has to cover the start-live-mode PUT, the hub switching on and the hub's first
        // push of the reading configured in liveDashboard.
        awaitMain(12_000) { viewModel.uiState.value.powerFlowUiState is PowerFlowUiState.ReadyWithPowerFlow }
        val shown = (viewModel.uiState.value.powerFlowUiState as? PowerFlowUiState.ReadyWithPowerFlow)?.homegridPowerFlow
        // The whole state is the failure message, so a wrong device id shows what the screen held
        // instead.
        assertEquals(viewModel.uiState.value.toString(), "hg-1", shown?.deviceId)
        // 64.0 is the batteryChargePercent of the single reading in the hub's JSON, so this proves
        // the value came through the hub.
        assertEquals(64.0, shown?.batteryChargePercent)
        assertEquals(true, viewModel.uiState.value.isHomegridOnboarded)
        // Each recorded line includes the body, so the checks for hg-1 and loc-1 cover the ids the
        // app sent, not only the path.
        assertTrue(requests.toString(), requests.any { it.startsWith("PUT /homegrid/api/v1/dashboard/startLiveMode") && it.contains("hg-1") && it.contains("loc-1") })
    }

    /** Tapping the sun card opens the panel sheet on the solar panel. */
    @Test
    fun theSunCardOpensTheSolarPanel() {
        // The state is built by hand, so only the screen's reaction to a ready power flow is under
        // test and no view model or server is involved.
        val state = HomeGridDashboardUiState(
            isHomegridOnboarded = true,
            powerFlowUiState = PowerFlowUiState.ReadyWithPowerFlow(HomegridPowerFlow("hg-1", 64.0, 1000.0, -500.0, 1200.0, 2700.0)),
            energyOverviewUiState = EnergyOverviewUiState.Loading,
            energyPowerFlowSchemeType = HomegridEnergyPowerFlowSchemeType.LIVE,
            energyOverviewPeriodDates = HomegridEnergyAccumulatedOverviewDates(),
        )
        restartComposeDispatcher()
        // With the choreographer paused, frames are drawn only when awaitMainClock moves the
        // looper's clock, which keeps the test's timing under its own control.
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity).apply {
            setContent { VelvoNexTheme { HomegridDashboardScreen({}, state, null, {}, {}, {}, {}, {}) } }
        }
        activity.setContentView(view)
        // This collects every test tag from the unmerged semantics tree; a null root gives an
        // empty list, so polling before composition simply reads false.
        fun tags(root: RootForTest?) = root?.semanticsOwner?.getAllSemanticsNodes(false).orEmpty().mapNotNull { it.config.getOrNull(SemanticsProperties.TestTag) }
        // The sheet is a dialog of its own: its tags are those of the compositions in the dialogs shown
        fun sheetTags() = ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { d ->
            fun roots(v: View): List<RootForTest> = if (v is RootForTest) listOf(v) else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } }.orEmpty()
            // The walk descends the dialog's view tree and keeps every RootForTest it meets,
            // because the sheet's composition lives in the dialog's window and not under view.
            roots(d.window!!.decorView).flatMap { tags(it) }
        }
        // view.getChildAt(0) is the composition's root view inside the ComposeView, and it
        // implements RootForTest; the test polls until the sun card's tag is composed before
        // clicking it.
        awaitMainClock(Duration.ofMillis(50)) { "homegrid_flow_energyDistribution_sunPanel" in tags(view.getChildAt(0) as? RootForTest) }

        (view.getChildAt(0) as RootForTest).semanticsOwner.getAllSemanticsNodes(false)
            .first { it.config.getOrNull(SemanticsProperties.TestTag) == "homegrid_flow_energyDistribution_sunPanel" }
            .config[SemanticsActions.OnClick].action!!()
        // The click above runs the node's OnClick action directly, without touch events; the solar
        // title is then looked for only among the shown dialogs.
        awaitMainClock(Duration.ofMillis(50), 3_000) { "homegrid_flow_subSection_solar_title" in sheetTags() }
        // The condition is asserted again with the shown tags as the message, so a miss reports
        // what the sheet actually held.
        assertTrue(sheetTags().toString(), "homegrid_flow_subSection_solar_title" in sheetTags())
    }

    /** Leaving the dashboard (its view model cleared) stops the controller's live mode that it started. */
    @Test
    fun leavingTheDashboardStopsItsLiveMode() {
        // The store's factory hands back the dashboard that is already built, so clearing the
        // store calls that instance's onCleared.
        val store = ViewModelStore()
        val dashboard = liveDashboard()
        ViewModelProvider(store, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>) = dashboard as T
        })[HomegridDashboardViewModel::class.java]
        // The test waits for the start call before clearing; otherwise clearing could come before
        // live mode was ever started, and the stop check would prove nothing.
        awaitMain(12_000) { requests.any { it.startsWith("PUT /homegrid/api/v1/dashboard/startLiveMode") } }
        // Clearing the store clears the view model, which should send the stop-live-mode PUT that
        // the next lines wait for.
        store.clear()
        awaitMain { requests.any { it.startsWith("PUT /homegrid/api/v1/dashboard/stopLiveMode") } }
        assertTrue(requests.toString(), requests.any { it.startsWith("PUT /homegrid/api/v1/dashboard/stopLiveMode") && it.contains("hg-1") && it.contains("loc-1") })
    }

    /** The dashboard of the default location's controller, whose live mode the backend turns on at the hub. */
    private fun liveDashboard(): HomegridDashboardViewModel {
        storeDefaultLocation()
        // The hub's configuration names the hub, the target the readings are pushed to, the
        // live-mode path and a 200 ms interval. It also holds the single reading for hg-1 that the
        // first test asserts on.
        val hubs = File.createTempFile("hubs", ".json").apply {
            writeText(
                """{"homeGridRawDataHub": {"target": "homegridreading", "liveModePath": "homegrid/", "intervalMs": 200,
                  "readings": [{"deviceId": "hg-1", "batteryChargePercent": 64.0, "pv": 2700.0, "grid": -500.0, "house": 1200.0, "battery": 1000.0}]}}"""
            )
        }
        // The returned URL is the base that the SignalR socket below connects to.
        val hubUrl = HubStandIn.start(hubs.path)
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // The body can be read only once, so it is kept in a local before being recorded.
                val body = request.body.readUtf8()
                requests += "${request.method} ${request.path} $body".trim()
                // The backend turns the hub's live mode on for the device the app names.
                if (request.path == "/homegrid/api/v1/dashboard/startLiveMode") HubStandIn.liveMode("homegrid/api/v1/dashboard/startLiveMode", true)
                // Every PUT gets an empty 200, and every other method gets a 404. For example, a
                // GET for the plan or the overview fails, while the start and stop calls succeed.
                return if (request.method == "PUT") MockResponse() else MockResponse().setResponseCode(404)
            }
        }
        // The dispatcher is set before the server starts, so no request can reach the server
        // without it.
        server.start()
        val logger = DummyLogger()
        // This Retrofit gets the server URL directly; the one below reads no URL argument, so the
        // system property must already be set before it is built.
        val retrofit = RetrofitFactory.getRetrofit(OkHttpClient(), server.url("/").toString())
        System.setProperty("watts.backend.url", server.url("/").toString())
        val velvonexRetrofit = VelvoNexNetworkModule().provideRetrofit(OkHttpClient(), logger)
        // The h query names the hub configured in the JSON file, so the socket joins the hub that
        // pushes the reading.
        val live = HomegridSignalRDataLiveSource(
            SignalRSocket("$hubUrl/realtimedatastreaming/api?h=homeGridRawDataHub", object : SignalRSocket.AccessTokenProvider {
                override fun provideAccessToken() = "token"
            }),
            logger,
        )
        // One repository serves the live power flow, the control plan, the energy overview and the
        // negative-price calls, combining the remote source over the mock server with the SignalR
        // source.
        val repository = HomegridModule.provideHomeGridControllerRepository(HomegridModule.provideHomeGridRemoteDataSource(retrofit, logger), live)
        // The locations repository reads the same in-memory db, so ObserveDefaultLocationUseCase
        // finds the rows written by storeDefaultLocation.
        val locations = UserModule.provideLocationsRepository(
            UserModule.provideSubscriptionsLocalDataSource(db, logger),
            UserModule.provideDevicesDataSource(db, logger),
            SecureStorageImpl(app.getSharedPreferences("SecureStorage", Context.MODE_PRIVATE)),
            retrofit,
            logger,
            db,
        )
        // The fully qualified name is needed because a different UserModule is imported at the top
        // of the file.
        val devices = DeviceRepositoryImpl(com.norriria.watts.velvonex.feature.user.di.UserModule.provideDeviceLocalDataSource(db))
        // The use cases run on Dispatchers.Default, while the test reads uiState from the main
        // thread.
        val viewModel = HomegridDashboardViewModel(
            ObserveDefaultLocationUseCase(locations),
            HomegridObservePowerRealtimeDataUseCase(repository, logger, Dispatchers.Default),
            HomegridGetControlPlanUseCase(repository, Dispatchers.Default),
            HomegridGetEnergyOverviewUseCase(repository),
            HomegridGetDailyPerformanceUseCase(
                HomegridModule.provideHomeGridDashboardControllerRepository(HomegridModule.provideHomeGridDashboardRemoteDataSource(velvonexRetrofit, logger))
            ),
            HomegridGetNegativePriceManagementUseCase(repository, devices),
            HomegridSetNegativePriceManagementUseCase(repository, devices),
            Clock.systemUTC(),
            Dispatchers.Default,
        )
        return viewModel
    }

    /** A ready plan shows its phases' icons in the tile beside the performance tile (a lazy row there broke the row's measuring). */
    @Test
    fun aReadyPlanShowsItsPhasesInTheTileBesideThePerformance() {
        // controlPlanUiState and performanceUiState are the sample states imported from the
        // components package, and the power flow stays Loading.
        val state = HomeGridDashboardUiState(
            isHomegridOnboarded = true,
            powerFlowUiState = PowerFlowUiState.Loading(false),
            energyOverviewUiState = EnergyOverviewUiState.Loading,
            energyPowerFlowSchemeType = HomegridEnergyPowerFlowSchemeType.LIVE,
            energyOverviewPeriodDates = HomegridEnergyAccumulatedOverviewDates(),
            controlPlanUiState = controlPlanUiState,
            performanceUiState = performanceUiState,
        )
        restartComposeDispatcher()
        // The plan's loading spinner asks for a frame on every frame; frames come only as the clock moves
        ShadowChoreographer.setPaused(true)
        // The Robolectric activity gives the ComposeView a window to attach to.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity).apply {
            setContent { VelvoNexTheme { PerformanceAndHomegridPlanTiles(state, {}, {}, {}) } }
        }
        activity.setContentView(view)
        // The condition is never true, so the clock moves for the full limit, letting composition
        // and loading settle before measuring.
        awaitMainClock(Duration.ofMillis(50), 2_000) { false }
        // The row is measured at an exact width of 1080 and a height of at most 2000, then laid
        // out at the size it chose, so the tiles must measure beside each other within that width.
        view.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(2000, MeasureSpec.AT_MOST))
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)

        // This gathers content descriptions recursively over the unmerged tree, so icons inside
        // merged tiles still count.
        fun descriptions(node: SemanticsNode): List<String> =
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() + node.children.flatMap(::descriptions)
        val shown = descriptions((view.getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode)
        // The forced-charge title string must appear among the descriptions, meaning a plan
        // phase's icon was composed.
        assertTrue(shown.toString(), shown.contains(activity.getString(R.string.homegrid_dashboard_plan_item_title_forced_charge)))
    }

    /** The Homegrid controller as the provisioning sync stores it. */
    private val homegridController = DeviceEntity(
        DeviceId("hg-1"), LocationId("loc-1"), "Homegrid", UtilityType.ELECTRICITY, DeviceUnit.KWH, SubscriptionKind.CONSUMPTION,
        DeviceType.HOMEGRID, DevicePlacement.ON_SITE, Instant.parse("2026-01-01T00:00:00Z"),
    )

    /** The Homegrid repository over the mock server (started), and the devices with the stored controller. */
    private fun negativePriceSetUp(): Pair<HomegridRepository, DeviceRepositoryImpl> {
        // The server starts here, so each caller sets its dispatcher before calling this.
        server.start()
        val logger = DummyLogger()
        val retrofit = RetrofitFactory.getRetrofit(OkHttpClient(), server.url("/").toString())
        // The repository's constructor needs a live source, so this one gets a URL on the mock
        // server.
        val live = HomegridSignalRDataLiveSource(SignalRSocket(server.url("/hub").toString(), object : SignalRSocket.AccessTokenProvider {
            override fun provideAccessToken() = "token"
        }), logger)
        val repository = HomegridModule.provideHomeGridControllerRepository(HomegridModule.provideHomeGridRemoteDataSource(retrofit, logger), live)
        val devices = DeviceRepositoryImpl(com.norriria.watts.velvonex.feature.user.di.UserModule.provideDeviceLocalDataSource(db))
        // The controller is stored through the DAO, so the devices repository can find hg-1.
        runBlocking { db.deviceDao().upsertDevice(homegridController) }
        return repository to devices
    }

    /** The location sync writing the devices while the negative-price setting is read leaves the read to finish (it ended in an error). */
    @Test
    fun theNegativePriceSettingIsShownThoughTheDevicesAreWrittenWhileItIsRead() {
        storeDefaultLocation()
        // A 300 ms header delay keeps the read in flight long enough for the upsert below to land
        // during it.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                MockResponse().setHeadersDelay(300, TimeUnit.MILLISECONDS).setBody("""{"temporaryDisabled": false}""")
        }
        val (repository, devices) = negativePriceSetUp()
        val read = CopyOnWriteArrayList<Any>()
        // asResult wraps the flow's values as Loading, Success or Error, and every one of them is
        // kept in read.
        scope.launch { HomegridGetNegativePriceManagementUseCase(repository, devices)(DeviceId("hg-1")).asResult().collect { read += it } }
        // The upsert waits until the request has reached the server, so the write falls between
        // the request and its answer.
        awaitMain { server.requestCount > 0 }
        // The location sync stores the controller again while the answer is on its way
        runBlocking { db.deviceDao().upsertDevice(homegridController) }

        // The test waits for the last result to leave Loading; it must then be a Success holding
        // the body's temporaryDisabled value.
        awaitMain { read.lastOrNull() !is CoreResult.Loading }
        assertEquals(CoreResult.Success(HomegridNegativePriceManagement(temporaryDisabled = false)), read.lastOrNull())
    }

    /** The backend refusing the negative-price switch fails the write (it counted as done). */
    @Test
    fun aRefusedNegativePriceSwitchFails() {
        storeDefaultLocation()
        server.dispatcher = object : Dispatcher() {
            // Every request gets a 500, so the switch write is refused.
            override fun dispatch(request: RecordedRequest) = MockResponse().setResponseCode(500)
        }
        val (repository, devices) = negativePriceSetUp()
        val written = CopyOnWriteArrayList<Any>()
        scope.launch { HomegridSetNegativePriceManagementUseCase(repository, devices)(DeviceId("hg-1"), true).asResult().collect { written += it } }

        // The test waits for the first result that is neither missing nor Loading, then requires
        // it to be an Error.
        awaitMain { written.lastOrNull().let { it != null && it !is CoreResult.Loading } }
        assertTrue(written.toString(), written.last() is CoreResult.Error)
    }

    /** A negative-price-management event from the server reaches the open dashboard's switch, which then reads it again (it listened for another action). */
    @Test
    fun aNegativePriceManagementEventReachesTheOpenSwitch() {
        val updates = CopyOnWriteArrayList<Instant>()
        restartComposeDispatcher()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The composable only records each Instant it is handed, so updates counts the deliveries.
        activity.setContentView(ComposeView(activity).apply { setContent { ObserveExternalNegativePriceManagementUpdates { updates += it } } })
        // Idling the main looper lets the composition run and register its listener before the
        // event is sent.
        shadowOf(Looper.getMainLooper()).idle()

        // The event has the NegativePriceManagementUpdated type and targets hg-1.
        val event = EventDomainModel(EventType.NegativePriceManagementUpdated, "hg-1", Instant.now(), Identifier.None, null, "c-1", SynchronisationType.Default)
        // The handler is given the activity as its context, the same one the composition runs in.
        runBlocking { NegativePriceManagementUpdateEventHandler(activity, DummyLogger()).handle(event) }
        shadowOf(Looper.getMainLooper()).idle()
        // Exactly one update means the event reached the open switch once and was not repeated.
        assertEquals(1, updates.size)
    }

    /** A plan and a history the backend has not made yet read as not available yet on the dashboard's forecast and today panel (they were an unknown error, with a reload). */
    @Test
    fun aPlanAndAHistoryNotMadeYetAreShownAsNotAvailableYet() {
        storeDefaultLocation()
        server.dispatcher = object : Dispatcher() {
            // Every request gets a 404 carrying the NOT_AVAILABLE_YET error code, so both the plan
            // call and the history call fail the same way.
            override fun dispatch(request: RecordedRequest) =
                MockResponse().setResponseCode(404).setBody("""{"errorCode": "NOT_AVAILABLE_YET", "errorMessage": "Not made yet"}""")
        }
        val (repository, _) = negativePriceSetUp()
        // Only the first emission is read; forecast and today are Kotlin Results, checked through
        // exceptionOrNull.
        val overview = runBlocking { HomegridGetEnergyOverviewUseCase(repository)("hg-1", "loc-1", java.time.ZoneId.of("Europe/Copenhagen")).first() }
        assertTrue(overview.forecast.toString(), overview.forecast.exceptionOrNull() is HomegridEnergyPlanNotAvailableYetException)
        assertTrue(overview.today.toString(), overview.today.exceptionOrNull() is HomegridEnergyHistoryNotAvailableYetException)
    }

    /** The daily CO2 figures are grams, as the sheet's legend reads them; the period's saving is their sum in kilograms (it read 1500). */
    @Test
    fun thePeriodsCo2SavingIsTheDailyGramsInKilograms() {
        server.dispatcher = object : Dispatcher() {
            // The daily values are 800.0 and 700.0; the allTime block is needed only for the
            // answer to parse.
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody(
                """{"allTime": {"savingsMoney": 412.5, "savingsCO2": 38.2}, "dailyPerformanceLocalTime": {"homegridMoney": {},
                  "prosumerMoney": {}, "consumerMoney": {}, "homegridCO2": {"2026-12-13": 800.0, "2026-12-14": 700.0}, "prosumerCO2": {}, "consumerCO2": {}}}"""
            )
        }
        server.start()
        // The property is set before VelvoNexNetworkModule builds its Retrofit, which gets no URL
        // of its own.
        System.setProperty("watts.backend.url", server.url("/").toString())
        val logger = DummyLogger()
        val dashboard = HomegridModule.provideHomeGridDashboardControllerRepository(
            HomegridModule.provideHomeGridDashboardRemoteDataSource(VelvoNexNetworkModule().provideRetrofit(OkHttpClient(), logger), logger)
        )
        val performance = runBlocking {
            // The period covers both days in homegridCO2, so both daily figures are summed.
            HomegridGetDailyPerformanceUseCase(dashboard)("hg-1", "loc-1", LocalDate.of(2026, 12, 13), LocalDate.of(2026, 12, 14)).first()
        }
        // 800 g plus 700 g gives 1500 g, which is 1.5 kg; the delta of 1e-6 absorbs floating-point
        // rounding.
        assertEquals(1.5, (performance.toUiState() as PerformanceUiState.Ready).savings.co2.period.absolute, 1e-6)
    }
}
