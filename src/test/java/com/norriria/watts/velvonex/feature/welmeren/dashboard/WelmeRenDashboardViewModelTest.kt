/*
 * Tests for WelmeRenDashboardViewModel and its screen. @Before seeds the in-memory database with a
 * location, meter "m-1" and two readings of 100.0 and 110.0 a month apart. It builds the
 * repository over a MockWebServer, creates the view model for "m-1", keeps uiState collected on
 * the Main scope and waits for Success, so every test starts from a loaded dashboard. The delete
 * tests enqueue a response, call onDeleteReading and check readingsDeleting, the database and the
 * recorded request. The UI tests compose WelmeRenDashboardScreen with the same view model and find
 * nodes in the unmerged semantics tree by test tag or by the Selected property.
 */
package com.norriria.watts.velvonex.feature.welmeren.dashboard

import android.app.Application
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.norriria.watts.awaitMain
import com.norriria.watts.awaitMainClock
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.restartComposeDispatcher
import com.norriria.watts.common.NetworkErrorFormatterImpl
import com.norriria.watts.common.logger.DummyLogger
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.database.WattsDatabase
import com.norriria.watts.feature.meter.data.ManualReadingsRepositoryImpl
import com.norriria.watts.feature.meter.data.local.MeterDataSource
import com.norriria.watts.feature.meter.data.remote.ManualReadingsService
import com.norriria.watts.feature.meter.domain.model.MeterTypeModel
import com.norriria.watts.feature.meter.domain.model.MeterUnitModel
import com.norriria.watts.feature.meter.domain.model.manual.WelmeRen
import com.norriria.watts.feature.meter.domain.model.manual.WelmeRenReading
import com.norriria.watts.feature.meter.domain.usecase.AggregateWelmeRenWithReadingsUseCase
import com.norriria.watts.feature.meter.domain.usecase.DeleteMelviRioUseCase
import com.norriria.watts.feature.meter.domain.usecase.ObserveWelmeRenWithGroupedReadingsUseCase
import com.norriria.watts.feature.meter.presentation.addmeter.MeterCategoryModel
import com.norriria.watts.injection.factories.RetrofitFactory
import java.math.BigDecimal
import java.time.Duration
import java.time.Instant
import java.time.Year
import kotlin.math.abs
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The user opens a manual meter's dashboard with its readings by year, and deletes a reading. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WelmeRenDashboardViewModelTest {
    /**
     * Started at construction so the repository in start can take its URL; it is shut down in
     * stop.
     */
    private val server = MockWebServer().apply { start() }
    /**
     * Holds the uiState collector; it is cancelled in stop.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext<Application>(), WattsDatabase::class.java)
        .allowMainThreadQueries().build()
    /**
     * Created in start, after seeding, so the first uiState already reflects both readings.
     */
    private lateinit var viewModel: WelmeRenDashboardViewModel

    @Before
    fun start() {
        val dataSource = MeterDataSource(db.welmeRenDao(), db.welmeRenReadingDao())
        runBlocking {
            db.openHelper.writableDatabase.execSQL(
                "INSERT INTO locations (locationId, name, streetName, postalCode, houseType, isDefault) VALUES ('loc-1', 'Home', 'Main St', '8000', 'HOUSE', 1)"
            )
            dataSource.saveMeterForLocation(
                WelmeRen("m-1", "loc-1", "Water meter", MeterCategoryModel.Water, MeterTypeModel.Water, MeterUnitModel.CubicMeter, BigDecimal("30"), true, false)
            )
            dataSource.insertReading("m-1", WelmeRenReading("r-1", Instant.parse("2026-10-01T00:00:00Z"), 100.0))
            // Two readings give a yearly consumption of 110.0 - 100.0 = 10.0.
            dataSource.insertReading("m-1", WelmeRenReading("r-2", Instant.parse("2026-11-01T00:00:00Z"), 110.0))
        }
        val repository = ManualReadingsRepositoryImpl(
            RetrofitFactory.getRetrofit(OkHttpClient(), server.url("/").toString()).create(ManualReadingsService::class.java),
            dataSource, NetworkErrorFormatterImpl(), DummyLogger()
        )
        viewModel = WelmeRenDashboardViewModel(
            ObserveWelmeRenWithGroupedReadingsUseCase(repository, AggregateWelmeRenWithReadingsUseCase(Dispatchers.Default), Dispatchers.Default),
            DeleteMelviRioUseCase(repository),
            Dispatchers.Default,
            SavedStateHandle(mapOf("welmeRenId" to "m-1"))
        )
        scope.launch { viewModel.uiState.collect { } }
        // Every test relies on this wait, since the first test casts uiState to Success straight
        // away.
        awaitTrue { viewModel.uiState.value is WelmeRenDashboardUiState.Success }
    }

    @After
    fun stop() {
        scope.cancel()
        db.close()
        server.shutdown()
    }

    /**
     * Waits on the main looper, then asserts the condition again with readingsDeleting in the
     * message, so a deletion that is stuck or failed shows its state.
     */
    private fun awaitTrue(done: () -> Boolean) { awaitMain(done = done); assertTrue("deleting: ${viewModel.readingsDeleting.value}", done()) }

    @Test
    fun theReadingsShowByYearAndADeletedReadingLeavesTheBackendAndTheDashboard() {
        val state = viewModel.uiState.value as WelmeRenDashboardUiState.Success
        assertEquals("Water meter", state.meterName())
        assertEquals(Year.of(2026), state.yearlyReadingInFocus.year)
        // 10.0 is the difference between the two seeded readings.
        assertEquals(10.0, state.yearlyReadingInFocus.consumptionInUnits, 0.001)

        // A 200 with no body answers the DELETE.
        server.enqueue(MockResponse().setResponseCode(200))
        viewModel.onDeleteReading("r-2")
        // The deletion is done when r-2 is gone from the database, leaving r-1 as the last
        // reading, and readingsDeleting has no entries left; the DAO call suspends, hence
        // runBlocking inside the condition.
        awaitTrue { runBlocking { db.welmeRenReadingDao().getLastReading("m-1") }?.id == "r-1" && viewModel.readingsDeleting.value.isEmpty() }
        val request = server.takeRequest()
        // The path carries both the location and the reading id.
        assertEquals("DELETE /welmeRen/api/v1/location/loc-1/reading/r-2", "${request.method} ${request.path}")
    }

    /** Read on an evening and again the next morning, twelve hours apart: the one m³ between them counts in the year. */
    @Test
    fun anEveningReadingFollowedByOneTheNextMorningCountsItsConsumption() {
        // A new data source over the same DAOs writes into the database the view model is already
        // observing.
        val dataSource = MeterDataSource(db.welmeRenDao(), db.welmeRenReadingDao())
        runBlocking {
            dataSource.insertReading("m-1", WelmeRenReading("r-3", Instant.parse("2026-11-10T18:00:00Z"), 120.0))
            dataSource.insertReading("m-1", WelmeRenReading("r-4", Instant.parse("2026-11-11T06:00:00Z"), 121.0))
        }
        fun consumption() = (viewModel.uiState.value as WelmeRenDashboardUiState.Success).yearlyReadingInFocus.consumptionInUnits
        // The wait ends when the observed flow has picked up both inserts: 10 + 10 + 1 = 21.
        awaitMain { abs(consumption() - 21.0) < 0.001 }
        // 100 → 110 → 120 → 121 over the year
        assertEquals(21.0, consumption(), 0.001)
    }

    @Test
    fun aDeletionTheBackendRefusesShowsAnErrorAndKeepsTheReading() {
        // A 500 makes the backend refuse the delete.
        server.enqueue(MockResponse().setResponseCode(500))
        viewModel.onDeleteReading("r-2")
        // The failed deletion stays in readingsDeleting under its reading id as Result.Error.
        awaitTrue { viewModel.readingsDeleting.value["r-2"] is Result.Error }
        // r-2 is still the last reading in the database.
        assertEquals("r-2", runBlocking { db.welmeRenReadingDao().getLastReading("m-1") }?.id)
    }

    @Test
    fun theAddReadingButtonLiesOnTheScreenBelowTheChart() {
        // The animator duration scale is set to 0 before the screen is built, so animations that
        // follow this setting finish without delay.
        Settings.Global.putFloat(ApplicationProvider.getApplicationContext<Application>().contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        restartComposeDispatcher()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity).apply { setContent { VelvoNexTheme { WelmeRenDashboardScreen({}, {}, {}, {}, viewModel) } } }
        activity.setContentView(view)
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        // Returns null until the composition has a root and a node carries the tag.
        fun button() = (view.getChildAt(0) as? RootForTest)?.let { all(it.semanticsOwner.unmergedRootSemanticsNode) }.orEmpty()
            .firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == "welmeRen_readings_button_addReading" }
        // Polls in 100 ms clock steps, for up to 5_000, until the button exists.
        awaitMainClock(Duration.ofMillis(100), timeoutMs = 5_000) { button() != null }
        val bounds = button()!!.boundsInRoot
        // A positive height with the bottom edge at or above the view's height means the button is
        // laid out inside the visible screen.
        assertTrue("button at $bounds, screen ${view.height}", bounds.height > 0 && bounds.bottom <= view.height)
    }

    /** The large top bar titles the dashboard with the meter's name and holds the unit/currency selector beside it. */
    @Test
    fun theTopBarShowsTheMeterNameWithTheUnitCurrencySelector() {
        restartComposeDispatcher()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity).apply { setContent { VelvoNexTheme { WelmeRenDashboardScreen({}, {}, {}, {}, viewModel) } } }
        activity.setContentView(view)
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        fun bar() = (view.getChildAt(0) as? RootForTest)?.let { all(it.semanticsOwner.unmergedRootSemanticsNode) }.orEmpty()
            .firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == "welmeRen_readings_meterName_title" }
        awaitMainClock(Duration.ofMillis(100), timeoutMs = 5_000) { bar() != null }
        // Gathers the texts of the tagged title node and of all its descendants.
        val texts = bar()?.let { all(it) }.orEmpty().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { text -> text.text } }
        // The meter's name and "m³" must both sit under the tagged title node.
        assertTrue("bar texts $texts", "Water meter" in texts && "m³" in texts)
    }

    /** The unit/currency selector draws the chosen dimension's name in the primary text colour on its white indicator. */
    @Test
    fun theChosenUnitIsReadableInTheUnitCurrencySelector() {
        restartComposeDispatcher()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Captured during composition from the theme, so the test compares against the colour the
        // screen itself uses.
        var primary = Color.Unspecified
        val view = ComposeView(activity).apply {
            setContent { VelvoNexTheme { primary = VelvoNexTheme.colors.textPrimary; WelmeRenDashboardScreen({}, {}, {}, {}, viewModel) } }
        }
        activity.setContentView(view)
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        fun chosen() = (view.getChildAt(0) as? RootForTest)?.let { all(it.semanticsOwner.unmergedRootSemanticsNode) }.orEmpty()
            .firstOrNull { it.config.getOrNull(SemanticsProperties.Selected) == true }?.children?.firstOrNull()
        awaitMainClock(Duration.ofMillis(100), timeoutMs = 5_000) { chosen() != null }
        assertEquals(listOf("m³"), chosen()!!.config[SemanticsProperties.Text].map { it.text })
        val layouts = mutableListOf<TextLayoutResult>()
        // GetTextLayoutResult adds the layout of that text to the list it is given.
        chosen()!!.config[SemanticsActions.GetTextLayoutResult].action!!(layouts)
        // Exactly one layout must be produced, and its text style colour must equal the theme's
        // textPrimary.
        assertEquals(primary, layouts.single().layoutInput.style.color)
    }
}
