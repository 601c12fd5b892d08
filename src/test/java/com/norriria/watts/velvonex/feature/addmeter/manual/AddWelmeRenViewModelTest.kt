/*
 * Drives AddWelmeRenViewModel end to end against an in-memory Room database and a MockWebServer
 * that answers for the backend, so the real repositories and use cases run instead of fakes. The
 * @Before method seeds a current location, wires the view model and starts collectors on its
 * flows. The collector of actionCreateMeter copies each emitted result into created, which
 * createOilMeter polls until a final outcome arrives. The first two tests check the request sent
 * and the stored row for a success and for a 400 reply. The last two mount AddWelmeRenScreen in a
 * Robolectric activity and drive or inspect it through Compose semantics nodes.
 */
package com.norriria.watts.velvonex.feature.addmeter.manual

import android.app.Application
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.activity.ComponentActivity
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.norriria.watts.awaitMainClock
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.restartComposeDispatcher
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowChoreographer
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.norriria.watts.awaitMain
import com.norriria.watts.common.NetworkErrorFormatterImpl
import com.norriria.watts.common.logger.DummyLogger
import com.norriria.watts.common.securestorage.SecureStorageImpl
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.database.WattsDatabase
import com.norriria.watts.feature.meter.data.ManualReadingsRepositoryImpl
import com.norriria.watts.feature.meter.data.local.MeterDataSource
import com.norriria.watts.feature.meter.data.remote.ManualReadingsService
import com.norriria.watts.feature.meter.domain.model.MeterTypeModel
import com.norriria.watts.feature.meter.domain.model.MeterUnitModel
import com.norriria.watts.feature.meter.domain.usecase.CreateWelmeRenUseCase
import com.norriria.watts.feature.meter.presentation.addmeter.MeterCategoryModel
import com.norriria.watts.feature.user.di.UserModule
import com.norriria.watts.feature.user.domain.usecase.ObserveDefaultLocationUseCase
import com.norriria.watts.injection.factories.RetrofitFactory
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
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The user creates a manual meter for the current location. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AddWelmeRenViewModelTest {
    /**
     * JUnit builds a new instance for each test, so every test gets its own server, scope and
     * database; the server is started here and shut down in stop.
     */
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val server = MockWebServer().apply { start() }
    /**
     * Collectors run on the main looper, which Robolectric advances only when the test idles it or
     * waits on it, so emissions land between test steps.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    /**
     * Main-thread queries are allowed because the tests call DAO methods directly from the test
     * thread through runBlocking.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, WattsDatabase::class.java).allowMainThreadQueries().build()
    private lateinit var viewModel: AddWelmeRenViewModel
    /**
     * Holds the last value emitted by actionCreateMeter: null before any emission, and possibly
     * Result.Loading before the outcome.
     */
    private var created: Result<String>? = null

    @Before
    fun start() {
        // Seeds loc-1 in both location tables together with its address and a CURRENT_LOCATION
        // setting; the first test expects the create request to go to location loc-1 and the
        // stored row to carry that id.
        db.openHelper.writableDatabase.run {
            execSQL("INSERT INTO locations (locationId, name, streetName, postalCode, houseType, isDefault) VALUES ('loc-1', 'Home', 'Main St', '8000', 'HOUSE', 1)")
            // Inserted without a column list, so the values must follow the address table's column
            // order; the location row below refers to this row as 'a-1'.
            execSQL("INSERT INTO address VALUES ('a-1', 'Main St', '12', NULL, NULL, 'Aarhus', '8000', 10.2, 56.1)")
            execSQL("INSERT INTO location (id, addressId, name, houseType, timeZone) VALUES ('loc-1', 'a-1', 'Home', 'HOUSE', 'Europe/Copenhagen')")
            execSQL("INSERT INTO settings VALUES ('CURRENT_LOCATION', 'loc-1')")
        }
        val logger = DummyLogger()
        // The location repository and the manual-readings service share this Retrofit, so all
        // their backend calls reach the mock server.
        val retrofit = RetrofitFactory.getRetrofit(OkHttpClient(), server.url("/").toString())
        val locations = UserModule.provideLocationsRepository(
            UserModule.provideSubscriptionsLocalDataSource(db, logger), UserModule.provideDevicesDataSource(db, logger),
            SecureStorageImpl(context.getSharedPreferences("SecureStorage", Context.MODE_PRIVATE)), retrofit, logger, db
        )
        // Joins the Retrofit service, the Room-backed MeterDataSource and an error formatter, so
        // one create call both posts the request and writes the row the tests read back.
        val manualReadings = ManualReadingsRepositoryImpl(
            retrofit.create(ManualReadingsService::class.java), MeterDataSource(db.welmeRenDao(), db.welmeRenReadingDao()),
            NetworkErrorFormatterImpl(), logger
        )
        viewModel = AddWelmeRenViewModel(ObserveDefaultLocationUseCase(locations), CreateWelmeRenUseCase(manualReadings))
        // Collected with empty bodies so these flows stay subscribed for the whole test;
        // scope.cancel in stop ends the collectors.
        scope.launch { viewModel.supportedTypes.collect { } }
        scope.launch { viewModel.supportedUnits.collect { } }
        // Records every emission, Result.Loading included; createOilMeter waits until created is
        // neither null nor Loading.
        scope.launch { viewModel.actionCreateMeter.collect { created = it } }
    }

    @After
    fun stop() {
        scope.cancel()
        db.close()
        server.shutdown()
    }

    /**
     * Fills the form as a user would for a heating oil meter, then requests creation and returns
     * the first final result. The looper is idled between the setters and actionCreateMeter so
     * that anything they queued on the main looper runs before creation starts. The unit is never
     * set here; the first test expects Liter to have been chosen without it.
     */
    private fun createOilMeter(): Result<String>? {
        viewModel.onUpdateTitle("Oil tank")
        viewModel.onSelectMeterCategory(MeterCategoryModel.Heating)
        viewModel.onUpdateType(MeterTypeModel.Oil)
        viewModel.onUpdateUnitPrice(12.5)
        viewModel.onSetIsSubMeter(true)
        shadowOf(Looper.getMainLooper()).idle()
        viewModel.actionCreateMeter()
        awaitMain { created != null && created != Result.Loading }
        return created
    }

    @Test
    fun theMeterIsCreatedOnTheBackendForTheCurrentLocationAndStored() {
        // The reply's meterId m-7 must come back as Result.Success("m-7") and be the key the
        // stored row is read by.
        server.enqueue(MockResponse().setBody("""{"meterId":"m-7"}"""))
        assertEquals(Result.Success("m-7"), createOilMeter())
        // Oil has one unit only, which the screen picks itself.
        assertEquals(MeterUnitModel.Liter, viewModel.meterUnit.value)

        // The body check fixes both the JSON key names and their order; "Unit":"Liter" appears
        // although createOilMeter never sets a unit.
        val request = server.takeRequest()
        assertEquals("POST /welmeRen/api/v1/location/loc-1/meter", "${request.method} ${request.path}")
        assertEquals(
            """{"Name":"Oil tank","UnitPrice":12.5,"Category":"Heating","Unit":"Liter","Type":"Oil","IsSubMeter":true}""",
            request.body.readUtf8()
        )
        // Reads the row back by the id the server returned; its locationId shows the meter was
        // tied to the seeded current location.
        val stored = runBlocking { db.welmeRenDao().getMeterById("m-7") }!!
        assertEquals(listOf("loc-1", "Oil tank", "Oil", "Liter"), listOf(stored.locationId, stored.name, stored.type, stored.unit))
    }

    @Test
    fun aRefusedMeterShowsTheErrorAndIsNotStored() {
        server.enqueue(MockResponse().setResponseCode(400).setBody("""{"message":"bad"}"""))
        // The failure message prints the result, so an unexpected Success or a null from a
        // timed-out wait shows up in the report.
        assertTrue(createOilMeter().toString(), created is Result.Error)
        assertEquals(null, runBlocking { db.welmeRenDao().getMeterById("m-7") })
    }

    /** A unit price typed with a decimal comma, as the change-price screen also takes it, is the meter's price. */
    @Test
    fun aUnitPriceTypedWithADecimalCommaIsTaken() {
        // With the choreographer paused, Compose frames are produced only as the main looper's
        // clock is moved forward, which keeps frame timing under the test's control.
        restartComposeDispatcher()
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContentView(ComposeView(activity).apply { setContent { VelvoNexTheme { AddWelmeRenScreen(viewModel, {}, {}, {}) } } })
        // Searches every window the window manager holds, not only the activity's content view, so
        // nodes in windows opened after a click are found too. It reads WindowManagerGlobal's
        // private mViews by reflection and walks each root's view tree one depth level at a time
        // through generateSequence, stopping at the first empty level. It then keeps the views
        // that are Compose roots, flattens their unmerged semantics trees and returns the first
        // node whose test tag matches, or null.
        fun node(tag: String): SemanticsNode? {
            fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)
            @Suppress("UNCHECKED_CAST")
            val views = WindowManagerGlobal::class.java.getDeclaredField("mViews").apply { isAccessible = true }
                .get(WindowManagerGlobal.getInstance()) as List<View>
            return views.flatMap { root -> generateSequence(listOf(root)) { it.flatMap { v -> (v as? ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) }.orEmpty() } }.takeWhile { it.isNotEmpty() }.flatten() }
                .filterIsInstance<RootForTest>().flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
                .firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
        }
        awaitMainClock(Duration.ofMillis(50)) { node("onboarding_welmeRen_units_textField_unitPrice") != null }
        // Clicks the price field through its OnClick semantics action; the tagged _input node
        // awaited next is expected to appear only after this.
        node("onboarding_welmeRen_units_textField_unitPrice")!!.config[SemanticsActions.OnClick].action!!()
        awaitMainClock(Duration.ofMillis(50)) { node("onboarding_welmeRen_units_textField_unitPrice_input") != null }
        // "12,5" uses a decimal comma; the final assertion of 12.5 shows the comma is read as the
        // decimal separator.
        node("onboarding_welmeRen_units_textField_unitPrice_input")!!.config[SemanticsActions.SetText].action!!(AnnotatedString("12,5"))
        // With an always-false condition this call only lets frames run until its limit, giving
        // the typed text time to settle before the IME action.
        awaitMainClock(Duration.ofMillis(50), 1_000) { false }
        // unitPrice is expected to stay null until this IME action, which the wait on the next
        // line relies on.
        node("onboarding_welmeRen_units_textField_unitPrice_input")!!.config[SemanticsActions.OnImeAction].action!!()
        awaitMainClock(Duration.ofMillis(50)) { viewModel.unitPrice.value != null }
        assertEquals(12.5, viewModel.unitPrice.value)
    }

    /** The chosen category's card is drawn inverted, and its name in the inverted text colour, so it can be read. */
    @Test
    fun theChosenCategorysNameIsDrawnInTheInvertedTextColour() {
        restartComposeDispatcher()
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Captured inside composition from the theme, so the assertion compares against the exact
        // colour the theme supplies at runtime.
        var invert = androidx.compose.ui.graphics.Color.Unspecified
        val view = ComposeView(activity).apply { setContent { VelvoNexTheme { invert = VelvoNexTheme.colors.textInvert; AddWelmeRenScreen(viewModel, {}, {}, {}) } } }
        activity.setContentView(view)
        // The category is chosen through the view model rather than by a click; the frames run
        // after this redraw the card.
        viewModel.onSelectMeterCategory(MeterCategoryModel.Water)
        awaitMainClock(Duration.ofMillis(50), 1_000) { false }
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)
        // Searches only the content view's Compose root (the ComposeView's first child) for the
        // node whose Text is exactly ["Water"]; first throws when no such node exists.
        val water = all((view.getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode)
            .first { it.config.getOrNull(SemanticsProperties.Text)?.map { t -> t.text } == listOf("Water") }
        val layouts = mutableListOf<androidx.compose.ui.text.TextLayoutResult>()
        // GetTextLayoutResult fills the list with the node's current layout; single() requires
        // exactly one, and its style colour is the colour the name is drawn in.
        water.config[SemanticsActions.GetTextLayoutResult].action!!(layouts)
        assertEquals(invert, layouts.single().layoutInput.style.color)
    }
}
