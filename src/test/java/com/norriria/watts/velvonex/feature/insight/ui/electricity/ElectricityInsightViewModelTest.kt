/*
 * Drives ElectricityInsightViewModel and several Insight composables against in-process app wiring
 * backed by a MockWebServer. The server lets AppWiring answer first. Otherwise it serves 48 hourly
 * CO2 and price entries from today's midnight in Copenhagen time, plus provider logo and invoice
 * replies, and returns 404 for all else. View-model tests sync locations, seed the database
 * directly or through a sync use case, and build the view model with viewModel(). They then
 * collect the flows they read on the main-dispatcher scope and wait with awaitMain for a settled
 * value. Composable tests go through shown(), which lays content in a 300 dp box and returns the
 * bounds of each text.
 */
package com.norriria.watts.velvonex.feature.insight.ui.electricity

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.unit.dp
import androidx.test.core.app.ApplicationProvider
import com.norriria.watts.R
import com.norriria.watts.awaitMain
import com.norriria.watts.awaitMainClock
import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.core.type.inappmessage.InAppMessageHiddenStatus
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.core.type.priceplan.DevicePricePlanType
import com.norriria.watts.feature.dashboard.nortavel.domain.DayCostForecast
import com.norriria.watts.feature.dashboard.nortavel.domain.ElectricityPriceDomainModel
import com.norriria.watts.feature.dashboard.nortavel.domain.ValuePercentageOfTotal
import com.norriria.watts.feature.dashboard.nortavel.domain.toDayPricePoints
import com.norriria.watts.feature.dashboard.nortavel.domain.usecase.SyncNortaVelUseCase
import com.norriria.watts.restartComposeDispatcher
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.database.legacy.entity.ElectricityConsumptionEntity
import com.norriria.watts.feature.dashboard.taldezo.usecase.HideInAppMessageUseCase
import com.norriria.watts.feature.dashboard.taldezo.usecase.ObserveTaldeZoUseCase
import com.norriria.watts.feature.location.domain.consumption.electricity.update.consumption.model.ElectricityConsumptionUpdateDomainModel
import com.norriria.watts.velvonex.Granularity
import com.norriria.watts.velvonex.feature.AppWiring
import com.norriria.watts.velvonex.feature.co2.domain.ObserveCo2AndOriginUseCase
import com.norriria.watts.velvonex.feature.co2.domain.SyncCo2AndOriginUseCase
import com.norriria.watts.velvonex.feature.insight.components.Co2Widget
import com.norriria.watts.velvonex.feature.insight.components.ForecastWidget
import com.norriria.watts.velvonex.feature.insight.InsightUtility
import com.norriria.watts.velvonex.feature.insight.components.expected.ExpectedTileBottomSheet
import com.norriria.watts.velvonex.feature.insight.ui.InsightTitle
import com.norriria.watts.velvonex.feature.insight.components.consumptionamulet.ConsumptionAmulet
import com.norriria.watts.velvonex.feature.consumption.domain.model.AggregatedDeviceConsumption
import com.norriria.watts.velvonex.feature.consumption.domain.model.ConsumptionData
import com.norriria.watts.velvonex.feature.consumption.domain.usecase.ObserveAggregatedConsumptionsForDeviceUseCase
import com.norriria.watts.velvonex.feature.consumption.domain.usecase.ObserveLastConsumptionDateUseCase
import com.norriria.watts.velvonex.feature.consumption.domain.usecase.ObservePeriodConsumptionsUseCase
import com.norriria.watts.velvonex.feature.devicesettings.priceplan.domain.ObservePricePlansUseCase
import com.norriria.watts.velvonex.feature.devicesettings.priceplan.domain.PricePlanWithPrices
import com.norriria.watts.velvonex.feature.user.domain.ObserveCurrentLocationDataUseCase
import com.norriria.watts.velvonex.feature.utility.domain.FetchInvoiceUrlUseCase
import com.norriria.watts.velvonex.feature.utility.domain.FetchProviderBottomLogoUrl
import java.math.BigDecimal
import java.time.DayOfWeek
import java.time.Duration
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import java.time.temporal.TemporalAdjusters
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** The user opens the Insight tab's electricity page and sees today's consumption so far and the CO2 intensity of this hour. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ElectricityInsightViewModelTest {
    /**
     * Truncated to the hour so the served CO2 entry with index now.hour starts exactly at this
     * hour. For example, at 14:25 this is 14:00, and the expected CO2 is 100 + 14 = 114.
     */
    private val now = ZonedDateTime.now(ZoneId.of("Europe/Copenhagen")).truncatedTo(ChronoUnit.HOURS)
    /**
     * Midnight of the same day in the same zone; every served and seeded hour is counted from
     * here.
     */
    private val today = now.truncatedTo(ChronoUnit.DAYS)
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            // AppWiring.answer gets first pick of each path, and only when it returns null do the
            // branches below apply.
            override fun dispatch(request: RecordedRequest) = AppWiring.answer(request.path!!) ?: when {
                // Entry i covers hour i after midnight with co2 100 + i, so a test can predict
                // this hour's value as 100 + now.hour. The 48 entries span today and tomorrow.
                request.path!!.startsWith("/waas/api/v1/countries/DK/co2AndOrigin") -> MockResponse().setBody((0 until 48).joinToString(",", "[", "]") {
                    val from = today.plusHours(it.toLong()).toInstant()
                    """{"from":"$from","to":"${from.plusSeconds(3600)}","co2":${100 + it},"eo":[{"gg":1,"v":1.0}]}"""
                })
                // The same 48 hourly slots for prices, each with the same component values and
                // total, so no hour differs from another.
                request.path!!.startsWith("/waas/api/v1/countries/DK/prices") -> MockResponse().setBody((0 until 48).joinToString(",", "[", "]") {
                    val from = today.plusHours(it.toLong()).toInstant()
                    """{"f":"$from","t":"${from.plusSeconds(3600)}","ep":{"v":1.0,"p":40},"nt":{"v":0.5,"p":20},"tt":{"v":1.0,"p":40},"tp":2.5}"""
                })
                // Element 5 of the split path is the provider id: element 0 is the part before the
                // leading slash, and 1 to 4 are utilitiesOnboarding, api, v2 and providers. Both
                // replies embed the id, which lets a test tell which provider was asked.
                request.path!!.startsWith("/utilitiesOnboarding/api/v2/providers/") -> request.path!!.split("/")[5].let { id -> MockResponse().setBody(
                    if (request.path!!.endsWith("/logos")) """{"fullLogoUri":"https://logos.example/$id.png","buttonLogoUri":"https://logos.example/$id.png"}"""
                    else """{"invoiceUrl":"https://invoices.example/$id","allowM3ToggleForHeating":false}""") }
                else -> MockResponse().setResponseCode(404)
            }
        }
        // Started while the property is built, before the wiring below is handed the server.
        start()
    }
    private val scope = CoroutineScope(Dispatchers.Main)
    /**
     * JUnit makes a new instance of this class for each test, so every test gets its own server,
     * scope and wiring.
     */
    private val app = AppWiring(ApplicationProvider.getApplicationContext(), server)

    @After
    fun stop() {
        // The scope is cancelled first so collectors stop before the server goes away.
        scope.cancel()
        server.shutdown()
    }

    @Test
    fun todaysStoredConsumptionIsSummedAndThisHoursCo2Shown() {
        // The seeded rows and assertions below refer to the device dev-el-1.
        app.syncLocations()
        // What the electricity consumption and CO2 syncs store: 0.5 kWh per past hour of today, and CO2 for today and tomorrow
        val hours = (0 until now.hour).map { today.plusHours(it.toLong()) }
        // Seeds 0.5 kWh for each hour from midnight up to, but not including, the current hour. It
        // then runs the CO2 sync once against the server; at 14:00 that is 14 rows, 7 kWh.
        runBlocking {
            app.consumptionDataSources.electricity.saveOrUpdateConsumptionData(hours.map {
                ElectricityConsumptionUpdateDomainModel("dev-el-1", it.toOffsetDateTime(), it.plusHours(1).toOffsetDateTime(), 0.5, 0)
            }).getOrThrow()
            // first() waits for the sync's first emission, so the call returns once the CO2 rows
            // are stored.
            SyncCo2AndOriginUseCase(app.locationRepository, app.co2AndOriginRepository)("loc-1").first()
        }
        val viewModel = viewModel()
        // Empty collectors keep both flows subscribed, so the view model computes the values the
        // test polls.
        scope.launch { viewModel.aggregatedConsumption.collect { } }
        scope.launch { viewModel.currentCo2Today.collect { } }
        // Waits for both flows to succeed. An error is rethrown below so its own exception, not a
        // failed cast, explains the failure.
        awaitMain { viewModel.aggregatedConsumption.value is Result.Success && viewModel.currentCo2Today.value is Result.Success }
        (viewModel.aggregatedConsumption.value as? Result.Error)?.let { throw it.exception }
        val aggregated = (viewModel.aggregatedConsumption.value as Result.Success<AggregatedDeviceConsumption>).data
        assertEquals("dev-el-1", aggregated.deviceId.id)
        // The sum of 0.5 kWh over the seeded hours, for example 7.0 at 14:00. A null consumption
        // is read as 0, which matches only in the first hour of the day, when no rows were seeded.
        assertEquals(0.5 * hours.size, aggregated.consumption ?: 0.0, 1e-9)
        (viewModel.currentCo2Today.value as? Result.Error)?.let { throw it.exception }
        // The served entry for this hour, 100 + its index.
        assertEquals(100.0 + now.hour, (viewModel.currentCo2Today.value as Result.Success<Double>).data, 1e-9)
    }
    @Test
    fun thisHoursCo2IsShownOnceItArrivesAfterItWasMissing() {
        app.syncLocations()
        // The view model is built before any CO2 is stored and is never rebuilt, so
        // currentCo2Today must follow the store rather than read it once.
        val viewModel = viewModel()
        scope.launch { viewModel.currentCo2Today.collect { } }
        // No CO2 stored yet, as for a location just added: this hour's CO2 is missing
        awaitMain { viewModel.currentCo2Today.value is Result.Error }
        assertTrue(viewModel.currentCo2Today.value.toString(), viewModel.currentCo2Today.value is Result.Error)
        // Then the CO2 sync stores today's and tomorrow's CO2
        runBlocking { SyncCo2AndOriginUseCase(app.locationRepository, app.co2AndOriginRepository)("loc-1").first() }
        // The same instance must move from Error to Success once the sync stores the rows.
        awaitMain { viewModel.currentCo2Today.value is Result.Success }
        assertEquals(Result.Success(100.0 + now.hour), viewModel.currentCo2Today.value)
    }

    @Test
    fun withoutPricesOrCo2TodayTheAveragesAreMissingNotNaN() {
        // A meter without price plans and no CO2 stored yet, as at a location just added
        app.syncLocations()
        val viewModel = viewModel()
        // Both averages share one wait; each must leave Loading before either is checked.
        val averages = listOf(viewModel.averagePriceToday, viewModel.averageCo2Today)
        averages.forEach { average -> scope.launch { average.collect { } } }
        // Without prices or CO2 an average would otherwise be computed over nothing.
        awaitMain { averages.none { it.value == Result.Loading } }
        // The tiles show a value only for a success ("Average of recent hours: NaN DKK", "Monthly average: NaN g" before)
        averages.forEach { assertTrue(it.value.toString(), it.value is Result.Error) }
    }

    @Test
    fun theProviderLogoAndItsLinkAreOfTheSubscriptionActiveNowWithoutProvider3() {
        app.syncLocations()
        // The meter's subscriptions: provider 3's, provider 7's that ended in 2024, and provider 24's
        app.db.openHelper.writableDatabase.run {
            // Three rows with ids sub-0 to sub-2. The provider code is the last column, and the
            // end columns decide which subscriptions are still running.
            listOf("3" to "2099", "7" to "2024", "24" to "2099").forEachIndexed { i, (provider, end) ->
                execSQL("INSERT INTO subscription VALUES ('sub-$i', 'dev-el-1', '', '2020-01-01T00:00:00Z', '$end-01-01T00:00:00Z', '2020-01-01T00:00:00Z', '$end-01-01T00:00:00Z', 1, '$provider')")
            }
        }
        val viewModel = viewModel()
        scope.launch { viewModel.subscriptionProviderLogo.collect { } }
        scope.launch { viewModel.subscriptionProviderInvoiceUrl.collect { } }
        awaitMain { viewModel.subscriptionProviderLogo.value != null && viewModel.subscriptionProviderInvoiceUrl.value != null }
        // Provider 3 is set aside by the test's premise and provider 7's subscription has ended.
        // The logo and the invoice link must therefore both come from provider 24's replies.
        assertEquals("https://logos.example/24.png" to "https://invoices.example/24", viewModel.subscriptionProviderLogo.value to viewModel.subscriptionProviderInvoiceUrl.value)
    }

    @Test
    fun aMessageClosedOnInsightStaysInTheNotificationCentre() {
        app.syncLocations()
        // A hidable message for dev-el-1 that starts as NOT_HIDDEN, so Insight lists it.
        app.db.openHelper.writableDatabase.execSQL("INSERT INTO inAppMessageForDevice (id, title, body, deviceId, isHidable, hiddenStatus) VALUES ('msg-1', 'Meter offline', 'No data', 'dev-el-1', 1, 'NOT_HIDDEN')")
        val viewModel = viewModel()
        scope.launch { viewModel.taldeZo.collect { } }
        awaitMain { viewModel.taldeZo.value.isNotEmpty() }
        // single() also asserts that exactly one message was listed before it is hidden.
        viewModel.hideInAppMessage(viewModel.taldeZo.value.single().message)
        awaitMain { viewModel.taldeZo.value.isEmpty() }
        assertTrue(viewModel.taldeZo.value.isEmpty())
        // The notification centre lists the messages not hidden and those hidden initially
        val listed = runBlocking { ObserveTaldeZoUseCase(app.inAppMessageRepository, Dispatchers.Default)(listOf(InAppMessageHiddenStatus.NOT_HIDDEN, InAppMessageHiddenStatus.HIDDEN_INITIALLY)).first() }
        assertEquals(listOf("Meter offline"), listed.map { it.title })
    }

        /**
         * Builds a fresh view model over the shared wiring on each call, so rows seeded before or
         * after still reach it through the same repositories. The clock comes from the wiring, and
         * the view model's work runs on Dispatchers.Default.
         */
        private fun viewModel() = ElectricityInsightViewModel(
        ObserveCurrentLocationDataUseCase(app.locationRepository),
        ObserveAggregatedConsumptionsForDeviceUseCase(app.vxConsumptionRepository),
        ObservePeriodConsumptionsUseCase(app.vxConsumptionRepository),
        ObservePricePlansUseCase(app.deviceConfigurationsRepository, app.electricityPriceRepository),
        ObserveTaldeZoUseCase(app.inAppMessageRepository, Dispatchers.Default),
        ObserveLastConsumptionDateUseCase(app.vxConsumptionRepository),
        HideInAppMessageUseCase(app.inAppMessageRepository),
        FetchProviderBottomLogoUrl(app.providerRepository),
        FetchInvoiceUrlUseCase(app.providerRepository),
        ObserveCo2AndOriginUseCase(app.co2AndOriginRepository, app.electricityPriceRepository),
        app.clock,
        Dispatchers.Default
    )

    @Test
    fun theExpectedTileShowsTheDaysRunningTotalNotItsLastHour() {
        app.syncLocations()
        // 0.5 kWh for each hour of today
        runBlocking {
            // Twenty-four rows of 0.5 kWh covering all of today, hours still ahead included.
            app.consumptionDataSources.electricity.saveOrUpdateConsumptionData((0 until 24).map { today.plusHours(it.toLong()) }.map {
                ElectricityConsumptionUpdateDomainModel("dev-el-1", it.toOffsetDateTime(), it.plusHours(1).toOffsetDateTime(), 0.5, 0)
            }).getOrThrow()
        }
        val viewModel = viewModel()
        scope.launch { viewModel.expectedConsumptionForPeriod.collect { } }
        scope.launch { viewModel.expectedConsumptionData.collect { } }
        // Waits until the 11:00 hour is present and the period total is non-null, so both flows
        // have taken in the rows.
        awaitMain { (viewModel.expectedConsumptionData.value as? Result.Success)?.data?.containsKey(today.plusHours(11)) == true && (viewModel.expectedConsumptionForPeriod.value as? Result.Success)?.data != null }
        // The day's total, and per hour the total up to that hour's end
        assertEquals(12.0, (viewModel.expectedConsumptionForPeriod.value as Result.Success<ConsumptionData?>).data!!.consumption!!, 1e-9)
        val hourly = (viewModel.expectedConsumptionData.value as Result.Success).data
        // One entry per hour of the day.
        assertEquals(24, hourly.size)
        // The running total at the end of the 11:00 hour is 12 hours × 0.5 = 6.0 kWh, not that
        // hour's own 0.5.
        assertEquals(6.0, hourly[today.plusHours(11)]!!.consumption!!, 1e-9)
    }

    @Test
    fun theWeeksFiguresRunFromMondayAsHistorysWeek() {
        app.syncLocations()
        val viewModel = viewModel()
        // Granularity is set before collecting starts, so a WEEK range can be the first one seen.
        viewModel.onChangeGranularity(Granularity.WEEK)
        var week: ClosedRange<ZonedDateTime>? = null
        // Ranges for other granularities may pass first; only a WEEK pair is kept.
        scope.launch { viewModel.currentRange.collect { if (it.first == Granularity.WEEK) week = it.second } }
        awaitMain { week != null }
        // Today's midnight if today is a Monday, otherwise the midnight of the latest Monday
        // before it.
        assertEquals(today.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)), week!!.start)
    }

    @Test
    fun theMonthsExpectedTileCountsTheWholeMonthNotOnlyTheWeek() {
        app.syncLocations()
        // 1 kWh in the first hour of the month's first day and 2 kWh in the first hour of its last day
        val first = today.withDayOfMonth(1)
        // Midnight of the month's last day: one month after the first, less one day.
        val last = first.plusMonths(1).minusDays(1)
        runBlocking {
            // Only two rows, at the month's two ends, so no sum over a single week can hold both.
            app.consumptionDataSources.electricity.saveOrUpdateConsumptionData(listOf(first to 1.0, last to 2.0).map { (hour, kWh) ->
                ElectricityConsumptionUpdateDomainModel("dev-el-1", hour.toOffsetDateTime(), hour.plusHours(1).toOffsetDateTime(), kWh, 0)
            }).getOrThrow()
        }
        val viewModel = viewModel()
        viewModel.onChangeGranularity(Granularity.MONTH)
        scope.launch { viewModel.expectedConsumptionForPeriod.collect { } }
        scope.launch { viewModel.expectedConsumptionData.collect { } }
        // Waits for both hours to appear and for a total of 1.0 + 2.0 = 3.0.
        awaitMain { (viewModel.expectedConsumptionData.value as? Result.Success)?.data?.keys?.containsAll(listOf(first, last)) == true && (viewModel.expectedConsumptionForPeriod.value as? Result.Success)?.data?.consumption == 3.0 }
        // Exactly these keys, in this order: hours without data get no entry.
        assertEquals(listOf(first, last), (viewModel.expectedConsumptionData.value as? Result.Success)?.data?.keys?.toList())
        assertEquals(3.0, (viewModel.expectedConsumptionForPeriod.value as Result.Success<ConsumptionData?>).data!!.consumption!!, 1e-9)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun anAmuletBesideTheShownPageShowsTheFiguresOfTheMonthItsLabelNames() {
        app.syncLocations()
        // 1 kWh in the first hour of the month's first day and 2 kWh in the first hour of its last day
        val first = today.withDayOfMonth(1)
        val last = first.plusMonths(1).minusDays(1)
        runBlocking {
            app.consumptionDataSources.electricity.saveOrUpdateConsumptionData(listOf(first to 1.0, last to 2.0).map { (hour, kWh) ->
                ElectricityConsumptionUpdateDomainModel("dev-el-1", hour.toOffsetDateTime(), hour.plusHours(1).toOffsetDateTime(), kWh, 0)
            }).getOrThrow()
        }
        val viewModel = viewModel()
        // The pager composes the amulet of a page beside the shown one, but not that page's widgets
        val shown = shown({ it.containsKey("3.0") }) { InsightTitle(viewModel) { Granularity.MONTH } }
        // The text 3.0 appearing shows that the month's total reached the amulet composed for the
        // page beside the shown one.
        assertTrue(shown.keys.toString(), shown.containsKey("3.0"))
    }

    /** Shows [content] in a 300 dp square and gives the bounds of each text shown, once [done] holds for them. */
    private fun shown(done: (Map<String, List<Rect>>) -> Boolean, content: @Composable () -> Unit): Map<String, List<Rect>> {
        // A fresh Compose dispatcher on every call, because one test calls shown twice.
        restartComposeDispatcher()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // wrapContentSize pins the 300 dp box to the top start, so text bounds are measured from
        // the root's corner.
        val view = ComposeView(activity).apply { setContent { VelvoNexTheme { Box(Modifier.wrapContentSize(Alignment.TopStart).size(300.dp)) { content() } } } }
        activity.setContentView(view)
        // Walks the unmerged tree so each text node keeps its own bounds. A node with several
        // texts gives each of them that node's bounds, and repeated texts collect several rects.
        fun texts(node: SemanticsNode): List<Pair<String, Rect>> =
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text to node.boundsInRoot } + node.children.flatMap { texts(it) }
        // The composition's root view is added once the main looper has run
        val bounds = { (view.getChildAt(0) as? RootForTest)?.let { texts(it.semanticsOwner.unmergedRootSemanticsNode) }.orEmpty().groupBy({ it.first }, { it.second }) }
        // Steps the main clock in 100 ms increments until done accepts the current map or the
        // 5,000 ms timeout passes.
        awaitMainClock(Duration.ofMillis(100), timeoutMs = 5_000) { done(bounds()) }
        // Read again after the wait, so the caller sees the map that satisfied done or a later
        // one.
        return bounds()
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theAmuletShowsTheAmountInsideItsRing() {
        // Waits until the amount has been laid out with a height, not merely until it exists.
        val bounds = shown({ (it["32.3"]?.single()?.height ?: 0f) > 0f }) {
            ConsumptionAmulet(
                UtilityType.ELECTRICITY, Granularity.MONTH, null, Locale.ENGLISH, DeviceUnit.KWH,
                Result.Success(AggregatedDeviceConsumption(DeviceId("dev-el-1"), 32.3, 32.6, 40.0)), Result.Success(null),
                "Electricity", R.drawable.ic_power,
            )
        }
        // The ring is drawn in the 300 dp square; the amount lies inside it, clear of its edges
        val side = 300 * ApplicationProvider.getApplicationContext<Application>().resources.displayMetrics.density
        val amount = bounds.getValue("32.3").single()
        // Left above 0 and right and bottom below the square's side in pixels put the amount
        // inside the drawn area.
        assertTrue("$amount in $side", amount.height > 0f && amount.left > 0f && amount.right < side && amount.bottom < side)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aLargerAmountIsWrittenSmallerSoThatItStaysOnOneLine() {
        // Each call composes anew, and waits until the given text has a height before reading it.
        fun height(amount: Double, text: String) = shown({ (it[text]?.single()?.height ?: 0f) > 0f }) {
            ConsumptionAmulet(
                UtilityType.ELECTRICITY, Granularity.MONTH, null, Locale.ENGLISH, DeviceUnit.KWH,
                Result.Success(AggregatedDeviceConsumption(DeviceId("dev-el-1"), amount, null, null)), Result.Success(null),
                "Electricity", R.drawable.ic_power,
            )
        }.getValue(text).single().height
        val small = height(32.3, "32.3")
        val large = height(12345.0, "12345")
        // A smaller height for the five-digit amount shows it was set in a smaller size.
        assertTrue("$small, $large", small > large)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun anAmuletWhoseConsumptionFailedToLoadSaysTheNetworkIsMissing() {
        val message = "No network connection. Please try again."
        // The consumption is an IOException, which the amulet must show as the network message.
        val shown = shown({ it.containsKey(message) }) {
            ConsumptionAmulet(
                UtilityType.ELECTRICITY, Granularity.MONTH, null, Locale.ENGLISH, DeviceUnit.KWH,
                Result.Error(java.io.IOException("unreachable")), Result.Success(null),
                "Electricity", R.drawable.ic_power,
            )
        }
        assertTrue(shown.keys.toString(), shown.containsKey(message))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theAmuletsRingFillsAsFarAsTheConsumptionIsOfTheWholePeriodsForecast() {
        // 20.3 kWh of the 200 forecast for the whole month: the arcs reach from three o'clock to about half past four
        var root: View? = null
        shown({ it.containsKey("20.3") }) {
            // Captures the host view during composition so its pixels can be drawn afterwards.
            root = LocalView.current
            ConsumptionAmulet(
                UtilityType.ELECTRICITY, Granularity.MONTH, null, Locale.ENGLISH, DeviceUnit.KWH,
                Result.Success(AggregatedDeviceConsumption(DeviceId("dev-el-1"), 20.3, 30.0, 200.0)), Result.Success(null),
                "Electricity", R.drawable.ic_power,
            )
        }
        // Runs the main looper three more seconds so the ring has finished drawing before it is
        // sampled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val view = root!!
        // Draws the view into a bitmap of its own size.
        val drawn = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
        // The ring's stroke is 7% of the 300 dp side: its left side, at 9 o'clock, shows the track, not the consumption arc
        val side = 300 * ApplicationProvider.getApplicationContext<Application>().resources.displayMetrics.density
        // Samples the column side / 30, which is 10 dp from the left and inside the 21 dp stroke.
        // The rows run from 40% to 60% of the side, around 9 o'clock.
        val left = ((side * 0.4f).toInt()..(side * 0.6f).toInt()).map { drawn.getPixel((side / 30).toInt(), it) }
        // A single colour means no part of the arc reached 9 o'clock: 20.3 / 200 is about 10% of
        // the circle.
        assertEquals(listOf(0xFFF3F4F6.toInt()), left.distinct())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun anAmountAFractionOfAPercentBelowItsForecastIsShownAsPlusZeroPercentNotMinusZero() {
        // The example water meter's December: 6.32 m³ against a forecast of 6.34 so far, 0.3% below it
        val shown = shown({ it.containsKey("6.3") }) {
            ConsumptionAmulet(
                UtilityType.WATER, Granularity.MONTH, null, Locale.ENGLISH, DeviceUnit.CUBIC_METER,
                Result.Success(AggregatedDeviceConsumption(DeviceId("dev-water-1"), 6.32, 6.34, 12.34)), Result.Success(null),
                "Water", R.drawable.ic_power,
            )
        }
        // (6.32 − 6.34) / 6.34 ≈ −0.3%, which rounds to zero and must be written with a plus sign.
        assertTrue(shown.keys.toString(), shown.containsKey(" +0%"))
    }

    @Test
    @OptIn(ExperimentalMaterial3Api::class)
    fun theExpectedSheetsTileShowsTheAmountExpectedSoFarNotThePeriodsForecast() {
        // 1234.5 kWh expected by now of the 2000 forecast for the whole day
        val expected = Result.Success(ConsumptionData(today.toInstant()..<today.plusDays(1).toInstant(), 1234.5, 2000.0))
        // The sheet is a dialog of its own: its texts are those of the compositions in the dialogs shown
        fun sheetTexts() = ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { d ->
            fun roots(v: View): List<RootForTest> = if (v is RootForTest) listOf(v) else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } }.orEmpty()
            // Gathers the unmerged text of every Compose root inside the dialog's window.
            roots(d.window!!.decorView).flatMap { it.semanticsOwner.getAllSemanticsNodes(false) }.flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
        }
        // The wait looks at the dialog's texts, because the sheet's nodes are not under the
        // activity's view that shown() reads.
        shown({ "Expected today" in sheetTexts() }) {
            ExpectedTileBottomSheet(Granularity.DAY, DeviceUnit.KWH, now, 2.0, expected, {}, InsightUtility.ELECTRICITY, Result.Loading)
        }
        // 1234.5 rounds to 1,235 with a grouping comma. This is the amount expected so far, not
        // the 2000 forecast.
        assertTrue(sheetTexts().toString(), sheetTexts().containsAll(listOf("Expected today", "1,235")))
    }

    /** The live card promotion's Add meter button starts adding the card. */
    @Test
    fun thePromotionsAddMeterButtonStartsAddingTheCard() {
        var added = 0
        restartComposeDispatcher()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The click callback counts its calls, so the test can check the button fired exactly
        // once.
        val view = ComposeView(activity).apply { setContent { VelvoNexTheme { Box(Modifier.size(300.dp)) { InsightsValtaNexPromotion({ added++ }) } } } }
        activity.setContentView(view)
        // Looked up from resources, so the test follows the string's current text.
        val addMeter = activity.getString(R.string.velvonex_tab_electricity_watts_live_card_add_meter)
        // Searches merged nodes, where a button carries its label's text together with its click
        // action.
        fun button() = (view.getChildAt(0) as? RootForTest)?.semanticsOwner?.getAllSemanticsNodes(true)?.firstOrNull { n ->
            n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == addMeter } && n.config.getOrNull(SemanticsActions.OnClick) != null
        }
        awaitMainClock(Duration.ofMillis(100), timeoutMs = 5_000) { button() != null }
        // Invokes the click action directly rather than through a touch.
        button()!!.config[SemanticsActions.OnClick].action!!()
        assertEquals(1, added)
    }

    @Test
    fun theCo2TileGivesItsValuesInGramsPerKilowattHour() {
        // 144 and 143 are the current figure and the monthly average passed in; both must appear
        // with g/kWh.
        val shown = shown({ it.containsKey("144") }) { Co2Widget(Result.Success(emptyList()), Result.Success(144.0), Result.Success(143.0), {}) }
        // The grid's CO₂ intensity, as the price screen's CO₂ view gives it (144 g/kWh), not bare grams
        assertTrue(shown.keys.toString(), shown.containsKey("g/kWh") && shown.containsKey("Monthly average: 143 g/kWh"))
    }

    @Test
    fun theCostsTileShowsEachDayOnItsOwnRow() {
        // Three days from today, labelled as the tile writes them: day number, dot, month number,
        // dot.
        val days = (0L until 3L).map { today.toLocalDate().plusDays(it) }
        val labels = days.map { "${it.dayOfMonth}.${it.monthValue}." }
        // Waits until each label is laid out with a height.
        val bounds = shown({ shown -> labels.all { (shown[it]?.single()?.height ?: 0f) > 0f } }) {
            ForecastWidget(days.map { DayCostForecast(it, 2.0, 3.0, 40.0, 2.5, 0.5, 0.5) }, now)
        }
        // Three distinct top edges mean each day's label sits on its own row.
        assertEquals(3, labels.map { bounds.getValue(it).single().top }.distinct().size)
    }

    /** The costs tile's mark stands where the day's average price paid lies between its cheapest and its dearest hour */
    @Test
    fun theCostsTilesMarkStandsWhereTheAveragePriceLiesInTheDaysPriceRange() {
        // Today's first two hours at 1 and 3 kr/kWh on a variable plan, 1 kWh used in each: 2 kr/kWh paid, half way
        val hours = (0L..1L).map { today.plusHours(it).toInstant()..<today.plusHours(it + 1).toInstant() }
        // Each hour's range maps to its price: 1.0, then 3.0.
        val prices = hours.zip(listOf(1.0, 3.0)).toMap()
        val part = ValuePercentageOfTotal(BigDecimal.ZERO, 0.0)
        // A variable plan spanning both hours, with one price model per hour whose last argument
        // is that hour's price.
        val plan = PricePlanWithPrices(hours.first().start..<hours.last().endExclusive, DevicePricePlanType.VARIABLE, prices.mapValues { (hour, price) ->
            ElectricityPriceDomainModel("loc-1", hour.start, hour.endExclusive, part, part, part, price.toBigDecimal())
        }, BigDecimal.ZERO)

        // 1 kWh in each hour; both hours lie in today, so exactly one day row comes out.
        val day = getDayCostForecast(hours.map { ConsumptionData(it, 1.0, null) }, prices.toDayPricePoints(today.zone), listOf(plan), now, today.zone).single()

        // The average paid, (1 + 3) / 2 = 2, lies at (2 − 1) / (3 − 1) = 0.5 of the day's range.
        assertEquals(0.5, day.averageAgainstRange, 1e-9)
    }

    @Test
    fun theCostsTileCountsEachHourOnceItsConsumptionElseItsForecast() {
        app.syncLocations()
        // What the electricity sync stores for each hour of today: 0.5 kWh used against a forecast of 0.4
        val hours = generateSequence(today) { it.plusHours(1) }.takeWhile { it < today.plusDays(1) }.toList()
        runBlocking {
            // Rows are written straight through the DAO, each carrying 0.4 and 0.5 as its last two
            // values.
            app.db.electricityConsumptionDao().insertOrUpdateDataChanges(hours.map {
                ElectricityConsumptionEntity("dev-el-1", null, null, it.toInstant(), it.plusHours(1).toInstant(), 0.4, 0.5)
            })
            // Runs the price sync against the server before the view model reads prices.
            SyncNortaVelUseCase(app.locationsRepository, app.electricityPriceRepository)()
        }
        val viewModel = viewModel()
        scope.launch { viewModel.costForecast.collect { } }
        // Waits until a row for today appears.
        awaitMain { (viewModel.costForecast.value as? Result.Success)?.data?.any { it.date == today.toLocalDate() } == true }
        // Today's row costs what was used, at the default flat rate of 2.35 kr/kWh, not that plus the forecast
        val row = (viewModel.costForecast.value as Result.Success).data.single { it.date == today.toLocalDate() }
        // Each hour counts 0.5 kWh at 2.35, so a 24-hour day gives 24 × 0.5 × 2.35 = 28.2.
        // Counting the forecast as well would give more.
        assertEquals(hours.size * 0.5 * 2.35, row.totalCost, 1e-9)
    }
}
