/*
 * Tests the electricity History screen against a full AppWiring whose network calls go to a local
 * mock web server. The server answers spot-price requests with 48 hourly entries starting at
 * yesterday's local midnight and answers other paths from AppWiring.answer. When withSolarPanel is
 * set, it also prepends a production meter to the device lists. Each test syncs locations and
 * writes hourly readings straight into the electricity data source. It then builds the view model
 * from real use cases and launches collectors for the flows it reads on the main-dispatcher scope.
 * Finally it waits until the expected state appears and asserts on it. Some tests compose the
 * screen in a Robolectric activity and read its semantics tree or drawn pixels.
 */
package com.norriria.watts.velvonex.feature.history.electricity

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.norriria.watts.awaitMain
import com.norriria.watts.awaitMainClock
import java.time.Duration
import com.norriria.watts.core.consumption.domain.usecase.GetAggregatedWeeklyElectricityConsumptionsUseCase
import com.norriria.watts.core.consumption.domain.usecase.GetAggregatedWeeklyElectricityProductionUseCase
import com.norriria.watts.core.consumption.domain.usecase.GetAggregatedYearlyElectricityConsumptionsUseCase
import com.norriria.watts.core.consumption.domain.usecase.GetAggregatedYearlyElectricityProductionUseCase
import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.feature.dashboard.nortavel.domain.DevicePricePlanUser
import com.norriria.watts.feature.dashboard.nortavel.domain.usecase.ObserveAllNortaVelUseCase
import com.norriria.watts.feature.dashboard.nortavel.domain.usecase.SyncNortaVelUseCase
import com.norriria.watts.feature.location.domain.consumption.electricity.update.consumption.model.ElectricityConsumptionUpdateDomainModel
import com.norriria.watts.feature.location.domain.consumption.electricity.update.forecast.model.ElectricityConsumptionForecastUpdateDomainModel
import com.norriria.watts.feature.location.domain.usecase.ObserveElectricityDeviceWithConsumptionsUseCase
import com.norriria.watts.feature.user.domain.usecase.ObserveDefaultLocationUseCase
import com.norriria.watts.feature.weather.domain.usecase.ObserveLocationWeatherHistoryUseCase
import com.norriria.watts.velvonex.Granularity
import com.norriria.watts.velvonex.feature.AppWiring
import com.norriria.watts.velvonex.feature.history.electricity.model.ProductionUiState
import com.norriria.watts.velvonex.feature.history.model.DataDimension
import com.norriria.watts.velvonex.feature.user.domain.ObserveDeviceWithSubscriptionsUseCase
import com.norriria.watts.velvonex.feature.utility.domain.FetchInvoiceUrlUseCase
import com.norriria.watts.velvonex.feature.utility.domain.FetchProviderBottomLogoUrl
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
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
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.restartComposeDispatcher
import org.robolectric.Robolectric
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.norriria.watts.velvonex.feature.history.showAndSwipeChartToThePeriodBefore
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import androidx.compose.ui.Modifier
import com.norriria.watts.core.consumption.ConsumptionStatus
import com.norriria.watts.core.consumption.DataStatus
import com.norriria.watts.core.type.consumption.MeasuredQuality
import com.norriria.watts.velvonex.feature.history.components.chart.bar.HistoryConsumptionBarProperties
import com.norriria.watts.velvonex.feature.history.components.chart.bar.HistoryConsumptionBarRenderer
import com.norriria.watts.velvonex.feature.history.electricity.model.ElectricityBarItem
import com.norriria.watts.velvonex.feature.history.electricity.model.ElectricityUiState
import org.robolectric.annotation.GraphicsMode
import app.ui.composables3.HeaderSectionLambda
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.TextLayoutResult
import com.norriria.watts.velvonex.feature.history.model.HeaderAveragePrice
import com.norriria.watts.velvonex.feature.history.model.HeaderPriceInterval

/** The user opens the History tab's electricity chart by week in currency and sees yesterday's consumption priced. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ElectricityHistoryViewModelTest {
    /**
     * The server's dispatcher reads this flag on each request. storeYesterdaysSolarHome sets it
     * before syncLocations, so the synced locations already include the production meter.
     */
    private var withSolarPanel = false
    /**
     * This is yesterday's midnight in a fixed zone. Its LocalDateTime is the time the tests expect
     * on yesterday's bars and pages, and its zone is the one the view model's timeZone has to
     * reach.
     */
    private val yesterday = ZonedDateTime.now(ZoneId.of("Europe/Copenhagen")).truncatedTo(ChronoUnit.DAYS).minusDays(1)
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            // This runs for each request the app makes. Prices are matched by path prefix, other
            // paths go to AppWiring.answer, and anything it has no answer for gets a 404.
            override fun dispatch(request: RecordedRequest): MockResponse {
                // Spot prices for yesterday and today: 1.00 for electricity in every hour
                if (request.path!!.startsWith("/waas/api/v1/countries/DK/prices")) return MockResponse().setBody((0 until 48).joinToString(",", "[", "]") {
                    val from = yesterday.plusHours(it.toLong()).toInstant()
                    """{"f":"$from","t":"${from.plusSeconds(3600)}","ep":{"v":1.0,"p":40},"nt":{"v":0.5,"p":20},"tt":{"v":1.0,"p":40},"tp":2.5}"""
                })
                // A null here means the wiring has no canned reply for the path.
                val answer = AppWiring.answer(request.path!!) ?: return MockResponse().setResponseCode(404)
                // With a solar panel, the location also has a production meter
                return if (!withSolarPanel) answer else MockResponse().setBody(answer.getBody()!!.readUtf8()
                    .replace("\"Devices\":[", "\"Devices\":[{\"LocationId\":\"loc-1\",\"DeviceId\":\"dev-solar-1\",\"CreatedDateTime\":\"2026-01-05T09:00:00Z\"," +
                        "\"Name\":\"dev-solar-1\",\"Type\":\"4\",\"Unit\":\"3\",\"Production\":true,\"Subscriptions\":[]},")
                    .replace("\"devices\":[", "\"devices\":[{\"locationId\":\"loc-1\",\"deviceId\":\"dev-solar-1\",\"createdDateTime\":\"2026-01-05T09:00:00Z\"," +
                        "\"utilityType\":\"electricity\",\"unit\":\"kWh\",\"subscriptionKind\":\"production\",\"name\":\"dev-solar-1\",\"deviceType\":\"meter\"," +
                        "\"devicePlacement\":\"onSite\",\"subscriptions\":[]},"))
            }
        }
        // Property initialisers run in declaration order, so the server is started before app is
        // built from it below.
        start()
    }
    /**
     * Collectors launched here run on Dispatchers.Main, which under Robolectric is the main
     * looper, so they only make progress while the test lets that looper run.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    /**
     * JUnit creates a new instance for each test, so each test gets its own server and AppWiring.
     */
    private val app = AppWiring(ApplicationProvider.getApplicationContext(), server)

    @After
    fun stop() {
        // The collectors are cancelled before the server they were built against goes down.
        scope.cancel()
        server.shutdown()
    }

    /**
     * Builds a fresh view model from real use cases over the wiring's repositories. The
     * aggregation use cases run on Dispatchers.Default, so results arrive asynchronously and every
     * test has to wait for them.
     */
    private fun viewModel() = ElectricityHistoryViewModel(
        ObserveDefaultLocationUseCase(app.locationsRepository),
        ObserveElectricityDeviceWithConsumptionsUseCase(app.consumptionRepository, app.locationsRepository),
        GetAggregatedYearlyElectricityConsumptionsUseCase(Dispatchers.Default),
        GetAggregatedWeeklyElectricityConsumptionsUseCase(Dispatchers.Default),
        GetAggregatedYearlyElectricityProductionUseCase(Dispatchers.Default),
        GetAggregatedWeeklyElectricityProductionUseCase(Dispatchers.Default),
        ObserveAllNortaVelUseCase(app.electricityPriceRepository),
        ObserveLocationWeatherHistoryUseCase(app.weatherRepository),
        ObserveDeviceWithSubscriptionsUseCase(app.deviceRepository),
        FetchProviderBottomLogoUrl(app.providerRepository),
        FetchInvoiceUrlUseCase(app.providerRepository),
        app.clock,
        Dispatchers.Default
    )


    /** What the electricity consumption sync stores (in UTC) for [deviceId]: [kWh] for each hour of [day] (yesterday), from local midnight. */
    /** A home with a solar panel beside its meter: yesterday's hours of 0.5 kWh used and 0.3 kWh produced. */
    private fun storeYesterdaysSolarHome() {
        // This must be set before syncLocations, because the dispatcher reads it when the location
        // and provisioning answers are served.
        withSolarPanel = true
        app.syncLocations()
        // Each device gets 24 hours, so the day has 24 × 0.5 = 12 kWh used and 24 × 0.3 = 7.2 kWh
        // produced.
        storeYesterdaysHours("dev-el-1", 0.5)
        storeYesterdaysHours("dev-solar-1", 0.3)
    }

    /**
     * Saves 24 hour-long readings of kWh for deviceId, starting at day's midnight. runBlocking
     * makes the write finish before the test goes on, and getOrThrow fails the test if the save
     * reports a failure.
     */
    private fun storeYesterdaysHours(deviceId: String, kWh: Double, day: ZonedDateTime = yesterday) = runBlocking {
        app.consumptionDataSources.electricity.saveOrUpdateConsumptionData((0 until 24).map { day.plusHours(it.toLong()) }.map {
            ElectricityConsumptionUpdateDomainModel(deviceId, it.toOffsetDateTime(), it.plusHours(1).toOffsetDateTime(), kWh, 0)
        }).getOrThrow()
    }

    /**
     * At week granularity in currency, yesterday's bar is expected to be 24 × 0.5 = 12 kWh times
     * the default price.
     */
    @Test
    fun yesterdaysStoredConsumptionIsPricedInItsWeekPage() {
        app.syncLocations()
        storeYesterdaysHours("dev-el-1", 0.5)
        val viewModel = viewModel()
        // Collecting keeps consumptionPages and timeZone active so their .value can be read. The
        // collected values are ignored.
        scope.launch { viewModel.consumptionPages.collect { } }
        scope.launch { viewModel.timeZone.collect { } }
        viewModel.onSelectGranularity(Granularity.WEEK)
        viewModel.onSelectDataDimension(DataDimension.Currency)
        // singleOrNull gives null both while the bar is missing and if two pages both hold a bar
        // for yesterday, so the wait goes on in either case.
        fun yesterdaysBar() = viewModel.consumptionPages.value?.values?.flatMap { it.consumptionBarItems }?.singleOrNull { it.time == yesterday.toLocalDateTime() }
        // No price plan is set, so the device's default electricity price applies to every hour
        val price = DevicePricePlanUser.defaultPrice(UtilityType.ELECTRICITY, DeviceUnit.KWH).toDouble()
        // The tolerance absorbs rounding in the sum of 24 priced hours. The zone condition keeps
        // the check from passing on bars built before the device's zone is known.
        awaitMain { Math.abs((yesterdaysBar()?.totalConsumption ?: 0.0) - 12 * price) < 1e-9 && viewModel.timeZone.value == yesterday.zone }
        assertEquals(12 * price, yesterdaysBar()!!.totalConsumption, 1e-9)
    }

    /**
     * Yesterday holds readings and today only forecast values (24 × 0.4). The latest page, key 0,
     * is expected to start at today's midnight.
     */
    @Test
    fun todaysForecastIsTheDayChartsLatestPage() {
        app.syncLocations()
        storeYesterdaysHours("dev-el-1", 0.5)
        // What the forecast sync stores for today's hours, after the last reading (yesterday)
        val today = yesterday.plusDays(1)
        // The forecast is stored before the view model exists, so it is there on the first load.
        runBlocking {
            app.consumptionDataSources.electricity.saveOrUpdateConsumptionForecastData((0 until 24).map { today.plusHours(it.toLong()) }.map {
                ElectricityConsumptionForecastUpdateDomainModel("dev-el-1", it.toOffsetDateTime(), it.plusHours(1).toOffsetDateTime(), 0.4)
            }).getOrThrow()
        }
        val viewModel = viewModel()
        scope.launch { viewModel.consumptionPages.collect { } }
        scope.launch { viewModel.timeZone.collect { } }
        viewModel.startCollectingData()
        fun pages() = viewModel.consumptionPages.value.orEmpty()
        // The test waits for any page to start at today's midnight, then checks that this page is
        // the one keyed 0.
        awaitMain { pages().values.any { it.time == today.toLocalDateTime() } && viewModel.timeZone.value == today.zone }
        // Today's forecast bars are on the latest page, beside yesterday's readings
        assertEquals(today.toLocalDateTime(), pages()[0]?.time)
    }

    /**
     * With one price for every hour, the hourly average equals that price, whatever the
     * consumption is.
     */
    @Test
    fun theHeaderShowsTheAveragePriceOfTheShownDay() {
        app.syncLocations()
        storeYesterdaysHours("dev-el-1", 0.5)
        val viewModel = viewModel()
        scope.launch { viewModel.consumptionHeaderData.collect { } }
        viewModel.startCollectingData()
        // No price plan is set, so every hour of the shown day (yesterday, the latest) has the default price
        val price = DevicePricePlanUser.defaultPrice(UtilityType.ELECTRICITY, DeviceUnit.KWH).toDouble()
        // averagePrice stays null until the header has priced data.
        awaitMain { viewModel.consumptionHeaderData.value?.averagePrice != null }
        assertEquals(price, viewModel.consumptionHeaderData.value?.averagePrice?.value ?: 0.0, 1e-9)
    }

    /**
     * Yesterday is expected to show 12 kWh of consumption and 24 × 0.3 = 7.2 kWh of production in
     * the week pages.
     */
    @Test
    fun aSolarPanelsProductionIsShownInTheWeekPageBesideTheConsumption() {
        storeYesterdaysSolarHome()
        val viewModel = viewModel()
        scope.launch { viewModel.consumptionPages.collect { } }
        scope.launch { viewModel.productionPages.collect { } }
        scope.launch { viewModel.timeZone.collect { } }
        viewModel.onSelectGranularity(Granularity.WEEK)
        fun yesterdaysProduction() = viewModel.productionPages.value?.values?.flatMap { it.productionBarItems }?.singleOrNull { it.time == yesterday.toLocalDateTime() }
        fun yesterdaysConsumption() = viewModel.consumptionPages.value?.values?.flatMap { it.consumptionBarItems }?.singleOrNull { it.time == yesterday.toLocalDateTime() }
        // The consumption is compared with == 12.0 because 24 additions of 0.5 are exact in binary
        // floating point. The sum of 0.3s is not exact and needs the 1e-9 tolerance.
        awaitMain { Math.abs((yesterdaysProduction()?.production ?: 0.0) - 7.2) < 1e-9 && yesterdaysConsumption()?.totalConsumption == 12.0 && viewModel.timeZone.value == yesterday.zone }
        assertEquals(7.2, yesterdaysProduction()!!.production, 1e-9)
        assertEquals(12.0, yesterdaysConsumption()!!.totalConsumption, 1e-9)
    }

    /**
     * A second production day a week earlier gives more than one week page. Page 0 of both charts
     * must then start at the same time.
     */
    @Test
    fun theProductionUnderAWeeksChartIsOfThatWeek() {
        storeYesterdaysSolarHome()
        // Exactly seven days back falls in the previous week's page, whatever weekday yesterday
        // is.
        storeYesterdaysHours("dev-solar-1", 0.3, yesterday.minusWeeks(1))
        val viewModel = viewModel()
        scope.launch { viewModel.consumptionPages.collect { } }
        scope.launch { viewModel.productionPages.collect { } }
        scope.launch { viewModel.timeZone.collect { } }
        viewModel.onSelectGranularity(Granularity.WEEK)
        // Sizes above one show that both charts have paged in the older week.
        awaitMain { (viewModel.productionPages.value?.size ?: 0) > 1 && (viewModel.consumptionPages.value?.size ?: 0) > 1 && viewModel.timeZone.value == yesterday.zone }
        // One pager turns both charts: page 0 is the latest week in each
        assertEquals(viewModel.consumptionPages.value!![0]!!.time, viewModel.productionPages.value!![0]!!.time)
    }

    /**
     * Prices are synced before the view model is built, so the production can be priced from the
     * served hourly spot price of 1.0.
     */
    @Test
    fun inCurrencyTheProductionIsPricedAtTheSpotPriceItSellsFor() {
        storeYesterdaysSolarHome()
        runBlocking { SyncNortaVelUseCase(app.locationsRepository, app.electricityPriceRepository)() }
        val viewModel = viewModel()
        scope.launch { viewModel.productionPages.collect { } }
        scope.launch { viewModel.consumptionPages.collect { } }
        scope.launch { viewModel.timeZone.collect { } }
        viewModel.onSelectGranularity(Granularity.WEEK)
        viewModel.onSelectDataDimension(DataDimension.Currency)
        fun yesterdaysProduction() = viewModel.productionPages.value?.values?.flatMap { it.productionBarItems }?.singleOrNull { it.time == yesterday.toLocalDateTime() }
        // Sold electricity earns 80 % of the spot price less 0.038 a kWh
        val earned = 24 * 0.3 * (1.0 * 0.8 - 0.038)
        awaitMain { Math.abs((yesterdaysProduction()?.production ?: 0.0) - earned) < 1e-9 && viewModel.timeZone.value == yesterday.zone }
        assertEquals(earned, yesterdaysProduction()!!.production, 1e-9)
    }

    /**
     * Two stored days three days apart give the day chart more than one page. The test checks the
     * page order and where Back to latest leads.
     */
    @Test
    fun theLatestDayIsTheChartsFirstPageAndBackToLatestGoesThere() {
        app.syncLocations()
        storeYesterdaysHours("dev-el-1", 0.5, yesterday.minusDays(3))
        storeYesterdaysHours("dev-el-1", 0.5)
        val viewModel = viewModel()
        // Every emitted targetPage is recorded, so the later assertion also shows there was
        // exactly one emission.
        val targets = mutableListOf<Int>()
        scope.launch { viewModel.consumptionPages.collect { } }
        scope.launch { viewModel.timeZone.collect { } }
        scope.launch { viewModel.latestDataPage.collect { targets += it.targetPage } }
        viewModel.startCollectingData()
        fun pages() = viewModel.consumptionPages.value.orEmpty()
        // Waiting for the older day, rather than yesterday, makes sure the pages cover the whole
        // stored range before their keys are checked.
        awaitMain { pages().values.any { it.time == yesterday.minusDays(3).toLocalDateTime() } && viewModel.timeZone.value == yesterday.zone }
        val pages = pages()
        // The chart's pager shows page 0 at its trailing end: the latest day; older days follow
        assertEquals(pages.toString(), yesterday.toLocalDateTime(), pages[0]?.time)
        // Keys count back from 0 at the latest day, so the largest key should be the earliest
        // page.
        val oldest = pages.keys.maxOrNull()!!
        assertEquals(pages.values.minOf { it.time }, pages[oldest]!!.time)
        viewModel.onPageChanged(oldest)
        // runBlocking with first() takes one value from the flow right away. Away from page 0 the
        // button is expected to show.
        assertEquals(true, runBlocking { viewModel.isBackToLatestButtonShown.first() })
        viewModel.onBackToLatest()
        // The target arrives through the collector on the main dispatcher, so the test has to wait
        // for it.
        awaitMain { targets.isNotEmpty() }
        // There is exactly one emission, and it targets page 0.
        assertEquals(listOf(0), targets)
        // The button is expected to hide once the pager reports page 0, after onBackToLatest.
        viewModel.onPageChanged(0)
        assertEquals(false, runBlocking { viewModel.isBackToLatestButtonShown.first() })
    }

    @Test
    fun theDateLabelOfAYearPageNamesTheYear() {
        app.syncLocations()
        storeYesterdaysHours("dev-el-1", 0.5)
        val viewModel = viewModel()
        viewModel.onSelectGranularity(Granularity.YEAR)
        viewModel.startCollectingData()
        // The date-label callback passed to ElectricityHistoryContent appends to this list, so
        // labels.last() is the label it reported most recently.
        val labels = mutableListOf<String>()
        Settings.Global.putFloat(ApplicationProvider.getApplicationContext<Application>().contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        restartComposeDispatcher()
        // setup() creates, starts and resumes the activity. The ComposeView set as its content
        // then composes on the main looper.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContentView(ComposeView(activity).apply {
            setContent { VelvoNexTheme { ElectricityHistoryContent(viewModel, { labels += it }, {}, {}, onChangeChartFocusMode = {}) } }
        })
        // Only a page focused while granularity is YEAR and starting on day 1 of a year counts.
        // Anything else gives null, so the wait goes on.
        fun page() = viewModel.focusedPageItem.value?.takeIf { viewModel.granularity.value == Granularity.YEAR && it.time.dayOfYear == 1 }
        awaitMain { page() != null && labels.isNotEmpty() }
        // The label above a year's chart names the year, as the other utilities' labels do
        assertEquals(page()!!.time.year.toString(), labels.last())
    }

    /**
     * In yesterday's day chart, every two-digit text in the semantics tree should be one of
     * exactly five hour labels.
     */
    @Test
    fun theDayChartLabelsOnlyTheHoursItsStrategyNames() {
        app.syncLocations()
        storeYesterdaysHours("dev-el-1", 0.5)
        val viewModel = viewModel()
        viewModel.startCollectingData()
        Settings.Global.putFloat(ApplicationProvider.getApplicationContext<Application>().contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        restartComposeDispatcher()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity).apply { setContent { VelvoNexTheme { ElectricityHistoryContent(viewModel, {}, {}, {}, onChangeChartFocusMode = {}) } } }
        activity.setContentView(view)
        // Unmerged nodes expose each text on its own. The regex keeps only two-digit strings,
        // which the test treats as hour labels.
        fun hourLabels() = (view.getChildAt(0) as? RootForTest)?.semanticsOwner?.getAllSemanticsNodes(mergingEnabled = false).orEmpty()
            .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }.filter { it.matches(Regex("\\d\\d")) }.toSet()
        // The wait only needs 00. Because the whole set is asserted afterwards, any extra label
        // fails the test.
        awaitMainClock(Duration.ofMillis(16)) { "00" in hourLabels() }
        // A day's 24 bars are labelled at 00, 06, 12, 18 and 23 only, so the labels don't run into each other
        assertEquals(setOf("00", "06", "12", "18", "23"), hourLabels())
    }

    /**
     * As soon as data collection starts, the production header should hold the latest day's 24 ×
     * 0.3 = 7.2 kWh.
     */
    @Test
    fun aSolarPanelsProductionIsInItsHeaderAsTheTabOpens() {
        storeYesterdaysSolarHome()
        val viewModel = viewModel()
        scope.launch { viewModel.productionUiState.collect { } }
        scope.launch { viewModel.productionPages.collect { } }
        scope.launch { viewModel.timeZone.collect { } }
        viewModel.startCollectingData()
        // This is null unless the production state is Ready and has a header value.
        fun headerValue() = (viewModel.productionUiState.value as? ProductionUiState.Ready)?.headerData?.mainValue?.value
        awaitMain { Math.abs((headerValue() ?: 0.0) - 7.2) < 1e-9 }
        // The production card is shown, its header holding the latest day's 24 x 0.3 kWh
        assertEquals(7.2, headerValue()!!, 1e-9)
    }

    /**
     * With a spot price of 1.0 in every hour, the header's average sale price should be 0.8 −
     * 0.038 = 0.762.
     */
    @Test
    fun aSolarPanelsHeaderShowsTheSalePriceOfTheShownDay() {
        storeYesterdaysSolarHome()
        runBlocking { SyncNortaVelUseCase(app.locationsRepository, app.electricityPriceRepository)() }
        val viewModel = viewModel()
        scope.launch { viewModel.productionUiState.collect { } }
        scope.launch { viewModel.productionPages.collect { } }
        scope.launch { viewModel.timeZone.collect { } }
        viewModel.startCollectingData()
        fun averagePrice() = (viewModel.productionUiState.value as? ProductionUiState.Ready)?.headerData?.averagePrice?.value
        awaitMain { averagePrice() != null }
        // Every hour sells for 80 % of the spot price of 1.0 less 0.038 a kWh
        assertEquals(1.0 * 0.8 - 0.038, averagePrice()!!, 1e-9)
    }

    /**
     * The day before yesterday holds 24 × 0.5 = 12 kWh and yesterday 24 × 0.25 = 6 kWh. One of
     * yesterday's hours is 0.25, which the header shows while that hour is selected.
     */
    @Test
    fun aBarSelectedBeforeASwipeLeavesTheHeaderToTheDayBefore() {
        app.syncLocations()
        storeYesterdaysHours("dev-el-1", 0.5, yesterday.minusDays(1))
        storeYesterdaysHours("dev-el-1", 0.25)
        val viewModel = viewModel()
        viewModel.startCollectingData()
        fun header() = (viewModel.uiState.value as? ElectricityUiState.Ready)?.headerData?.mainValue?.value
        // Yesterday's 05:00 bar is selected, as a tap on it does, before the chart is swiped
        showAndSwipeChartToThePeriodBefore({
            // ready() runs on every check. It selects bar 5 (05:00, since the bars start at
            // midnight) once, while yesterday's page is focused and nothing is selected. It
            // reports ready once the header shows that hour's 0.25.
            viewModel.focusedPageItem.value?.takeIf { it.time == yesterday.toLocalDateTime() && viewModel.selectedBarItem.value == null }
                ?.let { viewModel.onSelectBarItem(it.consumptionBarItems[5]) }
            header() == 0.25
        }) {
            ElectricityHistoryContent(viewModel, {}, {}, {}, onChangeChartFocusMode = {})
        }
        // The test waits until the pager focuses the day before and the header has left the
        // selected hour's value.
        awaitMainClock(Duration.ofMillis(16)) { viewModel.focusedPageItem.value?.time == yesterday.minusDays(1).toLocalDateTime() && header() != 0.25 }
        // The header shows the day before's total, not the hour selected on yesterday's chart
        assertEquals(12.0, header()!!, 1e-9)
    }

    /**
     * This renders a single bar on its own, outside any chart, and checks its drawn height in
     * pixels.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aConsumptionBarIsDrawnAsHighAsItsValue() {
        restartComposeDispatcher()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // A quarter of the chart's maximum, in a bar slot 40 px wide and 400 px high
        val bar = ElectricityBarItem(yesterday.toLocalDateTime(), 0.25, 0.0, 0.0, 0, 0, null, DataStatus.History, ConsumptionStatus.Good,
            ConsumptionStatus.Good, ConsumptionStatus.Good, null, MeasuredQuality.MEASURED, false, false, false, false, false)
        val view = ComposeView(activity).apply {
            // Width 40, height 400 and 1f as the chart's maximum, per the comment above; the bar's
            // value is 0.25.
            setContent { VelvoNexTheme { HistoryConsumptionBarRenderer(DataDimension.Unit(DeviceUnit.KWH)).Bar(bar, false, false, 40, 400, 1f, HistoryConsumptionBarProperties(false, null), Modifier) } }
        }
        activity.setContentView(view)
        awaitMainClock(Duration.ofMillis(16)) { view.width > 0 && view.height > 0 }
        // NATIVE graphics mode makes Robolectric really draw, so the view can be drawn into a
        // bitmap and its pixels read.
        val drawn = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
        // The bar fills its 100 px and its rounded top (half its width) above them; the slot above stays empty
        assertEquals(0, Color.alpha(drawn.getPixel(20, 200)))
        assertEquals(255, Color.alpha(drawn.getPixel(20, 350)))
    }

    @Test
    fun theProductionHeadersAverageRestartsAsTheProductionOne() {
        restartComposeDispatcher()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Set during composition from the theme, so it holds the sell colour the header should
        // use.
        var sell: Any? = null
        // The restart lambda of the production header's average (any classId but 0)
        val view = ComposeView(activity).apply {
            setContent {
                VelvoNexTheme {
                    sell = VelvoNexTheme.colors.sell
                    // The header section's lambda is invoked directly with the current composer,
                    // inside the theme.
                    HeaderSectionLambda(HeaderPriceInterval(0.5, 1.5), HeaderAveragePrice(1.0, null), "kr/kWh", 0, 1).invoke(currentComposer, 0)
                }
            }
        }
        activity.setContentView(view)
        // Finds the node tagged history_avg_perKwh_total_value and asks its GetTextLayoutResult
        // action to fill a list. The style colour of the single result is the colour the text was
        // laid out in.
        fun averageColor() = (view.getChildAt(0) as? RootForTest)?.semanticsOwner?.getAllSemanticsNodes(mergingEnabled = false).orEmpty()
            .firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == "history_avg_perKwh_total_value" }
            ?.config?.getOrNull(SemanticsActions.GetTextLayoutResult)?.action
            ?.let { layout -> mutableListOf<TextLayoutResult>().also { layout(it) }.singleOrNull()?.layoutInput?.style?.color }
        // The colour stays null until the tagged text has been composed and laid out.
        awaitMainClock(Duration.ofMillis(16)) { averageColor() != null }
        // The production header shows its average in the sell colour; the consumption one would show it in the text colour
        assertEquals(sell, averageColor())
    }
}
