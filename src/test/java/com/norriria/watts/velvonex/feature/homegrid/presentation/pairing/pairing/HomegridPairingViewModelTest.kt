/*
 * Runs the Homegrid pairing view model and the pick-location view model on real repositories over
 * an in-memory Room database and a MockWebServer, and renders some of their Compose screens.
 * start() fills the database with two locations, their addresses, the current-location setting and
 * a signed-in user. It also installs a dispatcher that answers by path suffix, using the mutable
 * fields configuration, homegridStreet and subscriptionAnswer. Tests set those fields, call
 * start(), build a view model and collect its flows on the main looper. They then check the
 * recorded requests, the events and states seen, and the devices stored per location.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.pairing.pairing

import android.app.Application
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.norriria.watts.awaitMain
import com.norriria.watts.common.NetworkErrorFormatterImpl
import com.norriria.watts.common.NetworkErrorFormatterModule
import com.norriria.watts.common.logger.DummyLogger
import com.norriria.watts.common.securestorage.SecureStorageImpl
import com.norriria.watts.core.database.WattsDatabase
import com.norriria.watts.core.database.legacy.entity.UserEntity
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.navigation.decoder.UriDecoder
import com.norriria.watts.feature.authentication.data.UserRepositoryImpl
import com.norriria.watts.feature.authentication.data.local.LegalAgreementActionLocalDataSource
import com.norriria.watts.feature.authentication.data.local.UserLocalDataSource
import com.norriria.watts.feature.authentication.data.remote.service.UserService
import com.norriria.watts.feature.authentication.domain.usecase.GetUserUseCase
import com.norriria.watts.feature.meter.domain.usecase.AddTemporaryDeviceUseCase
import com.norriria.watts.feature.user.di.UserModule
import com.norriria.watts.feature.user.domain.usecase.ObserveAllLocationsUseCase
import com.norriria.watts.feature.user.domain.usecase.ObserveDefaultLocationUseCase
import com.norriria.watts.feature.zendesk.data.ZenDeskRepositoryImpl
import com.norriria.watts.feature.zendesk.data.ZenDeskService
import com.norriria.watts.feature.zendesk.domain.usecase.CreateSupportTicketUseCase
import com.norriria.watts.injection.factories.RetrofitFactory
import com.norriria.watts.injection.remotemodules.LocationsRemoteModule
import com.norriria.watts.signalr.SignalRSocket
import com.norriria.watts.velvonex.feature.homegrid.data.remote.HomegridSignalRDataLiveSource
import com.norriria.watts.velvonex.feature.homegrid.di.HomegridModule
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridCreateSubscriptionUseCase
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridGetLocationUseCase
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridInformSupportHomegridNotOnboardedUseCase
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridObserveAllLocationsUseCase
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridPairDeviceUseCase
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridRequestAddressChangeUseCase
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridValidateOnboardingCompletedUseCase
import com.norriria.watts.velvonex.feature.homegrid.domain.exception.HomegridPairingCreateSubscriptionLocationIdNotFoundException
import com.norriria.watts.velvonex.feature.homegrid.domain.model.SerialNumber
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.RequireAddressesMatchUseCase
import com.norriria.watts.velvonex.feature.homegrid.presentation.pairing.picklocation.HomegridPairingPickLocationViewModel
import com.norriria.watts.velvonex.feature.user.data.DeviceRepositoryImpl
import com.norriria.watts.velvonex.feature.user.data.SubscriptionRepositoryImpl
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.core.view.children
import com.norriria.watts.velvonex.feature.homegrid.presentation.pairing.picklocation.HomegridPairingPickLocationScreen
import org.robolectric.shadows.ShadowDialog
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.norriria.watts.awaitMainClock
import com.norriria.watts.texts
import com.norriria.watts.restartComposeDispatcher
import com.norriria.watts.velvonex.feature.homegrid.presentation.pairing.pairingfinished.HomegridPairingFinishedScreen
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowChoreographer
import java.time.Instant
import java.util.concurrent.CopyOnWriteArrayList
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.norriria.watts.velvonex.feature.user.di.UserModule as VelvoNexUserModule

/** The user pairs a Homegrid with the current location, or on a mismatch requests an address change or picks another location. */
@OptIn(ExperimentalStdlibApi::class, kotlinx.coroutines.ExperimentalCoroutinesApi::class, kotlinx.coroutines.FlowPreview::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomegridPairingViewModelTest {
    /**
     * Application context shared by the database, the preferences and the support-ticket builders.
     */
    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Serves every REST call and is the target of the SignalR socket; shut down after each test.
     */
    private val server = MockWebServer()
    // Immediate, so the screen subscribes before the backend can answer, as the app's screen does.
    private val scope = CoroutineScope(Dispatchers.Main.immediate)
    /**
     * In-memory, so each test starts from empty tables. Main-thread queries are allowed because
     * start() and devicesAt query from the test's own thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, WattsDatabase::class.java).allowMainThreadQueries().build()
    /**
     * Written on the server's dispatcher thread and read by the tests. Each entry holds method,
     * path and body, trimmed when there is no body.
     */
    private val requests = CopyOnWriteArrayList<String>()
    /**
     * All three steps are reported done. A test sets a step to false before start() to make the
     * Homegrid count as not set up.
     */
    private var configuration = """{"systemSettings":true,"inverterSettings":true,"geoLocation":true}"""
    /**
     * Street the Homegrid reports. Matching the current location's street lets pairing go ahead;
     * any other street gives a mismatch.
     */
    private var homegridStreet = "Main St"
    /**
     * Answer to the subscription call; an empty 200 lets pairing succeed.
     */
    private var subscriptionAnswer = MockResponse()

    @After
    fun stop() {
        // Cancels the collectors first, then closes the database and the server they read from.
        scope.cancel()
        db.close()
        server.shutdown()
    }

    /**
     * Waits on the main looper until done holds, then asserts it with what() in the message, so a
     * timed-out wait reports the state it saw.
     */
    private fun awaitTrue(what: () -> Any?, done: () -> Boolean) { awaitMain(done = done); assertTrue("state: ${what()}", done()) }

    private val logger = DummyLogger()
    private val formatter = NetworkErrorFormatterModule().provideNetworkErrorFormatter()
    /**
     * Preferences-backed storage shared by the repositories below.
     */
    private val storage = SecureStorageImpl(context.getSharedPreferences("SecureStorage", Context.MODE_PRIVATE))
    /**
     * Lazy, so the server's URL is read only when a view model is first built, after start() has
     * started the server.
     */
    private val retrofit by lazy { RetrofitFactory.getRetrofit(OkHttpClient(), server.url("/").toString()) }
    /**
     * Homegrid repository whose REST calls and SignalR socket both go to the mock server.
     */
    private val homegrid by lazy {
        val socket = SignalRSocket(server.url("/hub").toString(), object : SignalRSocket.AccessTokenProvider {
            override fun provideAccessToken() = "token"
        })
        HomegridModule.provideHomeGridControllerRepository(
            HomegridModule.provideHomeGridRemoteDataSource(retrofit, logger), HomegridSignalRDataLiveSource(socket, logger)
        )
    }
    /**
     * Locations repository that reads the current location and the location list from the tables
     * start() fills.
     */
    private val userLocations by lazy {
        UserModule.provideLocationsRepository(
            UserModule.provideSubscriptionsLocalDataSource(db, logger), UserModule.provideDevicesDataSource(db, logger), storage, retrofit, logger, db
        )
    }
    /**
     * Shared by both view models, so the pairing and pick-location flows write to the same
     * database.
     */
    private val pairDevice by lazy {
        val remote = LocationsRemoteModule()
        val locations = remote.provideRepository(
            logger, remote.provideLocationsService(retrofit),
            remote.provideLocationDataSource(db.legacyLocationDao(), db.legacyDeviceDao(), db.devicesDao(), db.electricitySynchronisationStateDao(), logger),
            VelvoNexUserModule.provideLocationLocalDataSource(db), VelvoNexUserModule.provideDeviceLocalDataSource(db), storage, NetworkErrorFormatterImpl()
        )
        // Pairing combines the subscription call with storing a device under the location. The
        // tests expect a device stored only where the subscription call succeeded.
        HomegridPairDeviceUseCase(
            HomegridCreateSubscriptionUseCase(homegrid),
            AddTemporaryDeviceUseCase(
                locations, UserModule.provideSubscriptionsRepository(UserModule.provideSubscriptionsLocalDataSource(db, logger)),
                DeviceRepositoryImpl(VelvoNexUserModule.provideDeviceLocalDataSource(db)),
                SubscriptionRepositoryImpl(VelvoNexUserModule.provideSubscriptionLocalDataSource(db))
            ),
        )
    }

    /** The current location (Main St 12, 8000 Aarhus), a second one, the signed-in user and the backend. */
    private fun start() {
        // Fills both the locations table and the address and location tables, because the view
        // models read locations through different data sources. loc-1 is the default location.
        db.openHelper.writableDatabase.run {
            execSQL("INSERT INTO locations (locationId, name, streetName, postalCode, houseType, isDefault) VALUES ('loc-1', 'Home', 'Main St', '8000', 'HOUSE', 1)")
            execSQL("INSERT INTO locations (locationId, name, streetName, postalCode, houseType, isDefault) VALUES ('loc-2', 'Cabin', 'Beach Rd', '9000', 'HOUSE', 0)")
            execSQL("INSERT INTO address VALUES ('a-1', 'Main St', '12', NULL, NULL, 'Aarhus', '8000', 10.2, 56.1)")
            execSQL("INSERT INTO address VALUES ('a-2', 'Beach Rd', '3', NULL, NULL, 'Skagen', '9990', 10.5, 57.7)")
            execSQL("INSERT INTO location (id, addressId, name, houseType, timeZone) VALUES ('loc-1', 'a-1', 'Home', 'HOUSE', 'Europe/Copenhagen')")
            execSQL("INSERT INTO location (id, addressId, name, houseType, timeZone) VALUES ('loc-2', 'a-2', 'Cabin', 'HOUSE', 'Europe/Copenhagen')")
            // Makes loc-1 the current location, the one the Homegrid's reported address is
            // compared with.
            execSQL("INSERT INTO settings VALUES ('CURRENT_LOCATION', 'loc-1')")
        }
        // The signed-in user whose first name the ticket events carry.
        runBlocking { db.userDao().insertUser(UserEntity("user-1", "Anna", "Berg", "anna@example.com", 0, Instant.EPOCH)) }
        // Answers by path suffix. The string fields are read each time a request arrives, so their
        // values at that moment decide the answer.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                requests += "${request.method} ${request.path} ${request.body.readUtf8()}".trim()
                return when {
                    // The configuration check, the first call pairing makes.
                    request.path!!.endsWith("/validate/configuration") -> MockResponse().setBody(configuration)
                    // The reported house number, postal code and city match the current location,
                    // so only homegridStreet decides whether the addresses match.
                    request.path!!.endsWith("/geoLocation") -> MockResponse().setBody(
                        """{"latitude":56.1,"longitude":10.2,"streetName":"$homegridStreet","houseNumber":"12","postalCode":8000,"cityName":"Aarhus"}"""
                    )
                    // Ticket creation answers with a ticket id as a quoted JSON string.
                    request.path!!.endsWith("/Tickets") -> MockResponse().setBody("\"9001\"")
                    request.path!!.endsWith("/subscriptions") -> subscriptionAnswer
                    else -> MockResponse()
                }
            }
        }
        server.start()
    }

    /**
     * Builds the pairing view model for serial HG-1 and location loc-1 over the shared lazies. One
     * ticket use case serves both the address-change request and the not-onboarded report.
     */
    private fun viewModel(): HomegridPairingViewModel {
        val users = UserLocalDataSource(db.userDao())
        val getUser = GetUserUseCase(
            UserRepositoryImpl(retrofit.create(UserService::class.java), users, LegalAgreementActionLocalDataSource(db.legalAgreementActionDao()), storage, formatter)
        )
        val tickets = CreateSupportTicketUseCase(
            ZenDeskRepositoryImpl(users, retrofit.create(ZenDeskService::class.java), server.url("/").toString(), context.contentResolver, formatter)
        )
        return HomegridPairingViewModel(
            pairDevice,
            HomegridRequestAddressChangeUseCase(tickets, AddressChangeInfoBuilderImpl(context)),
            getUser,
            HomegridValidateOnboardingCompletedUseCase(homegrid),
            RequireAddressesMatchUseCase(ObserveDefaultLocationUseCase(userLocations), HomegridGetLocationUseCase(homegrid)),
            HomegridInformSupportHomegridNotOnboardedUseCase(tickets, homegrid, PairingNotOnboardedDeviceSupportTicketBuilderImpl(context), getUser),
            SavedStateHandle(mapOf<String, Any?>("serialNo" to "HG-1", "locationId" to "loc-1")),
            UriDecoder(),
        )
    }

    /** The pick-location step, opened from a mismatch with the Homegrid at Harbour St 12. */
    private fun pickLocationViewModel() = HomegridPairingPickLocationViewModel(
        HomegridObserveAllLocationsUseCase(ObserveAllLocationsUseCase(userLocations)), pairDevice,
        SavedStateHandle(mapOf<String, Any?>("serialNo" to "HG-1", "homegridAddress" to "Harbour St 12, 8000 Aarhus")), UriDecoder(),
    )

    /**
     * Device types stored under a location, read straight from the devices table; empty when
     * nothing was stored there.
     */
    private fun devicesAt(locationId: String) =
        db.openHelper.readableDatabase.query("SELECT type FROM devices WHERE locationId = '$locationId'").use { c ->
            List(c.count) { c.moveToNext(); c.getString(0) }
        }

    /**
     * With matching addresses, pairing proceeds without any user input. It checks the
     * configuration, fetches the Homegrid's location and creates the subscription, in that order,
     * then stores the device for loc-1.
     */
    @Test
    fun aHomegridAtTheCurrentLocationsAddressIsSubscribedAndStoredForIt() {
        start()
        val viewModel = viewModel()
        var state: PairingScreenState? = null
        var event: PairingEvent? = null
        // Both flows are collected before anything else happens, as the screen subscribes on
        // opening.
        scope.launch { viewModel.screenState.collect { state = it } }
        scope.launch { viewModel.pairingEvent.collect { event = it } }

        awaitTrue({ "$state $event $requests" }) { event == PairingEvent.Paired }
        // The screen state stays Loading; success is reported through the event alone.
        assertEquals(PairingScreenState.Loading, state)
        assertEquals(
            listOf(
                "GET /homegrid/api/v1/homeGrid/HG-1/validate/configuration",
                "GET /homegrid/api/v1/homeGrid/HG-1/geoLocation",
                """POST /homegrid/api/v1/subscriptions {"serialNumber":"HG-1","locationId":"loc-1"}""",
            ),
            requests,
        )
        assertEquals(listOf("ELECTRICITY"), devicesAt("loc-1"))
    }

    @Test
    fun onAnAddressMismatchTheUserRequestsAnAddressChangeInsteadOfPairing() {
        // Only the street differs from the current location's address.
        homegridStreet = "Harbour St"
        start()
        val viewModel = viewModel()
        var state: PairingScreenState? = null
        var event: PairingEvent? = null
        scope.launch { viewModel.screenState.collect { state = it } }
        scope.launch { viewModel.pairingEvent.collect { event = it } }
        awaitTrue({ state }) { state is PairingScreenState.LocationMismatch }
        // The mismatch holds the Homegrid's address first and the current location's second, each
        // as street, number, postal code and city.
        assertEquals(PairingScreenState.LocationMismatch("Harbour St 12, 8000 Aarhus", "Main St 12, 8000 Aarhus"), state)

        // Requesting an address change raises a support ticket instead of subscribing.
        viewModel.actionRequestAddressChange()

        awaitTrue({ "$event $requests" }) { event != null }
        assertEquals(PairingEvent.AddressChangeTicketRaised(SerialNumber("HG-1"), "Anna"), event)
        val ticket = requests.single { it.startsWith("POST /zendesk/api/v1/Tickets") }
        // The ticket body names the current location's address.
        assertTrue(ticket, ticket.contains("Main St 12, 8000 Aarhus"))
        // Nothing is subscribed or stored, so the mismatch stopped the pairing.
        assertTrue(requests.none { it.contains("/subscriptions") })
        assertEquals(emptyList<String>(), devicesAt("loc-1"))
    }

    /**
     * A mismatch is a screen state with its own choices, so the error flow must stay empty.
     */
    @Test
    fun aLocationMismatchShowsItsChoicesWithoutAnErrorDialog() {
        homegridStreet = "Harbour St"
        start()
        val viewModel = viewModel()
        var state: PairingScreenState? = null
        var error: Throwable? = null
        scope.launch { viewModel.screenState.collect { state = it } }
        scope.launch { viewModel.error.collect { error = it } }

        awaitTrue({ state }) { state is PairingScreenState.LocationMismatch }
        assertEquals(null, error)
    }

    @Test
    fun aHomegridThatIsNotSetUpIsNotPairedAndTheOwnerCanBeTold() {
        // Inverter settings are reported not done, so the Homegrid counts as not set up.
        configuration = """{"systemSettings":true,"inverterSettings":false,"geoLocation":true}"""
        start()
        val viewModel = viewModel()
        var state: PairingScreenState? = null
        var event: PairingEvent? = null
        scope.launch { viewModel.screenState.collect { state = it } }
        scope.launch { viewModel.pairingEvent.collect { event = it } }
        awaitTrue({ state }) { state == PairingScreenState.HomegridNotConfigured }

        viewModel.actionInformHomegridNotOnboarded()

        awaitTrue({ "$event $requests" }) { event != null }
        assertEquals(PairingEvent.SupportInformedHomegridNotOnboarded(SerialNumber("HG-1"), "Anna"), event)
        // Pairing stops at the configuration check, so neither the location nor the subscription
        // is requested.
        assertTrue(requests.toString(), requests.none { it.contains("/geoLocation") || it.contains("/subscriptions") })
    }

    /**
     * Collects actionConnect on its own until it yields an error, and only then starts collecting
     * the screen state. The state must still show not configured even though no state collector
     * was present when the check answered.
     */
    @Test
    fun aHomegridNotSetUpIsShownThoughTheCheckAnsweredBeforeTheScreenCollects() {
        configuration = """{"systemSettings":true,"inverterSettings":false,"geoLocation":true}"""
        start()
        val viewModel = viewModel()
        var checked = false
        // actionConnect is also a flow of results, and the not-set-up check ends it in
        // Result.Error.
        scope.launch { viewModel.actionConnect.collect { if (it is Result.Error) checked = true } }
        awaitTrue({ requests }) { checked }

        var state: PairingScreenState? = null
        scope.launch { viewModel.screenState.collect { state = it } }
        awaitMain(2_000) { state == PairingScreenState.HomegridNotConfigured }
        assertEquals(PairingScreenState.HomegridNotConfigured, state)
    }

    @Test
    fun onAnAddressMismatchTheUserPicksAnotherLocationAndTheHomegridIsPairedThere() {
        homegridStreet = "Harbour St"
        start()
        val pairing = viewModel()
        var event: PairingEvent? = null
        var state: PairingScreenState? = null
        scope.launch { pairing.screenState.collect { state = it } }
        scope.launch { pairing.pairingEvent.collect { event = it } }
        awaitTrue({ state }) { state is PairingScreenState.LocationMismatch }
        // Asks to pick another location; the event carries the Homegrid's address on to the next
        // step.
        pairing.actionPickAnotherLocation()
        awaitTrue({ event }) { event != null }
        assertEquals(PairingEvent.PickAnotherLocationClicked("Harbour St 12, 8000 Aarhus"), event)

        // Built with the same Homegrid address the event carried.
        val viewModel = pickLocationViewModel()
        var paired: Unit? = null
        scope.launch { viewModel.uiState.collect { } }
        scope.launch { viewModel.successEvent.collect { paired = it } }
        // Both stored locations are listed with none picked, so the pairing action starts
        // disabled.
        awaitTrue({ viewModel.uiState.value }) { viewModel.uiState.value.locations?.size == 2 }
        val cabin = viewModel.uiState.value.locations!!.single { it.name == "Cabin" }
        // The shown address is built from the address table, whose postal code differs from the
        // one in the locations table.
        assertEquals("Beach Rd 3, 9990 Skagen", cabin.address)
        assertEquals(false, viewModel.uiState.value.isPairingActionEnabled)

        // Picking the selected location again clears the selection.
        viewModel.inputSelectLocation(cabin)
        awaitTrue({ viewModel.uiState.value }) { viewModel.uiState.value.isPairingActionEnabled }
        // Selecting the already selected location clears it, which disables the action again.
        viewModel.inputSelectLocation(viewModel.uiState.value.locations!!.single { it.isSelected })
        awaitTrue({ viewModel.uiState.value }) { !viewModel.uiState.value.isPairingActionEnabled }
        assertTrue(viewModel.uiState.value.locations!!.none { it.isSelected })

        viewModel.inputSelectLocation(cabin)
        awaitTrue({ viewModel.uiState.value }) { viewModel.uiState.value.isPairingActionEnabled }
        // Pairs at the picked location; successEvent emits once pairing succeeds.
        viewModel.pairingAction()
        awaitTrue({ "$paired $requests" }) { paired != null }
        // The subscription names loc-2 and the device is stored there, not at the current
        // location.
        assertEquals("""POST /homegrid/api/v1/subscriptions {"serialNumber":"HG-1","locationId":"loc-2"}""", requests.single { it.contains("/subscriptions") })
        assertEquals(listOf("ELECTRICITY"), devicesAt("loc-2"))
        assertEquals(emptyList<String>(), devicesAt("loc-1"))
    }

    @Test
    fun aRefusedSubscriptionShowsTheBackendsReasonAndStoresNoDevice() {
        // The backend refuses with errorCode LOCATION_ID_NOT_FOUND. This is expected to surface as
        // the matching exception in both the screen state and the error flow.
        subscriptionAnswer = MockResponse().setResponseCode(400).setBody("""{"errorCode":"LOCATION_ID_NOT_FOUND","errorMessage":"no such location"}""")
        start()
        val viewModel = viewModel()
        var state: PairingScreenState? = null
        var error: Throwable? = null
        scope.launch { viewModel.screenState.collect { state = it } }
        scope.launch { viewModel.error.collect { error = it } }

        awaitTrue({ state }) { state is PairingScreenState.Error }
        assertTrue("$state", (state as PairingScreenState.Error).error is HomegridPairingCreateSubscriptionLocationIdNotFoundException)
        assertTrue("$error", error is HomegridPairingCreateSubscriptionLocationIdNotFoundException)
        assertEquals(emptyList<String>(), devicesAt("loc-1"))
    }

    /**
     * Renders the finished screen alone and clicks its button through semantics, expecting the
     * close callback to run exactly once.
     */
    @Test
    fun oncePairedTheFinishedScreenOffersTheButtonThatClosesTheFlow() {
        var closed = 0
        ShadowChoreographer.setPaused(true)
        restartComposeDispatcher()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity).apply { setContent { HomegridPairingFinishedScreen(onFinishPairing = { closed++ }) } }
        activity.setContentView(view)
        // Finds the node by its test tag in the merged semantics tree of the composition root;
        // null until the screen has been composed.
        val button = {
            (view.getChildAt(0) as? RootForTest)?.semanticsOwner?.getAllSemanticsNodes(mergingEnabled = true)
                ?.firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == "homegrid_pairing_button_seeEnergyFlow" }
        }
        awaitMainClock(Duration.ofMillis(50), 2_000) { button() != null }
        // Runs the node's click action directly instead of sending a touch event.
        button()!!.config[SemanticsActions.OnClick].action!!()
        assertEquals(1, closed)
    }

    /**
     * Renders the content in the Loading state with the view model's actions passed in, and
     * expects a progress indicator, found by its range-info semantics.
     */
    @Test
    fun whilePairingTheScreenShowsASpinner() {
        start()
        val viewModel = viewModel()
        ShadowChoreographer.setPaused(true)
        restartComposeDispatcher()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity).apply {
            setContent {
                HomegridPairingContent(
                    PairingScreenState.Loading, "HG-1", {}, {}, viewModel.actionRequestAddressChange,
                    viewModel.actionInformHomegridNotOnboarded, viewModel.actionCreateSubscription, {}, null, {},
                )
            }
        }
        activity.setContentView(view)
        val spinner = {
            (view.getChildAt(0) as? RootForTest)?.semanticsOwner?.getAllSemanticsNodes(mergingEnabled = true)
                ?.any { it.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo) != null } == true
        }
        awaitMainClock(Duration.ofMillis(50), 2_000) { spinner() }
        assertTrue(spinner())
    }

    @Test
    fun aPairingTheBackendFailsAtThePickedLocationIsToldInWordsInTheDialog() {
        // The subscription call fails with 500, which the pick-location screen is expected to show
        // as the generic error with an OK button.
        subscriptionAnswer = MockResponse().setResponseCode(500)
        start()
        val viewModel = pickLocationViewModel()
        restartComposeDispatcher()
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContentView(ComposeView(activity).apply { setContent { HomegridPairingPickLocationScreen(viewModel, {}, {}, {}) } })
        awaitMainClock(Duration.ofMillis(50), 5_000) { viewModel.uiState.value.locations?.size == 2 }
        viewModel.inputSelectLocation(viewModel.uiState.value.locations!!.single { it.name == "Cabin" })
        awaitMainClock(Duration.ofMillis(50), 5_000) { viewModel.uiState.value.isPairingActionEnabled }
        viewModel.pairingAction()

        // Texts of the latest dialog's window, or an empty list while no dialog is shown.
        fun dialog() = ShadowDialog.getLatestDialog()?.window?.decorView?.let { texts(it) }.orEmpty()
        awaitMainClock(Duration.ofMillis(50), 5_000) { dialog().isNotEmpty() }
        assertEquals(listOf("An unexpected error occurred.", "OK"), dialog())
    }
}
