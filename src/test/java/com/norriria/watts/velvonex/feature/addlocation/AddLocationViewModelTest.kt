/*
 * Robolectric tests drive AddLocationViewModel and its intro, address and details screens over an
 * in-memory database and a MockWebServer serving both APIs. The view model is built lazily from
 * legacy and velvonex location repositories, so a test can save user details or set a server
 * dispatcher before first touching it. show composes a screen in a fresh activity and returns a
 * reader of its unmerged semantics nodes; tests poll that reader through awaitMainClock and click
 * by running the nearest OnClick action. The network tests collect the view model's flows on the
 * main scope, idle the looper, trigger an action and then check the recorded requests and stored
 * rows.
 */
package com.norriria.watts.velvonex.feature.addlocation

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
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
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.core.type.location.HouseType
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.core.type.settings.SettingKey
import com.norriria.watts.feature.location.domain.usecase.CreateLocationUseCase
import com.norriria.watts.feature.location.domain.usecase.GetAddressSuggestionsUseCase
import com.norriria.watts.feature.meter.domain.usecase.AddTemporaryDeviceUseCase
import com.norriria.watts.feature.user.domain.usecase.IsLocationNameAvailableUseCase
import com.norriria.watts.feature.user.domain.usecase.ObserveIsAnyLocationCreatedUseCase
import com.norriria.watts.feature.user.domain.usecase.SetCurrentLocationUseCase
import com.norriria.watts.injection.factories.RetrofitFactory
import com.norriria.watts.injection.remotemodules.GeoLocationModule
import com.norriria.watts.restartComposeDispatcher
import com.norriria.watts.velvonex.feature.addlocation.address.AddLocationAddressScreen
import com.norriria.watts.velvonex.feature.addlocation.address.previewGeoLocation
import com.norriria.watts.velvonex.feature.addlocation.details.AddLocationDetailsScreen
import com.norriria.watts.velvonex.feature.addlocation.intro.AddLocationIntroScreen
import com.norriria.watts.velvonex.feature.legacyLocationsRepository
import com.norriria.watts.velvonex.feature.user.data.DeviceRepositoryImpl
import com.norriria.watts.velvonex.feature.user.data.LocationRepositoryImpl
import com.norriria.watts.velvonex.feature.user.data.SubscriptionRepositoryImpl
import com.norriria.watts.velvonex.feature.user.data.source.remote.LocationRemoteDataSourceImpl
import com.norriria.watts.velvonex.feature.user.di.UserModule
import com.norriria.watts.velvonex.network.VelvoNexNetworkModule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import java.time.Duration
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import com.norriria.watts.feature.user.di.UserModule as LegacyUserModule

/** The user adds a location by picking its address from the suggestions and naming it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AddLocationViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Started as the field is built, so its URL is settled before the Retrofit fields below read
     * it; stop shuts it down.
     */
    private val server = MockWebServer().apply { start() }
    /**
     * Collectors launched here run on the main looper, so they advance only as that looper is
     * idled or awaited; stop cancels them.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    private val db = Room.inMemoryDatabaseBuilder(context, WattsDatabase::class.java).allowMainThreadQueries().build()

    /**
     * Cancels the collectors first, so none is still reading the database when it closes, then
     * stops the server.
     */
    @After
    fun stop() {
        scope.cancel()
        db.close()
        server.shutdown()
    }

    private val logger = DummyLogger()
    /**
     * Uses the SecureStorage preferences file; tests that create locations save a user into it
     * before the view model is first used.
     */
    private val storage = SecureStorageImpl(context.getSharedPreferences("SecureStorage", Context.MODE_PRIVATE))
    /**
     * Legacy-API Retrofit at the server root, used by address suggestions and both legacy location
     * repositories.
     */
    private val retrofitA = RetrofitFactory.getRetrofit(OkHttpClient(), server.url("/").toString())
    /**
     * One velvonex location store instance, handed to locationRepository and to the view model's
     * legacy locations repository.
     */
    private val locationLocal = UserModule.provideLocationLocalDataSource(db)
    /**
     * Lazy, so the backend URL property is set to this server right before the velvonex Retrofit
     * is built, on first use.
     */
    private val locationRepository by lazy {
        System.setProperty("watts.backend.url", server.url("/").toString())
        LocationRepositoryImpl(LocationRemoteDataSourceImpl(UserModule.provideProvisioningApi(VelvoNexNetworkModule().provideRetrofit(OkHttpClient(), logger))), locationLocal)
    }
    /**
     * Built on first access. CreateLocationUseCase and the SetCurrentLocationUseCase inside it get
     * the same two repositories, while the name check and the any-location flag read a separate
     * legacy user locations repository.
     */
    private val viewModel by lazy {
        val locationsRepository = legacyLocationsRepository(db, retrofitA, storage, logger, locationLocal)
        val userLocations = LegacyUserModule.provideLocationsRepository(
            LegacyUserModule.provideSubscriptionsLocalDataSource(db, logger), LegacyUserModule.provideDevicesDataSource(db, logger),
            storage, retrofitA, logger, db
        )
        val geo = GeoLocationModule()
        AddLocationViewModel(
            SavedStateHandle(),
            GetAddressSuggestionsUseCase(geo.provideGeoLocationRepository(geo.provideGeoLocationService(retrofitA), NetworkErrorFormatterImpl())),
            IsLocationNameAvailableUseCase(userLocations),
            CreateLocationUseCase(locationsRepository, locationRepository, SetCurrentLocationUseCase(locationsRepository, locationRepository), logger),
            ObserveIsAnyLocationCreatedUseCase(userLocations),
        )
    }

    /** Shows [content] and returns a reader of its semantics nodes. */
    private fun show(content: @Composable () -> Unit): () -> List<SemanticsNode> {
        // With the choreographer paused, frame callbacks run only as the main looper's clock
        // moves, so tests wait through awaitMainClock rather than reading nodes at once.
        ShadowChoreographer.setPaused(true)
        restartComposeDispatcher()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity).apply { setContent(content) }
        activity.setContentView(view)
        // The safe cast and orEmpty return an empty list until the compose root is attached, so
        // polling before the first frame finds nothing instead of failing; false asks for the
        // unmerged tree, where a text node is often not the clickable one.
        return { (view.getChildAt(0) as? RootForTest)?.semanticsOwner?.getAllSemanticsNodes(false).orEmpty() }
    }

    /**
     * First node whose Text list holds an entry exactly equal to text, or null; a partial match
     * does not count.
     */
    private fun List<SemanticsNode>.withText(text: String) =
        firstOrNull { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }

    /**
     * Walks from the node up its parents to the first one holding OnClick and runs that action; if
     * no ancestor has one, first throws NoSuchElementException.
     */
    private fun SemanticsNode.click() =
        generateSequence(this) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()

    @Test
    fun theIntroNamesItsStepAndItsButtonLeadsToTheAddress() {
        var setUp = false
        // The callback only sets a flag, so the test sees whether the button invokes
        // onSetupLocation.
        val nodes = show { AddLocationIntroScreen(viewModel, onSetupLocation = { setUp = true }) }
        awaitMainClock(Duration.ofMillis(50)) { nodes().withText("Add location") != null }
        nodes().withText("Add location")!!.click()
        assertTrue(setUp)
    }

    @Test
    fun theAddressStepLeadsOnToTheDetailsOnceAnAddressIsPickedBeforeAnyLocationExists() {
        var next = false
        val nodes = show { AddLocationAddressScreen(viewModel, onCreateLocationClick = { next = true }) }
        awaitMainClock(Duration.ofMillis(50)) { nodes().withText("Next") != null }
        // without a picked address the details step could create nothing
        val button = { generateSequence(nodes().withText("Next")) { it.parent }.first { SemanticsActions.OnClick in it.config } }
        assertTrue(SemanticsProperties.Disabled in button().config)
        viewModel.onAddressSelected(previewGeoLocation())
        // Waits for Disabled to leave the button once the view model holds an address.
        awaitMainClock(Duration.ofMillis(50)) { SemanticsProperties.Disabled !in button().config }
        button().click()
        awaitMainClock(Duration.ofMillis(50)) { next }
        assertTrue(next)
    }

    @Test
    fun theDetailsStepNamesTheAreaField() {
        val nodes = show { AddLocationDetailsScreen(viewModel) }
        awaitMainClock(Duration.ofMillis(50)) { nodes().withText("Area (m²)") != null }
        // On failure the message lists every node's text, showing what the details step did
        // render.
        assertTrue(nodes().map { it.config.getOrNull(SemanticsProperties.Text) }.toString(), nodes().withText("Area (m²)") != null)
    }

    @Test
    fun theDetailsStepsApartmentCardPicksTheApartment() {
        val nodes = show { AddLocationDetailsScreen(viewModel) }
        // Found by test tag; the tagged node is not clicked itself, its first clickable child is.
        val card = { nodes().firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == "onboarding_location_details_apartment" } }
        awaitMainClock(Duration.ofMillis(50)) { card() != null }
        card()!!.children.first { SemanticsActions.OnClick in it.config }.click()
        assertEquals(HouseType.APARTMENT, viewModel.houseType.value)
    }

    @Test
    fun thePickedAddressIsSentWithTheNewLocationAndStoredAsTheCurrentOne() {
        // Saved before the view model is first touched, which happens at the query change below.
        storage.saveUserDetails(UserAuthorizationDetails("user-1", "anna@example.com"))

        // Queued first, so it answers the autocomplete request the query triggers.
        server.enqueue(
            MockResponse().setBody(
                """[{"Id":"addr-1","DisplayName":"Main St","Address":"Main St 12, 8000 Aarhus","HouseNumber":"12","Floor":null,""" +
                    """"Door":null,"City":"Aarhus","PostalCode":"8000","Longitude":"10.2","Latitude":"56.1"}]"""
            )
        )
        // The query reaches the request path URL-encoded: Main St 12 becomes Main%20St%2012.
        viewModel.onQueryChange("Main St 12")
        // Waits up to five seconds for the first Success; withTimeout throws if none arrives.
        val suggestions = runBlocking { withTimeout(5_000) { viewModel.addressSuggestions.first { it is Result.Success } } }
        // The suggestion map's keys are the pickable addresses; single holds because the reply has
        // one entry, and it throws otherwise.
        val picked = (suggestions as Result.Success).data.keys.single()
        assertEquals("/geolocation/api/v1/address/autocomplete/Main%20St%2012?code=YOUR_FUNCTION_KEY", server.takeRequest().path)

        // Keeps a subscriber on isAnyLocationCreated for the rest of the test, so the value
        // checked below comes from an active collection.
        scope.launch { viewModel.isAnyLocationCreated.collect { } }
        viewModel.onAddressSelected(picked)
        // Sent as My home, as the body check shows: surrounding spaces are dropped and the doubled
        // space becomes one.
        viewModel.onNameChange("  My   home ")
        viewModel.onHouseTypeSelected(HouseType.HOUSE)
        // Reaches the request as squareMeters 120.
        viewModel.onAreaChange("120 m2")
        var created: Result<LocationId>? = null
        scope.launch { viewModel.actionCreateLocation.collect { created = it } }
        // Idling the main looper lets both launched collectors start before the action fires, so
        // no result emission is missed.
        shadowOf(Looper.getMainLooper()).idle()
        // Queued after the autocomplete reply was used, so it answers the create request.
        server.enqueue(MockResponse().setBody("""{"locationId":"loc-9"}"""))
        viewModel.actionCreateLocation()
        // Waits for both the creation result and the any-location flag, which arrive through
        // different flows.
        awaitMain { created is Result.Success && viewModel.isAnyLocationCreated.value }
        assertEquals(Result.Success(LocationId("loc-9")), created)
        assertTrue(viewModel.isAnyLocationCreated.value)

        // The second recorded request, after the autocomplete one taken above.
        val request = server.takeRequest()
        assertEquals("POST /provisioning/api/v1/locations", "${request.method} ${request.path}")
        val body = request.body.readUtf8()
        assertTrue(body, body.contains("\"name\":\"My home\"") && body.contains("\"externalId\":\"addr-1\"") && body.contains("\"squareMeters\":120"))
        // Reads the new location's address back from the local store through the velvonex
        // repository.
        val stored = runBlocking { locationRepository.observeAddresses().first() }
        assertEquals("Main St", stored[LocationId("loc-9")]!!.streetName)
        assertEquals("Aarhus", stored[LocationId("loc-9")]!!.city)
        // The created id is also written as the current location setting.
        assertEquals("loc-9", runBlocking { db.settingsDao().getSetting(SettingKey.CURRENT_LOCATION)?.value })
    }

    @Test
    fun aMeterCanBeStoredForTheLocationJustCreated() {
        storage.saveUserDetails(UserAuthorizationDetails("user-1", "anna@example.com"))
        // Uses a dispatcher instead of a queue: only the provisioning locations path gets the
        // loc-9 reply and every other request gets a 404, whatever the order of calls.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                if (request.path == "/provisioning/api/v1/locations") MockResponse().setBody("""{"locationId":"loc-9"}""") else MockResponse().setResponseCode(404)
        }
        // The preview address, a name and a house type are set; no area is entered.
        viewModel.onAddressSelected(previewGeoLocation())
        viewModel.onNameChange("Home")
        viewModel.onHouseTypeSelected(HouseType.HOUSE)
        var created: Result<LocationId>? = null
        scope.launch { viewModel.actionCreateLocation.collect { created = it } }
        shadowOf(Looper.getMainLooper()).idle()
        viewModel.actionCreateLocation()
        awaitMain { created is Result.Success }
        assertEquals(Result.Success(LocationId("loc-9")), created)

        // Add utility's 'Add meters' stores the meter in devices, whose row refers to the location's legacy locations row
        val subscriptionsLocal = LegacyUserModule.provideSubscriptionsLocalDataSource(db, logger)
        // Uses a new legacy locations repository over the same database and storage, with its own
        // velvonex location store.
        val addDevice = AddTemporaryDeviceUseCase(
            legacyLocationsRepository(db, retrofitA, storage, logger), LegacyUserModule.provideSubscriptionsRepository(subscriptionsLocal),
            DeviceRepositoryImpl(UserModule.provideDeviceLocalDataSource(db)), SubscriptionRepositoryImpl(UserModule.provideSubscriptionLocalDataSource(db))
        )
        // toList collects until the flow completes; the single expected Unit means one emission
        // and no failure.
        assertEquals(listOf(Unit), runBlocking { addDevice.invokeAsFlow(UtilityType.WATER, "loc-9").toList() })
    }
}
