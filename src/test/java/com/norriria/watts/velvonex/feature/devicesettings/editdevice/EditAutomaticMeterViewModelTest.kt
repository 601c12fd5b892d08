/*
 * Robolectric tests for the settings view model of an automatic device and its Compose screen,
 * built over an in-memory Room database and a MockWebServer. Every test calls viewModel(), which
 * seeds rows with raw SQL and wires the view model from the app's repositories and use cases.
 * viewModelWithSubscriptions() also installs a path-based server dispatcher and adds subscription
 * rows. Each test launches collectors in `scope` to keep the flows it reads running, then polls
 * until the expected state appears. Teardown cancels those collectors before it closes the
 * database and the server.
 */
package com.norriria.watts.velvonex.feature.devicesettings.editdevice

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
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
import com.norriria.watts.awaitMainClock
import com.norriria.watts.restartComposeDispatcher
import com.norriria.watts.common.logger.DummyLogger
import com.norriria.watts.common.securestorage.SecureStorageImpl
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.database.WattsDatabase
import com.norriria.watts.feature.meter.domain.usecase.DeleteDeviceUseCase
import com.norriria.watts.feature.meter.domain.usecase.ObserveDevicePricePlansUseCase
import com.norriria.watts.feature.user.di.UserModule
import com.norriria.watts.injection.factories.RetrofitFactory
import com.norriria.watts.velvonex.feature.consumptionRepository
import com.norriria.watts.velvonex.feature.deviceConfigurationsRepository
import com.norriria.watts.velvonex.feature.devicesettings.priceplan.domain.DeleteDevicePricePlanUseCase
import com.norriria.watts.velvonex.feature.legacyLocationsRepository
import com.norriria.watts.velvonex.feature.user.data.DeviceRepositoryImpl
import com.norriria.watts.velvonex.feature.user.data.LocationRepositoryImpl
import com.norriria.watts.velvonex.feature.user.data.source.remote.LocationRemoteDataSourceImpl
import com.norriria.watts.velvonex.feature.user.domain.ObserveDeviceWithSubscriptionsUseCase
import com.norriria.watts.velvonex.feature.user.domain.ObserveLocationUseCase
import com.norriria.watts.velvonex.feature.utility.data.ProviderRepositoryImpl
import com.norriria.watts.velvonex.feature.utility.data.source.remote.ProviderRemoteDataSourceImpl
import com.norriria.watts.velvonex.feature.utility.di.UtilityModule
import com.norriria.watts.velvonex.feature.utility.domain.FetchInvoiceUrlUseCase
import com.norriria.watts.velvonex.feature.utility.domain.FetchProviderBottomLogoUrl
import com.norriria.watts.velvonex.network.VelvoNexNetworkModule
import com.norriria.watts.velvonex.feature.user.di.UserModule as VelvoNexUserModule
import java.time.Clock
import java.time.Duration
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer

/** The user opens an automatic device's settings with its price plans, and deletes the device. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EditAutomaticMeterViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The server is started when the instance is built, so its URL is ready when viewModel() wires
     * Retrofit against it; each test gets a fresh instance and its own server.
     */
    private val server = MockWebServer().apply { start() }
    /**
     * Collectors launched here keep the view model's flows emitting while the test polls their
     * values; stop() cancels them.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    /**
     * Main-thread queries are allowed because the tests seed and read the database directly from
     * the test thread through openHelper.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, WattsDatabase::class.java).allowMainThreadQueries().build()

    @After
    fun stop() {
        // Collectors are cancelled before the database they read from is closed.
        scope.cancel()
        db.close()
        server.shutdown()
    }

    /**
     * If awaitMain returns while done is still false, this assertion fails, and its message shows
     * what() so the failing state can be seen.
     */
    private fun awaitTrue(what: () -> Any?, done: () -> Boolean) { awaitMain(done = done); assertTrue("state: ${what()}", done()) }

    /** Device dev-1 (water) of location loc-1, and its settings' view model wired as the app wires it. */
    private fun viewModel(): EditAutomaticMeterViewModel {
        // The same device and location go into both the plural and the singular tables, because
        // the wired repositories read from different ones; every row uses the ids dev-1 and loc-1.
        db.openHelper.writableDatabase.run {
            execSQL("INSERT INTO locations (locationId, name, streetName, postalCode, houseType, isDefault) VALUES ('loc-1', 'Home', 'Main St', '8000', 'HOUSE', 1)")
            execSQL("INSERT INTO address VALUES ('a-1', 'Main St', '12', NULL, NULL, 'Aarhus', '8000', 10.2, 56.1)")
            execSQL("INSERT INTO location (id, addressId, name, houseType, timeZone) VALUES ('loc-1', 'a-1', 'Home', 'HOUSE', 'Europe/Copenhagen')")
            // This is the row whose count the delete test expects to drop to zero.
            execSQL("INSERT INTO devices VALUES ('dev-1', 'Water', '2025-01-01T00:00:00Z', 'loc-1', 'WATER', 'CUBIC_METER', 0, '30', 0)")
            execSQL("INSERT INTO device VALUES ('dev-1', 'loc-1', 'Water', 'WATER', 'CUBIC_METER', 'CONSUMPTION', 'METER', 'ON_SITE', '2025-01-01T00:00:00Z')")
            // pp-1 starts at the device's creation, so under the real clock it is the active plan.
            execSQL("INSERT INTO devicePricePlanComputed VALUES ('pp-1', 'dev-1', '2025-01-01T00:00:00Z', 'Old tariff', 'FLAT_RATE', '30', '2025-01-01T00:00:00Z', 0, 0)")
            // pp-2 starts far in the future, so it must appear only among futurePlans, with its
            // start as the `from` date.
            execSQL("INSERT INTO devicePricePlanComputed VALUES ('pp-2', 'dev-1', '2099-01-01T00:00:00Z', 'Next tariff', 'FLAT_RATE', '35', '2025-01-01T00:00:00Z', 0, 0)")
        }
        val logger = DummyLogger()
        val dispatcher = Dispatchers.Default
        val storage = SecureStorageImpl(context.getSharedPreferences("SecureStorage", Context.MODE_PRIVATE))
        // This Retrofit is built directly on the server URL; the legacy locations repository,
        // which performs the delete call, uses it.
        val retrofitA = RetrofitFactory.getRetrofit(OkHttpClient(), server.url("/").toString())
        // VelvoNexNetworkModule's provideRetrofit takes no URL argument, so the server URL is
        // placed in this property before that Retrofit is built.
        System.setProperty("watts.backend.url", server.url("/").toString())
        val retrofitV = VelvoNexNetworkModule().provideRetrofit(OkHttpClient(), logger)
        val deviceRepository = DeviceRepositoryImpl(VelvoNexUserModule.provideDeviceLocalDataSource(db))
        val configurations = deviceConfigurationsRepository(db, retrofitV, deviceRepository, logger)
        val consumption = consumptionRepository(db, dispatcher, logger)
        val devices = UserModule.provideDevicesRepository(UserModule.provideDevicesDataSource(db, logger))
        val locationLocal = VelvoNexUserModule.provideLocationLocalDataSource(db)
        val locations = legacyLocationsRepository(db, retrofitA, storage, logger, locationLocal)
        val providers = ProviderRepositoryImpl(ProviderRemoteDataSourceImpl(UtilityModule.provideProvisioningApi(retrofitV)))
        // The SavedStateHandle's deviceId selects the seeded dev-1, and Clock.systemUTC() makes
        // "now" the real time, which decides which plan is active and which is coming.
        val viewModel = EditAutomaticMeterViewModel(
            ObserveDevicePricePlansUseCase(configurations, devices, consumption, logger),
            DeleteDeviceUseCase(locations, devices),
            DeleteDevicePricePlanUseCase(configurations),
            ObserveLocationUseCase(LocationRepositoryImpl(LocationRemoteDataSourceImpl(VelvoNexUserModule.provideProvisioningApi(retrofitV)), locationLocal)),
            ObserveDeviceWithSubscriptionsUseCase(deviceRepository),
            FetchProviderBottomLogoUrl(providers), FetchInvoiceUrlUseCase(providers), Clock.systemUTC(),
            SavedStateHandle(mapOf("deviceId" to "dev-1")), dispatcher
        )
        return viewModel
    }

    @Test
    fun thePlansShowAsCurrentAndComingAndTheDeviceIsDeletedOnTheBackendAndThePhone() {
        val viewModel = viewModel()
        // Nothing else observes uiState, so this empty collector keeps it producing values that
        // the next lines read.
        scope.launch { viewModel.uiState.collect { } }
        var deleted: Result<Unit>? = null
        // deleteMeterAction is both collected here and invoked as a function below; every result
        // it emits lands in `deleted`.
        scope.launch { viewModel.deleteMeterAction.collect { deleted = it } }
        awaitTrue({ viewModel.uiState.value }) { viewModel.uiState.value is Result.Success }
        val state = (viewModel.uiState.value as Result.Success).data
        assertEquals("Old tariff", state.activePricePlan!!.name)
        assertEquals(listOf("Next tariff" to LocalDate.of(2099, 1, 1)), state.futurePlans!!.map { it.name to it.from })

        // One 200 is queued for the single delete request the action sends.
        server.enqueue(MockResponse().setResponseCode(200))
        viewModel.deleteMeterAction()
        awaitTrue({ deleted }) { deleted is Result.Success<*> }
        // takeRequest returns the first recorded request, and its path must carry both the
        // location id and the device id as query parameters.
        val request = server.takeRequest()
        assertEquals("POST /installations/api/DeviceInstallation/DeleteDeviceInstallation?locationId=loc-1&installationId=dev-1", "${request.method} ${request.path}")
        // A zero count shows the device was also removed from the local devices table after the
        // server answered 200.
        db.openHelper.readableDatabase.query("SELECT COUNT(*) FROM devices").use { it.moveToFirst(); assertEquals(0, it.getInt(0)) }
    }

    /** The view model of a device with subscriptions of providers 3, 7 (ended in 2024) and 24; each provider's logo and details name it. */
    private fun viewModelWithSubscriptions(): EditAutomaticMeterViewModel {
        // The provider id is the path segment after "providers/", e.g. 24 in
        // ".../providers/24/details"; a path ending in /details gets invoice JSON and any other
        // path gets logo JSON, and each URL ends in that id, so the asserted URLs show which
        // provider was queried.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody(
                request.path!!.substringAfter("providers/").substringBefore("/").let {
                    if (request.path!!.endsWith("/details")) """{"invoiceUrl":"https://invoices.example/$it","allowM3ToggleForHeating":false}"""
                    else """{"fullLogoUri":"https://logos.example/$it.png","buttonLogoUri":"https://logos.example/$it.png"}""" })
        }
        // The subscriptions are inserted only after viewModel() has seeded the device they
        // reference.
        val viewModel = viewModel()
        db.openHelper.writableDatabase.run {
            // sub-1, provider 3, runs from the device's start into the far future, so it is
            // current.
            execSQL("INSERT INTO subscription VALUES ('sub-1', 'dev-1', '', '2025-01-01T00:00:00Z', '2099-01-01T00:00:00Z', '2025-01-01T00:00:00Z', '2099-01-01T00:00:00Z', 1, '3')")
            // sub-2, provider 7, has already ended.
            execSQL("INSERT INTO subscription VALUES ('sub-2', 'dev-1', '', '2020-01-01T00:00:00Z', '2024-01-01T00:00:00Z', '2020-01-01T00:00:00Z', '2024-01-01T00:00:00Z', 1, '7')")
            // sub-3, provider 24, is current like sub-1; the test expects 24 and not 3.
            execSQL("INSERT INTO subscription VALUES ('sub-3', 'dev-1', '', '2025-01-01T00:00:00Z', '2099-01-01T00:00:00Z', '2025-01-01T00:00:00Z', '2099-01-01T00:00:00Z', 1, '24')")
        }
        return viewModel
    }

    @Test
    fun theLogoAndItsInvoiceLinkAreOfTheProviderOfTheSubscriptionActiveNowWithoutProvider3() {
        val viewModel = viewModelWithSubscriptions()
        // Both flows get collectors so that each one resolves a value the wait below can see.
        scope.launch { viewModel.subscriptionProviderLogo.collect { } }
        scope.launch { viewModel.subscriptionProviderInvoiceUrl.collect { } }
        awaitTrue({ viewModel.subscriptionProviderLogo.value to viewModel.subscriptionProviderInvoiceUrl.value }) {
            viewModel.subscriptionProviderLogo.value != null && viewModel.subscriptionProviderInvoiceUrl.value != null
        }
        assertEquals("https://logos.example/24.png", viewModel.subscriptionProviderLogo.value)
        assertEquals("https://invoices.example/24", viewModel.subscriptionProviderInvoiceUrl.value)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theActivePlansPriceShowsWithTwoDecimalsInKroner() {
        val viewModel = viewModel()
        // With the choreographer paused, frames run only as awaitMainClock advances the clock, so
        // rendering moves in controlled 50 ms steps.
        ShadowChoreographer.setPaused(true)
        restartComposeDispatcher()
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        val view = ComposeView(activity).apply {
            setContent { EditAutomaticDeviceScreen({}, {}, {}, {}, viewModel) }
            activity.setContentView(this)
        }
        // Depth-first walk that lists each node's Text values ahead of its children's, giving a
        // flat list in tree order; the assertion below relies on the price line coming right after
        // the plan name.
        fun texts(node: SemanticsNode): List<String> =
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }
        // The ComposeView's first child is the composition root; before it exists, the cast fails
        // and the list is empty.
        fun shown() = (view.getChildAt(0) as? RootForTest)?.let { texts(it.semanticsOwner.unmergedRootSemanticsNode) }.orEmpty()
        // A 1×1 bitmap is enough for a target canvas: the view is drawn onto it at every poll step
        // to force a draw pass.
        val canvas = Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))
        awaitMainClock(Duration.ofMillis(50)) { view.draw(canvas); "Old tariff" in shown() }
        // The active plan's type and its price of 30 a cubic metre, under its name
        assertEquals("Flat rate · 30.00 kr", shown().let { it[it.indexOf("Old tariff") + 1] })
        // Its buttons' spinners run for as long as the screen is shown: closing it stops them asking later tests for frames
        controller.close()
    }
}
