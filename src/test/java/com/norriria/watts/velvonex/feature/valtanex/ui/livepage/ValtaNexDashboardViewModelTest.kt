/*
 * Robolectric tests of the live page's view model and screen. The view model is wired as the app
 * wires it, against a MockWebServer backend, an in-memory Room database and a HubStandIn hub
 * configured from a temporary JSON file. showLivePage syncs the provisioning and older locations,
 * makes loc-1 current, builds the repository and use cases, and keeps dashboardUiState collected
 * in scope until it is Ready. Tests then check the state's values, or the start and stop live mode
 * requests recorded in paths. The screen test instead renders ValtaNexScreen for a Ready state
 * built by hand and reads its texts from the semantics tree.
 */
package com.norriria.watts.velvonex.feature.valtanex.ui.livepage

import android.app.Application
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.norriria.watts.awaitMain
import com.norriria.watts.awaitMainClock
import com.norriria.watts.common.logger.DummyLogger
import com.norriria.watts.common.securestorage.SecureStorageImpl
import com.norriria.watts.common.securestorage.UserAuthorizationDetails
import com.norriria.watts.core.database.WattsDatabase
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.feature.valtanex.domain.model.LiveMeterData
import com.norriria.watts.restartComposeDispatcher
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.feature.user.di.UserModule
import com.norriria.watts.feature.user.domain.usecase.ObserveDevicesByActiveSubscriptionForLocationUseCase
import com.norriria.watts.feature.valtanex.data.source.live.ValtaNexSignalRDataLiveSource
import com.norriria.watts.feature.valtanex.di.ValtaNexModule
import com.norriria.watts.feature.valtanex.domain.usecase.GetDeviceLatestConsumptionsUseCase
import com.norriria.watts.feature.valtanex.domain.usecase.ObserveLocationSubscriptionFiveMinutesValuesUseCase
import com.norriria.watts.feature.valtanex.domain.usecase.ObserveRealtimeDataUseCase
import com.norriria.watts.injection.factories.RetrofitFactory
import com.norriria.watts.signalr.SignalRSocket
import com.norriria.watts.stubs.hub.HubStandIn
import com.norriria.watts.velvonex.feature.user.data.LocationRepositoryImpl
import com.norriria.watts.velvonex.feature.user.data.ProvisioningSyncRepositoryImpl
import com.norriria.watts.velvonex.feature.user.data.source.remote.LocationRemoteDataSourceImpl
import com.norriria.watts.velvonex.feature.user.data.source.remote.ProvisioningApi
import com.norriria.watts.velvonex.feature.user.data.source.remote.ProvisioningSyncRemoteDataSourceImpl
import com.norriria.watts.velvonex.feature.user.domain.ObserveCurrentLocationDataUseCase
import com.norriria.watts.velvonex.network.VelvoNexNetworkModule
import java.io.File
import java.time.Clock
import java.time.Duration
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.Collections
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.norriria.watts.velvonex.feature.user.di.UserModule as VelvoNexUserModule

/** The user opens the live page; live mode starts and the card's readings from the hub show. */
@OptIn(ExperimentalStdlibApi::class, kotlinx.coroutines.ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ValtaNexDashboardViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Each request as "METHOD /path" without its query, in arrival order; synchronized because the
     * server thread adds entries while the test thread checks them with in.
     */
    private val paths: MutableList<String> = Collections.synchronizedList(mutableListOf())
    /**
     * Body returned for any path ending in /consumptions; volatile, so a change made on the test
     * thread is seen by the server thread; it starts as an empty array.
     */
    @Volatile private var consumptions = "[]"
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // The query is dropped here, so both the recorded entry and the routing below see
                // the bare path.
                val path = request.path!!.substringBefore('?')
                paths += "${request.method} $path"
                // Any path ending in LiveMode is passed to HubStandIn without its leading slash,
                // flagged true for startLiveMode and false for every other such path.
                if (path.endsWith("LiveMode")) HubStandIn.liveMode(path.drop(1), path.endsWith("/startLiveMode"))
                // Unknown paths get an empty 200 response, so calls the tests do not check still
                // succeed.
                return when {
                    path == "/provisioning/api/v1/locations" -> MockResponse().setBody(LOCATIONS)
                    path == "/installations/api/v3/users/user-1/locations" -> MockResponse().setBody(OLDER_LOCATIONS)
                    path.endsWith("/consumptions") -> MockResponse().setBody(consumptions)
                    else -> MockResponse()
                }
            }
        }
        start()
    }
    /**
     * Main-thread queries are allowed because the syncs run in runBlocking on the test thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, WattsDatabase::class.java).allowMainThreadQueries().build()
    /**
     * Collects the view model's state on the main dispatcher; cancelling it removes the only
     * collector, which is how the leaving test closes the page.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    /**
     * Cancels the scope first, then stops the hubs, the server and the database; cancelling a
     * scope the test has already cancelled has no further effect.
     */
    @After
    fun stop() {
        scope.cancel()
        HubStandIn.stopAll()
        server.shutdown()
        db.close()
    }

    @Test
    fun liveModeStartsAndTheCardsReadingsReachTheLivePage() {
        val viewModel = showLivePage()
        val state = viewModel.dashboardUiState.value
        assertTrue("$state", state is DashboardUiState.Ready)
        val latest = (state as DashboardUiState.Ready).latestRealTimeData
        // The hub reading has a positive total of 1450 and a negative total of 50, and 1400 is
        // their difference.
        assertEquals(1400f, latest.powerTotal)
        // 231.0 is voltageL1 of sub-1's reading in the hub file.
        assertEquals(231.0, latest.voltage.l1)
        // loc-1 and sub-1 in the path are the current location set in showLivePage and its
        // device's subscription.
        assertTrue(paths.toString(), "PUT /realtimedata/api/v1/locations/loc-1/cards/sub-1/startLiveMode" in paths)
    }

    /** Job: the user leaves the live page; once no one collects the readings, live mode is stopped. */
    @Test
    fun leavingTheLivePageStopsLiveMode() {
        val viewModel = showLivePage()
        assertTrue("${viewModel.dashboardUiState.value}", viewModel.dashboardUiState.value is DashboardUiState.Ready)
        // Removes the only collector of dashboardUiState, as leaving the page would.
        scope.cancel()
        val stop = "PUT /realtimedata/api/v1/locations/loc-1/cards/sub-1/stopLiveMode"
        // Advances the main looper's clock in one-second steps until the stop request has been
        // recorded.
        awaitMainClock(Duration.ofSeconds(1)) { stop in paths }
        assertTrue(paths.toString(), stop in paths)
    }

    /** Job: the live page stays open; today's consumption follows the five-minute values the backend adds meanwhile. */
    @Test
    fun todaysConsumptionFollowsTheFiveMinuteValuesAddedWhileThePageIsOpen() {
        // The polling waits on the main looper's clock, which the test moves on
        val viewModel = showLivePage(Dispatchers.Main)
        // No five-minute values exist yet because consumptions starts as "[]", so the total is
        // 0.0.
        assertEquals(0.0, (viewModel.dashboardUiState.value as DashboardUiState.Ready).totalConsumption, 0.0)
        // The start of the current hour, so the added value's start time lies within the current
        // hour.
        val start = Instant.now().truncatedTo(ChronoUnit.HOURS)
        // Swapped in while the page is open; the next request to /consumptions returns this single
        // value of 0.25.
        consumptions = """[{"startTime": "$start", "value": 0.25, "maxPowerTotal": 1400.0}]"""
        // The five-minute polling runs on Dispatchers.Main here, so it only fires as the main
        // clock is advanced, in ten-second steps.
        awaitMainClock(Duration.ofSeconds(10)) { (viewModel.dashboardUiState.value as? DashboardUiState.Ready)?.totalConsumption == 0.25 }
        assertEquals(0.25, (viewModel.dashboardUiState.value as DashboardUiState.Ready).totalConsumption, 0.0)
    }

    /** Under the amulet the live page shows the card's readings: the power (kW) and the voltage (V) of each phase. */
    @Test
    fun theLivePageShowsThePhasesReadingsUnderItsAmulet() {
        // Waits until the Voltage heading has been composed before the texts are read.
        val shown = shown(ready(power = LiveMeterData.Phases(0.48, 0.41, 0.56), voltage = LiveMeterData.Phases(231.0, 229.5, 230.2))) { "Voltage" in it }
        // Expects exactly three texts ending in kW, one per phase, with 0.48 shown as "0.48 kW",
        // and voltages shown without decimals, such as 231 for 231.0.
        assertTrue(shown.toString(), shown.containsAll(listOf("Voltage", "231", "230", "0.48 kW")) && shown.count { it.endsWith(" kW") } == 3)
        // One V unit label per phase.
        assertEquals(shown.toString(), 3, shown.count { it == "V" })
    }

    /**
     * A Ready state built by hand for the screen test; only the voltage and power phases of its
     * realtime data vary between calls, and every other value is fixed.
     */
    private fun ready(power: LiveMeterData.Phases, voltage: LiveMeterData.Phases) = DashboardUiState.Ready(
        1.2, 0.0, persistentListOf(), ObserveRealtimeDataUseCase.RealtimeData(1450f, 0f, LiveMeterData.Phases(2.1, 1.8, 2.4), voltage, power), persistentListOf(), 25.0
    )

    /** The texts the live page shows for [state], once [done] holds for them. */
    private fun shown(state: DashboardUiState, done: (List<String>) -> Boolean): List<String> {
        restartComposeDispatcher()
        // setup takes the activity through to resumed, so the ComposeView set below is attached
        // and composes.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // All three callbacks are no-ops because this test only reads texts.
        val view = ComposeView(activity).apply { setContent { VelvoNexTheme { ValtaNexScreen(state, {}, {}, {}) } } }
        activity.setContentView(view)
        // Collects a node's Text values and then those of its children, depth first, so the texts
        // come in tree order.
        fun texts(node: SemanticsNode): List<String> =
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }
        // Reads the unmerged tree so that each text node appears on its own; before the compose
        // root exists, it yields an empty list.
        val shown = { (view.getChildAt(0) as? RootForTest)?.let { texts(it.semanticsOwner.unmergedRootSemanticsNode) }.orEmpty() }
        // Advances the main clock 100 ms at a time, for at most 5 seconds, until done holds for
        // the texts.
        awaitMainClock(Duration.ofMillis(100), timeoutMs = 5_000) { done(shown()) }
        // Reads again, so the result is the set of texts at return rather than the set that ended
        // the wait.
        return shown()
    }

    /** The live page's view model, wired as the app wires it, collected until it is Ready. */
    private fun showLivePage(fiveMinutesDispatcher: CoroutineDispatcher = Dispatchers.Default): ValtaNexDashboardViewModel {
        // The hub file gives one reading for device sub-1 on target livecardreading, an intervalMs
        // of 150, and the liveModePath prefix that the server's LiveMode paths start with.
        val hubs = File.createTempFile("hubs", ".json").apply {
            writeText(
                """{"liveCardRawDataHub": {"target": "livecardreading", "liveModePath": "realtimedata/api/v1/locations/",
                  "intervalMs": 150, "readings": [
                  {"deviceId": "sub-1", "positiveActiveInstantenousPowerTotal": 1450, "negativeActiveInstantenousPowerTotal": 50,
                   "currentL1": 2.1, "currentL2": 1.8, "currentL3": 2.4, "voltageL1": 231.0, "voltageL2": 229.5, "voltageL3": 230.2}]}}"""
            )
        }
        // The returned hub base URL is used below for the socket.
        val hubUrl = HubStandIn.start(hubs.path)
        // Set before the provisioning Retrofit is built, which is given no URL of its own.
        System.setProperty("watts.backend.url", server.url("/").toString())
        val logger = DummyLogger()
        val provisioning = VelvoNexNetworkModule().provideRetrofit(OkHttpClient(), logger).create(ProvisioningApi::class.java)
        // Runs the provisioning sync to completion, so loc-1 is in the database before it is made
        // current.
        runBlocking {
            ProvisioningSyncRepositoryImpl(
                ProvisioningSyncRemoteDataSourceImpl(provisioning), VelvoNexUserModule.provideProvisioningSyncLocalDataSource(db), logger
            ).syncLocations().collect {}
        }
        val locations = VelvoNexUserModule.provideLocationLocalDataSource(db)
        val storage = SecureStorageImpl(context.getSharedPreferences("SecureStorage", Context.MODE_PRIVATE))
        // The id user-1 matches the older locations route that the server answers.
        storage.saveUserDetails(UserAuthorizationDetails("user-1", "anna@example.com"))
        // Points at the root of the same server; the older locations sync and the ValtaNex local
        // data source both use it.
        val apiA = RetrofitFactory.getRetrofit(OkHttpClient(), server.url("/").toString())
        val devices = UserModule.provideDevicesDataSource(db, logger)
        runBlocking {
            // loc-1 is the only location in both responses.
            locations.setCurrentLocation(LocationId("loc-1"))
            // The five-minute values read the older devices tables, which the older locations sync fills.
            UserModule.provideLocationsRepository(
                UserModule.provideSubscriptionsLocalDataSource(db, logger), devices, storage, apiA, logger, db
            ).refreshAllLocations()
        }
        // The h parameter matches the liveCardRawDataHub key of the hub file.
        val socket = SignalRSocket(
            "$hubUrl/realtimedatastreaming/api?h=liveCardRawDataHub",
            object : SignalRSocket.AccessTokenProvider {
                override fun provideAccessToken() = "token"
            }
        )
        // Wired with the same module functions and argument order as in ValtaNexChain.
        val repository = ValtaNexModule.provideValtaNexRepository(
            ValtaNexSignalRDataLiveSource(socket, logger),
            ValtaNexModule.provideRemoteDataSource(db, logger),
            ValtaNexModule.provideLocalDataSource(apiA, storage, logger),
        )
        // A single clock shared by the consumptions use case and the view model, so both see the
        // same current time.
        val clock = Clock.systemUTC()
        val viewModel = ValtaNexDashboardViewModel(
            ObserveCurrentLocationDataUseCase(LocationRepositoryImpl(LocationRemoteDataSourceImpl(provisioning), locations)),
            ObserveLocationSubscriptionFiveMinutesValuesUseCase(
                ObserveDevicesByActiveSubscriptionForLocationUseCase(
                    UserModule.provideDevicesRepository(devices)
                ),
                GetDeviceLatestConsumptionsUseCase(repository, clock),
                logger,
                fiveMinutesDispatcher
            ),
            ObserveRealtimeDataUseCase(repository, logger, Dispatchers.Default),
            Dispatchers.Default,
            clock,
            logger
        )
        // Keeps the state collected in the main scope; the leaving test cancels this collector to
        // stop live mode.
        scope.launch { viewModel.dashboardUiState.collect { } }

        // Allows up to 12 seconds for the syncs, the hub connection and the readings to bring the
        // state to Ready.
        awaitMain(12_000) { viewModel.dashboardUiState.value is DashboardUiState.Ready }
        return viewModel
    }

    private companion object {
        /**
         * The older PascalCase format for loc-1, with device dev-el-1 whose subscription sub-1 is
         * active over the test run.
         */
        const val OLDER_LOCATIONS = """[{"LocationId": "loc-1", "Name": "Home", "Address": {"ExternalId": "addr-1", "StreetName": "Testvej",
          "HouseNumber": "1", "City": "Aarhus", "PostalCode": 8000, "Longitude": 10.2, "Latitude": 56.15}, "Persons": 2,
          "SquareMeters": 110, "PrimaryHeatingType": "3", "ObbeLiaType": "0", "HouseType": "2", "Default": true,
          "Devices": [{"LocationId": "loc-1", "DeviceId": "dev-el-1", "CreatedDateTime": "2026-01-05T09:00:00Z", "Name": "Electricity",
            "Type": "4", "Unit": "3", "Production": false, "Subscriptions": [{"Id": "sub-1", "Provider": "3", "IsActive": true,
            "ActiveFrom": "2026-01-05T00:00:00Z", "ActiveTo": "2099-12-31T00:00:00Z",
            "ValidFrom": "2026-01-05T00:00:00Z", "ValidTo": "2099-12-31T00:00:00Z"}]}]}]"""
        /**
         * The provisioning format of the same loc-1, device dev-el-1 and subscription sub-1, so
         * both syncs agree on the ids.
         */
        const val LOCATIONS = """[{"locationId": "loc-1", "name": "Home", "address": {"externalId": "addr-1", "streetName": "Testvej",
          "houseNumber": "1", "floor": null, "door": null, "city": "Aarhus", "postalCode": 8000, "longitude": 10.2, "latitude": 56.15},
          "persons": 2, "squareMeters": 110, "numberOfEVs": 0, "primaryHeatingType": "districtHeating", "obbeLiaType": "unknown",
          "houseType": "house", "houseUsageTypes": null,
          "devices": [{"locationId": "loc-1", "deviceId": "dev-el-1", "createdDateTime": "2026-01-05T09:00:00Z",
            "utilityType": "electricity", "unit": "kWh", "subscriptionKind": "consumption", "name": "Electricity",
            "deviceType": "meter", "devicePlacement": "onSite",
            "subscriptions": [{"id": "sub-1", "tag": "", "activeFrom": "2026-01-05T00:00:00Z", "activeTo": "2099-12-31T00:00:00Z",
              "validFrom": "2026-01-05T00:00:00Z", "validTo": "2099-12-31T00:00:00Z", "isActive": true, "provider": "14"}]}]}]"""
    }
}
