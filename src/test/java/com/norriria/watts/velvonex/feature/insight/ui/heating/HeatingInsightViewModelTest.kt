/*
 * Drives the heating insight view model against a mock HTTP server and real local storage wired by
 * AppWiring, so every use case runs its real code path. Each test first syncs locations, then
 * seeds heat consumption or a stored utilisation, builds a fresh view model and polls its state
 * flows until they settle. The server records the fromDate of each utilisation request, which lets
 * a test tell a fetch from a read of stored data. The last test also renders the heating page's
 * widgets in a Robolectric activity and reads the shown texts from the Compose semantics tree.
 */
package com.norriria.watts.velvonex.feature.insight.ui.heating

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.norriria.watts.awaitMain
import com.norriria.watts.awaitMainClock
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.restartComposeDispatcher
import com.norriria.watts.velvonex.Granularity
import com.norriria.watts.velvonex.feature.insight.ui.InsightsPagerScope
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.consumption.ConsumptionDomainModel
import com.norriria.watts.core.type.consumption.MeasuredQuality
import com.norriria.watts.feature.dashboard.automaticdevice.bravavan.domain.BravaVan
import com.norriria.watts.feature.dashboard.automaticdevice.bravavan.usecase.GetLatestInPeriodBravaVanWithStatusUseCase
import com.norriria.watts.feature.dashboard.automaticdevice.bravavan.usecase.GetOrFetchBravaVanLatestInDateIntervalUseCase
import com.norriria.watts.feature.dashboard.taldezo.usecase.HideInAppMessageUseCase
import com.norriria.watts.feature.dashboard.taldezo.usecase.ObserveTaldeZoUseCase
import com.norriria.watts.feature.location.domain.usecase.SaveAllowM3ToggleUseCase
import com.norriria.watts.injection.remotemodules.BravaVanRemoteModule
import com.norriria.watts.injection.remotemodules.LocationsRemoteModule
import com.norriria.watts.velvonex.feature.AppWiring
import com.norriria.watts.velvonex.feature.consumption.domain.model.AggregatedDeviceConsumption
import com.norriria.watts.velvonex.feature.consumption.domain.usecase.ObserveAggregatedConsumptionsForDeviceUseCase
import com.norriria.watts.velvonex.feature.consumption.domain.usecase.ObserveLastConsumptionDateUseCase
import com.norriria.watts.velvonex.feature.consumption.domain.usecase.ObservePeriodConsumptionsUseCase
import com.norriria.watts.velvonex.feature.devicesettings.priceplan.domain.ObservePricePlansUseCase
import com.norriria.watts.velvonex.feature.insight.model.BravaVanUi
import com.norriria.watts.velvonex.feature.user.domain.ObserveCurrentLocationDataUseCase
import com.norriria.watts.velvonex.feature.utility.domain.FetchInvoiceUrlUseCase
import com.norriria.watts.velvonex.feature.utility.domain.FetchProviderBottomLogoUrl
import com.norriria.watts.util.time.Calendar
import java.math.BigDecimal
import java.time.Duration
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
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

/** The user opens the Insight tab's heating page and sees today's heat consumption and the district heating's operational status. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HeatingInsightViewModelTest {
    /**
     * Midnight of the current local day. The seeded hours, the expected fromDate and the mock
     * utilisation's start all derive from it, so they share one day boundary.
     */
    private val today = ZonedDateTime.now(ZoneId.of("Europe/Copenhagen")).truncatedTo(ChronoUnit.DAYS)
    /**
     * Filled by the server thread as requests arrive and read by the tests afterwards; an empty
     * list means no utilisation was requested.
     */
    private val utilisationFromDates = mutableListOf<String?>()
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            // Paths that AppWiring knows get its shared answers first; only unknown paths fall
            // through to the utilisation route below or to a 404.
            override fun dispatch(request: RecordedRequest) = AppWiring.answer(request.path!!) ?: when {
                request.path!!.startsWith("/heating/api/v1/devices/dev-heat-1/utilisationsForDateInterval") -> {
                    utilisationFromDates += request.requestUrl!!.queryParameter("fromDate")
                    // One utilisation spanning exactly today, with start and end written as UTC
                    // instants. Its 61.5, 38.4, 35.0 and 0.3 come back as 62, 38, 35 and 0.3 in
                    // the expected BravaVanUi.
                    MockResponse().setBody("""[{"SD":"${today.toInstant()}","ED":"${today.plusDays(1).toInstant()}","AIT":61.5,"AOT":38.4,"AEOT":35.0,"V":0.3,"S":0.3}]""")
                }
                else -> MockResponse().setResponseCode(404)
            }
        }
        start()
    }
    /**
     * Collectors launched on this scope run until cancel in stop, which also ends the flows of the
     * view model built by the test.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    private val app = AppWiring(ApplicationProvider.getApplicationContext(), server)
    /**
     * A single repository instance is both passed to the view model and written to directly by the
     * second test, so a utilisation saved there is visible to the use case without any fetch.
     */
    private val bravaVanRepository = BravaVanRemoteModule().let { m ->
        m.provideBravaVanRepository(
            m.provideBravaVanRemoteDataSource(m.provideBravaVanService(app.retrofit), app.logger),
            m.provideBravaVanLocalDataSource(m.provideBravaVanDao(app.db), app.logger), app.deviceSynchronisationDataSource
        )
    }

    @After
    fun stop() {
        scope.cancel()
        // Shutting the server down after cancelling the scope means no collector is left issuing
        // requests to a closed port.
        server.shutdown()
    }

    /**
     * Builds a new view model on each call from the shared app wiring. Build it only after
     * seeding, so its flows start from the seeded data.
     */
    private fun viewModel() = HeatingInsightViewModel(
        ObserveCurrentLocationDataUseCase(app.locationRepository),
        ObserveAggregatedConsumptionsForDeviceUseCase(app.vxConsumptionRepository),
        ObservePeriodConsumptionsUseCase(app.vxConsumptionRepository),
        ObservePricePlansUseCase(app.deviceConfigurationsRepository, app.electricityPriceRepository),
        GetLatestInPeriodBravaVanWithStatusUseCase(
            GetOrFetchBravaVanLatestInDateIntervalUseCase(bravaVanRepository, Calendar(), app.logger),
            Dispatchers.Default
        ),
        ObserveTaldeZoUseCase(app.inAppMessageRepository, Dispatchers.Default),
        ObserveLastConsumptionDateUseCase(app.vxConsumptionRepository),
        FetchProviderBottomLogoUrl(app.providerRepository),
        FetchInvoiceUrlUseCase(app.providerRepository),
        HideInAppMessageUseCase(app.inAppMessageRepository),
        SaveAllowM3ToggleUseCase(LocationsRemoteModule().let { it.provideDevicesRepository(it.provideDeviceDataSource(app.db.legacyDeviceDao())) }),
        app.clock,
        Dispatchers.Default
    )


    @Test
    fun todaysHeatIsSummedAndTheUtilisationFetchedShowsItsStatus() {
        // Syncs locations from AppWiring's answers; this is where the location's heating device
        // comes from, which the test later asserts as dev-heat-1.
        app.syncLocations()
        // What the heating consumption sync stores: 2 kWh for each of today's first hours
        val hours = (0 until 3).map { today.plusHours(it.toLong()) }
        runBlocking {
            // Three hourly rows of 2.0 each, so the day's aggregate is expected to be 3 × 2.0 =
            // 6.0.
            app.consumptionDataSources.heating.saveConsumptions("dev-heat-1", hours.map {
                ConsumptionDomainModel.Heating(0.1, 0.0, it.toOffsetDateTime(), it.plusHours(1).toOffsetDateTime(), 0.0, 2.0, MeasuredQuality.MEASURED)
            }).getOrThrow()
        }
        val viewModel = viewModel()
        // Collecting keeps both flows active; the assertions read their current value, not the
        // collected items.
        scope.launch { viewModel.aggregatedConsumption.collect { } }
        scope.launch { viewModel.bravaVan.collect { } }
        awaitMain { viewModel.aggregatedConsumption.value is Result.Success && viewModel.bravaVan.value != null }
        (viewModel.aggregatedConsumption.value as? Result.Error)?.let { throw it.exception }
        val aggregated = (viewModel.aggregatedConsumption.value as Result.Success<AggregatedDeviceConsumption>).data
        assertEquals("dev-heat-1", aggregated.deviceId.id)
        assertEquals(6.0, aggregated.consumption ?: 0.0, 1e-9)
        // Nothing was stored, so today's utilisation was fetched for the day's range, stored and shown
        assertEquals(today.toInstant().toString(), utilisationFromDates.last())
        // The fraction 0.3 gives ALRIGHT, and the temperatures show as whole numbers: 61.5 becomes
        // 62 and 38.4 becomes 38.
        assertEquals(BravaVanUi(0.3f, BravaVanUi.Status.ALRIGHT, 62, 38, 35), viewModel.bravaVan.value)
    }

    @Test
    fun aStoredUtilisationForTodayIsShownWithoutFetchingAndAHighOneIsBad() {
        app.syncLocations()
        // What an earlier utilisation fetch stored for today: a high return temperature, utilisation 0.9
        runBlocking {
            // The stored range uses UTC local date-times for today's start and the next day's
            // start, the same day the view model asks for.
            bravaVanRepository.saveBravaVan("dev-heat-1", listOf(BravaVan(
                today.withZoneSameInstant(ZoneOffset.UTC).toLocalDateTime()..<today.plusDays(1).withZoneSameInstant(ZoneOffset.UTC).toLocalDateTime(),
                BigDecimal("60.0"), BigDecimal("52.4"), BigDecimal("35.0"), BigDecimal("0.9"), BigDecimal("0.9")
            ))).getOrThrow()
        }
        val viewModel = viewModel()
        scope.launch { viewModel.bravaVan.collect { } }
        awaitMain { viewModel.bravaVan.value != null }
        // The temperatures 60.0 and 52.4 show as 60 and 52, and a fraction of 0.9 gives BAD where
        // 0.3 gave ALRIGHT.
        assertEquals(BravaVanUi(0.9f, BravaVanUi.Status.BAD, 60, 52, 35), viewModel.bravaVan.value)
        // No utilisation request reached the server, so the value came from storage alone.
        assertEquals(emptyList<String?>(), utilisationFromDates)
    }

    @Test
    fun theHeatingPageShowsTheUtilisationsAverageTemperatures() {
        app.syncLocations()
        val viewModel = viewModel()
        // The heating page's widgets, as the pager shows them below the amulet
        var heatingWidgets: (@Composable ColumnScope.() -> Unit)? = null
        object : InsightsPagerScope {
            override fun page(amulet: @Composable () -> Unit, widgets: @Composable ColumnScope.() -> Unit) { heatingWidgets = widgets }
        }.heatingPage(viewModel, { Granularity.DAY }, {}, { _, _ -> }, {}, PaddingValues())
        restartComposeDispatcher()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The captured widgets are placed in a Column because they are a ColumnScope extension,
        // and they are wrapped in the app theme.
        val view = ComposeView(activity).apply { setContent { VelvoNexTheme { Column { heatingWidgets!!() } } } }
        activity.setContentView(view)
        // Walks the unmerged semantics tree depth first and collects each node's Text values, so
        // texts of nested composables are listed one by one.
        fun texts(node: SemanticsNode): List<String> =
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }
        // Returns an empty list while the ComposeView's first child is not yet a RootForTest, so
        // polling before the first layout does not throw.
        val shown = { (view.getChildAt(0) as? RootForTest)?.let { texts(it.semanticsOwner.unmergedRootSemanticsNode) }.orEmpty() }
        // Today's utilisation has an inlet of 61.5, an outlet of 38.4 and an expected outlet of 35.0 degrees
        awaitMainClock(Duration.ofMillis(100), timeoutMs = 5_000) { "30 %" in shown() && "62°" in shown() }
        // The message lists every shown text, so a failure shows what the page rendered instead.
        assertTrue(shown().toString(), listOf("62°", "35°", "38°").all { it in shown() })
    }
}
