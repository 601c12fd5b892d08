/*
 * Tests the Price tab's view model and screens under Robolectric, against a MockWebServer that
 * serves 72 hourly price and CO2 rows starting at the UTC midnight before today. Price requests
 * get 503 instead while pricesAvailable is false, and AppWiring answers every other path it knows
 * first. Each test syncs locations and builds a PriceViewModel through viewModel() from use cases
 * over AppWiring's repositories, with a SavedStateHandle for loc-1. It then keeps uiState
 * collected in scope and waits through awaitState for the state it needs. Screen tests compose
 * PriceScreen or PricesScreen in an activity with animations off, then read, tap or click nodes
 * found in the semantics tree. Tap points are computed from the chart's bounds.
 */
package com.norriria.watts.velvonex.feature.price

import android.app.Application
import android.os.Looper
import android.provider.Settings
import android.view.MotionEvent
import androidx.activity.ComponentActivity
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.norriria.watts.awaitMain
import com.norriria.watts.awaitMainClock
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.velvonex.Granularity
import com.norriria.watts.feature.dashboard.nortavel.domain.usecase.SyncNortaVelUseCase
import com.norriria.watts.feature.meter.domain.usecase.ObserveDevicePricePlansUseCase
import com.norriria.watts.feature.user.domain.usecase.ObserveDefaultLocationUseCase
import com.norriria.watts.feature.user.domain.usecase.SetCurrentLocationUseCase
import com.norriria.watts.restartComposeDispatcher
import com.norriria.watts.velvonex.feature.AppWiring
import com.norriria.watts.velvonex.feature.co2.domain.ObserveCo2AndOriginUseCase
import com.norriria.watts.velvonex.feature.co2.domain.SyncCo2AndOriginUseCase
import com.norriria.watts.velvonex.feature.price.domain.ObserveAllComputedNortaVelUseCase
import com.norriria.watts.velvonex.feature.price.model.ChartDataItem
import com.norriria.watts.velvonex.feature.price.model.Co2Day
import com.norriria.watts.velvonex.feature.price.model.PriceDay
import com.norriria.watts.velvonex.feature.price.model.PriceScreenUiState
import com.norriria.watts.feature.authentication.data.local.UserLocalDataSource
import com.norriria.watts.feature.settingsdb.data.local.SettingLocalDataSource
import com.norriria.watts.feature.settingsdb.data.local.SettingRepositoryImpl
import com.norriria.watts.feature.settingsdb.domain.usecase.GetInstantSettingValueFlowUseCase
import com.norriria.watts.feature.user.domain.usecase.ObserveLocationsWithConsumptionDevicesUseCase
import com.norriria.watts.velvonex.appbar.LocationTopAppBarViewModel
import com.norriria.watts.velvonex.feature.consumption.domain.usecase.ObserveAggregatedConsumptionsForApplicableDevicesUseCase
import com.norriria.watts.velvonex.feature.notificationcenter.data.NotificationCenterRepositoryImpl
import com.norriria.watts.velvonex.feature.notificationcenter.data.local.NotificationCenterLocalDataSourceImpl
import com.norriria.watts.velvonex.feature.notificationcenter.data.remote.NotificationCenterRemoteDataSourceImpl
import com.norriria.watts.velvonex.feature.notificationcenter.data.remote.NotificationCenterService
import com.norriria.watts.velvonex.feature.notificationcenter.domain.usecase.ObserveIsNotificationBellAlarmingUseCase
import com.norriria.watts.velvonex.feature.price.model.PriceMonth
import com.norriria.watts.util.time.DateTimeUtils
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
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

/** The user opens the Price tab and sees today's spot prices; switches to CO2 and sees today's CO2 intensity. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PriceViewModelTest {
    /**
     * Truncating an Instant to days gives UTC midnight, so start is yesterday's UTC midnight. The
     * 72 rows therefore cover the UTC days of yesterday, today and tomorrow.
     */
    private val start = Instant.now().truncatedTo(ChronoUnit.DAYS).minus(1, ChronoUnit.DAYS)
    /**
     * row receives each hour's start and its index from 0 to 71, and the results are joined into
     * one JSON array. The index modulo 24 is the hour of the UTC day.
     */
    private fun hours(row: (Instant, Int) -> String) = (0 until 72).joinToString(",", "[", "]") { row(start.plus(it.toLong(), ChronoUnit.HOURS), it) }
    private var pricesAvailable = true
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = AppWiring.answer(request.path!!) ?: when {
                // This branch has to come before the next one, which matches the same prefix, so
                // that a refused price request is never answered with data.
                request.path!!.startsWith("/waas/api/v1/countries/DK/prices") && !pricesAvailable -> MockResponse().setResponseCode(503)
                // The first value rises by 0.1 per UTC hour and restarts each day, and the last
                // field is 1.5 above it. For example, index 37 (13:00 on the middle day) gives 1.3
                // and 2.8.
                request.path!!.startsWith("/waas/api/v1/countries/DK/prices") -> MockResponse().setBody(hours { f, i ->
                    """{"f":"$f","t":"${f.plus(1, ChronoUnit.HOURS)}","ep":{"v":${i % 24 / 10.0},"p":40},"nt":{"v":0.5,"p":20},"tt":{"v":1.0,"p":40},"tp":${1.5 + i % 24 / 10.0}}"""
                })
                // The CO2 value is 100 plus the UTC hour, so index 38 (14:00 today) carries 114,
                // which is what the CO2 test expects for that hour. Each row has two origin shares
                // of 60 and 40.
                request.path!!.startsWith("/waas/api/v1/countries/DK/co2AndOrigin") -> MockResponse().setBody(hours { f, i ->
                    """{"from":"$f","to":"${f.plus(1, ChronoUnit.HOURS)}","co2":${100 + i % 24},"eo":[{"gg":1,"v":60.0},{"gg":2,"v":40.0}]}"""
                })
                else -> MockResponse().setResponseCode(404)
            }
        }
        start()
    }
    /**
     * Every uiState collector lives in this main-thread scope, and stop cancels it before the
     * server shuts down.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    private val app = AppWiring(ApplicationProvider.getApplicationContext(), server)

    @After
    fun stop() {
        scope.cancel()
        server.shutdown()
    }

    /**
     * awaitState waits up to 30 s, then reads the value again and asserts the predicate on that
     * fresh value. The failure message holds the state and, for an Error, the first 3000
     * characters of its stack trace.
     */
    private fun awaitState(viewModel: PriceViewModel, ready: (PriceScreenUiState) -> Boolean): PriceScreenUiState {
        awaitMain(timeoutMs = 30_000) { ready(viewModel.uiState.value) }
        return viewModel.uiState.value.also { assertTrue("$it " + (it as? PriceScreenUiState.Error)?.throwable?.stackTraceToString()?.take(3000), ready(it)) }
    }

    /**
     * Extra pairs are added to the saved state after locationId. A later pair with a duplicate key
     * would replace an earlier one in the map.
     */
    private fun viewModel(vararg args: Pair<String, String>) = PriceViewModel(
        ObserveDefaultLocationUseCase(app.locationsRepository),
        ObserveAllComputedNortaVelUseCase(app.electricityPriceRepository),
        SyncNortaVelUseCase(app.locationsRepository, app.electricityPriceRepository),
        ObserveDevicePricePlansUseCase(app.deviceConfigurationsRepository, app.devicesRepository, app.consumptionRepository, app.logger),
        ObserveCo2AndOriginUseCase(app.co2AndOriginRepository, app.electricityPriceRepository),
        SyncCo2AndOriginUseCase(app.locationRepository, app.co2AndOriginRepository),
        SetCurrentLocationUseCase(app.legacyLocationsRepository, app.locationRepository),
        Dispatchers.Default,
        SavedStateHandle(mapOf("locationId" to "loc-1", *args))
    )

    @Test
    fun todaysPricesAndThenTodaysCo2AreShownForTheDefaultLocation() {
        app.syncLocations()
        val viewModel = viewModel()
        // The collector keeps uiState updating, so that awaitState sees new states.
        scope.launch { viewModel.uiState.collect { } }

        val prices = awaitState(viewModel) { it is PriceDay } as PriceDay
        // The focused day is today in the app's time zone, not in UTC.
        assertEquals(LocalDate.now(DateTimeUtils.appTimeZoneId()), prices.focusedDay.date)
        // Reading the requests drains every one made so far, so the later takeRequest sees only
        // newer ones.
        val requests = List(server.requestCount) { server.takeRequest().path!! }
        // The price request carries the coordinates of the default location as the location sync
        // left it.
        assertTrue(requests.toString(), requests.any { it.startsWith("/waas/api/v1/countries/DK/prices?lat=56.15&lon=10.2") })

        viewModel.onChangeDimension(DataDimension.CO2)
        // The dimension is switched before the CO2 data is requested.
        viewModel.actionGetCo2()
        // The sync stores the hours one by one; the chart settles on today's current hour once they are all in
        val co2 = awaitState(viewModel) { it is Co2Day && it.focusedDay.date == prices.focusedDay.date && it.currentHourCo2 is ChartDataItem.Hour.Co2 } as Co2Day
        // The number of hours since start, modulo 24, is the current UTC hour. For example, at
        // 14:30 UTC today that is 38 hours, so 14, and the expected value is 114.
        val hour = ChronoUnit.HOURS.between(start, Instant.now()) % 24
        assertEquals(100.0 + hour, (co2.currentHourCo2 as ChartDataItem.Hour.Co2).hourValue!!, 0.0)
        // The wait for the next request is at most one second. A null result becomes an empty
        // path, which fails the prefix check.
        assertTrue(server.takeRequest(1, TimeUnit.SECONDS)?.path.orEmpty().startsWith("/waas/api/v1/countries/DK/co2AndOrigin?lat=56.15&lon=10.2"))
    }

    @Test
    fun todaysPriceBreakdownIsDrawnUnderTheChart() {
        app.syncLocations()
        val viewModel = viewModel()
        scope.launch { viewModel.uiState.collect { } }
        // This waits until the day state also holds breakdown data, because the screen draws the
        // breakdown from it.
        val day = awaitState(viewModel) { it is PriceDay && it.priceBreakdownData != null }

        // Animations off, as a device's developer setting allows: the loading shimmer would keep the looper busy
        Settings.Global.putFloat(ApplicationProvider.getApplicationContext<Application>().contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        restartComposeDispatcher()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity).apply {
            setContent {
                VelvoNexTheme {
                    // The screen gets the captured state directly with no-op callbacks, so nothing
                    // reaches the view model from it.
                    PriceScreen(day, DateTimeUtils.appTimeZoneId(), Granularity.DAY, DataDimension.PRICE, {}, {}, {}, {}, {}, {}, {}, {}, {},
                        false, {}, {}, false, false, {}, null, {})
                }
            }
        }
        activity.setContentView(view)
        // texts gathers the Text values of a node and all its descendants in the unmerged tree.
        fun texts(node: SemanticsNode): List<String> =
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }
        val shown = { texts((view.getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode) }
        // The lookup is retried with a 100 ms clock step for up to 5 s. endsWith accepts a label
        // that carries a prefix before "Spot price".
        awaitMainClock(Duration.ofMillis(100), timeoutMs = 5_000) { shown().any { it.endsWith("Spot price") } }
        assertTrue(shown().toString(), shown().any { it.endsWith("Spot price") })
    }

    @Test
    fun withoutAPricePlanTheShownDayAsksTheUserToAddOne() {
        app.syncLocations()
        val viewModel = viewModel()
        var disclaimerShown = false
        // The flow's latest value is kept in a local variable that the await below reads.
        scope.launch { viewModel.showDisclaimerWhenPricePlanNotConfigured.collect { disclaimerShown = it } }
        scope.launch { viewModel.uiState.collect { } }

        // As the screen's pager does, the shown page's day becomes the selected day
        viewModel.selectOrFocusDay((awaitState(viewModel) { it is PriceDay } as PriceDay).focusedDay)
        awaitMain { disclaimerShown }
        assertTrue(disclaimerShown)
    }

    /** Shows [day]'s price screen with the given chart callbacks, in the app's theme, animations off. */
    private fun showPriceScreen(
        day: PriceDay,
        onResetChartSelection: (ChartDataItem?) -> Unit = {},
        onSelectedValueChanged: (Int) -> Unit = {},
        uriHandler: UriHandler? = null,
    ): ComposeView {
        Settings.Global.putFloat(ApplicationProvider.getApplicationContext<Application>().contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        restartComposeDispatcher()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        return ComposeView(activity).apply {
            setContent {
                // Without an explicit uriHandler, the composition keeps the handler already
                // provided, so only the info-button test replaces it.
                CompositionLocalProvider(LocalUriHandler provides (uriHandler ?: LocalUriHandler.current)) {
                    VelvoNexTheme {
                        PriceScreen(day, DateTimeUtils.appTimeZoneId(), Granularity.DAY, DataDimension.PRICE, {}, {}, {}, {}, {}, {}, {}, {}, {},
                            false, onResetChartSelection, onSelectedValueChanged, false, false, {}, null, {})
                    }
                }
            }
            activity.setContentView(this)
        }
    }

    @Test
    fun theChartHandsItsShownPageToTheViewModelWithoutATap() {
        app.syncLocations()
        val viewModel = viewModel()
        scope.launch { viewModel.uiState.collect { } }
        val day = awaitState(viewModel) { it is PriceDay } as PriceDay

        val pages = mutableListOf<Int>()
        showPriceScreen(day, onSelectedValueChanged = { pages += it })
        // targetValuesIndex has to show up among the reported pages while the chart is only shown
        // and never tapped.
        awaitMainClock(Duration.ofMillis(100), timeoutMs = 5_000) { day.targetValuesIndex in pages }
        assertTrue("$pages", day.targetValuesIndex in pages)
    }

    @Test
    fun aTappedHourAloneIsLabelledAndTappingItAgainDropsTheSelection() {
        app.syncLocations()
        val viewModel = viewModel()
        scope.launch { viewModel.uiState.collect { } }
        val day = awaitState(viewModel) { it is PriceDay } as PriceDay

        // The chart's picks reach the view model as the price screen hands them on
        val view = showPriceScreen(day, onResetChartSelection = { viewModel.selectHourPrice(it as? ChartDataItem.Hour.Price) })
        // Only a laid-out chart container, with non-zero width, yields bounds.
        val chart = { (view.getChildAt(0) as? RootForTest)?.semanticsOwner?.getAllSemanticsNodes(mergingEnabled = false)
            ?.firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == "price_graph_container" && it.boundsInRoot.width > 0 }?.boundsInRoot }
        val texts = { (view.getChildAt(0) as RootForTest).semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } } }
        // The hours the day chart labels (one of them may be the current hour, labelled with its minutes)
        val hourLabels = listOf("00", "06", "18", "23")
        // The wait ends once the chart exists and at least one default hour label is shown, so the
        // taps below hit a drawn chart.
        awaitMainClock(Duration.ofMillis(100), timeoutMs = 5_000) { chart() != null && texts().any { it in hourLabels } }
        assertTrue(texts().toString(), texts().any { it in hourLabels })
        val root = view.getChildAt(0)
        // The middle of the bar of 12 o'clock: 24 bars share the chart's width inside its 4dp side padding
        val bounds = chart()!!
        val padding = 4 * view.resources.displayMetrics.density
        // The inner width is divided into 24 whole-pixel bars, and 12.5 bar widths land in the
        // middle of bar 12. For example, with a width of 1000 px at density 2, the padding is 8,
        // the inner width 984, the bar width 41, and x = left + 8 + 512.5.
        val x = bounds.left + padding + ((bounds.width - 2 * padding).toInt() / 24) * 12.5f
        // tap sends a down event and then an up event at the same point, vertically centred in the
        // chart, so the root sees a single tap.
        fun tap() = listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
            root.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, bounds.top + bounds.height / 2, 0))
        }
        // selectedHour is null when nothing is selected or the selection is not an hour.
        val selectedHour = { ((viewModel.uiState.value as PriceDay).selectedValue?.value as? ChartDataItem.Hour)?.time?.hour }

        tap()
        // The wait needs both the selection to reach the view model and the default labels to
        // disappear. "12" is not among hourLabels, so the selected hour's own label does not
        // count.
        awaitMainClock(Duration.ofMillis(100), timeoutMs = 5_000) { selectedHour() == 12 && texts().none { it in hourLabels } }
        assertEquals(12, selectedHour())
        // Only the selected hour keeps a label under the chart
        assertTrue(texts().toString(), texts().none { it in hourLabels })
        // A second tap on the same bar hands on a pick that clears the selection.
        tap()
        awaitMainClock(Duration.ofMillis(100), timeoutMs = 5_000) { selectedHour() == null }
        assertEquals(null, selectedHour())
    }

    @Test
    fun theMonthChartDropsTheSelectedDayWhenNoBarIsSelected() {
        app.syncLocations()
        val viewModel = viewModel()
        // The granularity is set before collection starts, so the first state awaited is a month
        // state.
        viewModel.onChangeGranularity(Granularity.MONTH)
        scope.launch { viewModel.uiState.collect { } }
        val month = awaitState(viewModel) { it is PriceMonth } as PriceMonth
        // A day tapped on the month chart (as the chart hands it on)
        viewModel.selectOrFocusDay(month.months.flatMap { it.dailyPrices }.first { it.date == LocalDate.now(DateTimeUtils.appTimeZoneId()) })
        awaitState(viewModel) { (it as? PriceMonth)?.selectedValue != null }

        // The Price tab as its fragment shows it; a chart page that shows (as after a swipe) reports that none of its bars is selected
        showPricesScreen(viewModel)
        awaitMainClock(Duration.ofMillis(100), timeoutMs = 5_000) { (viewModel.uiState.value as PriceMonth).selectedValue == null }
        assertEquals(null, (viewModel.uiState.value as PriceMonth).selectedValue)
    }

    /** Shows the Price tab as its fragment does, with the location top bar's view model, animations off. */
    private fun showPricesScreen(viewModel: PriceViewModel, onNavigateTo15MinPrices: (Instant) -> Unit = {}): ComposeView {
        // The notification repository is needed only by the bell use case of the top bar's view
        // model.
        val notifications = NotificationCenterRepositoryImpl(NotificationCenterLocalDataSourceImpl(app.db.notificationCenterDao(), app.logger),
            NotificationCenterRemoteDataSourceImpl(app.retrofit.create(NotificationCenterService::class.java), app.logger), UserLocalDataSource(app.db.userDao()))
        val appBar = LocationTopAppBarViewModel(ObserveDefaultLocationUseCase(app.locationsRepository), ObserveLocationsWithConsumptionDevicesUseCase(app.locationsRepository),
            ObserveAggregatedConsumptionsForApplicableDevicesUseCase(app.vxConsumptionRepository),
            ObserveIsNotificationBellAlarmingUseCase(GetInstantSettingValueFlowUseCase(SettingRepositoryImpl(SettingLocalDataSource(app.db.settingsDao(), app.logger))), notifications, app.inAppMessageRepository),
            SetCurrentLocationUseCase(app.legacyLocationsRepository, app.locationRepository), app.clock, Dispatchers.Default)
        Settings.Global.putFloat(ApplicationProvider.getApplicationContext<Application>().contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        restartComposeDispatcher()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // PricesScreen reads the view model itself, so the selection changes the chart hands on
        // reach uiState.
        return ComposeView(activity).apply { setContent { VelvoNexTheme { PricesScreen(viewModel, appBar, onNavigateTo15MinPrices, { _, _ -> }, {}, {}, {}) } } }
            .also { activity.setContentView(it) }
    }

    @Test
    fun aTapOnADayWithoutPricesKeepsTheSelectedDay() {
        app.syncLocations()
        val viewModel = viewModel()
        viewModel.onChangeGranularity(Granularity.MONTH)
        scope.launch { viewModel.uiState.collect { } }
        val month = awaitState(viewModel) { it is PriceMonth } as PriceMonth
        val days = month.months[month.currentValuesIndex].dailyPrices
        // The month is padded to its last day
        assertEquals(YearMonth.from(days.first().date).lengthOfMonth(), days.size)
        val view = showPricesScreen(viewModel)
        val chart = { (view.getChildAt(0) as? RootForTest)?.semanticsOwner?.getAllSemanticsNodes(mergingEnabled = false)
            ?.firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == "price_graph_container" && it.boundsInRoot.width > 0 }?.boundsInRoot }
        awaitMainClock(Duration.ofMillis(100), timeoutMs = 5_000) { chart() != null }
        // 31 bars share the chart's width inside its 4dp side padding; a month of fewer days is centred
        val bounds = chart()!!
        val padding = 4 * view.resources.displayMetrics.density
        // The bar spacing is the inner width divided into 31 whole-pixel slots. For example, an
        // inner width of 620 px gives a spacing of 20.
        val spacing = (bounds.width - 2 * padding).toInt() / 31
        // The offset is half the width of the unused slots, in integer pixels. For a 30-day month
        // with a spacing of 20, it is 10.
        val offset = (31 - days.size) * spacing / 2
        fun tap(index: Int) = listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
            view.getChildAt(0).dispatchTouchEvent(MotionEvent.obtain(0, 0, action, bounds.left + padding + spacing * (index + 0.5f) - offset, bounds.top + bounds.height / 2, 0))
        }
        val today = LocalDate.now(DateTimeUtils.appTimeZoneId())
        val selectedDate = { ((viewModel.uiState.value as PriceMonth).selectedValue?.value as? ChartDataItem.Day)?.date }

        tap(days.indexOfFirst { it.date == today })
        awaitMainClock(Duration.ofMillis(100), timeoutMs = 5_000) { selectedDate() == today }
        assertEquals(today, selectedDate())
        // A day of the month without prices (before yesterday or after tomorrow); the chart marks it as its selected bar
        val missing = days.last { it is ChartDataItem.Day.MissingDay }
        tap(days.indexOf(missing))
        // The label uses the short weekday name and the day number, formatted in the default
        // locale, as the chart shows them for its selected bar.
        val label = DateTimeFormatter.ofPattern("E d").format(missing.date)
        awaitMainClock(Duration.ofMillis(100), timeoutMs = 5_000) { (view.getChildAt(0) as RootForTest).semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
            .any { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } } }
        // The chart hands its selected bar on in an effect of that frame
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(today, selectedDate())
        // The quarter-hour prices the top bar's menu opens are still today's
        assertEquals(today.atStartOfDay(DateTimeUtils.appTimeZoneId()).toInstant(), viewModel.target15minPriceDate.value)
    }

    @Test
    fun theInfoButtonBesideTheTitleOpensTheAppsPricePage() {
        app.syncLocations()
        val viewModel = viewModel()
        scope.launch { viewModel.uiState.collect { } }
        val day = awaitState(viewModel) { it is PriceDay } as PriceDay

        val opened = mutableListOf<String>()
        // The handler records each URI instead of opening it.
        val uriHandler = object : UriHandler { override fun openUri(uri: String) { opened += uri } }
        val view = showPriceScreen(day, uriHandler = uriHandler)
        // The external-link icon beside the title (the icon button carries the shared tag)
        val button = { (view.getChildAt(0) as? RootForTest)?.semanticsOwner?.getAllSemanticsNodes(mergingEnabled = true)
            ?.firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == "global_button_close" } }
        awaitMainClock(Duration.ofMillis(100), timeoutMs = 5_000) { button() != null }
        button()!!.config[SemanticsActions.OnClick].action!!()
        // Exactly one URI has to be opened, and it has to be the price page.
        assertEquals(listOf("https://www.energy-app.example/en/app/components/price"), opened)
    }

    @Test
    fun whenThePriceServiceFailsAndNoPricesAreStoredTheScreenSaysTheDataIsNotAvailable() {
        pricesAvailable = false
        app.syncLocations()
        val viewModel = viewModel()
        scope.launch { viewModel.uiState.collect { } }

        // With the service refusing and nothing stored, the state turns into an Error that wraps
        // DataNotAvailableException.
        val state = awaitState(viewModel) { it is PriceScreenUiState.Error } as PriceScreenUiState.Error
        assertTrue("${state.throwable}", state.throwable is DataNotAvailableException)
    }

    @Test
    fun withoutPricesTheTopBarsMenuOpensTheQuarterHourPricesOfNow() {
        pricesAvailable = false
        app.syncLocations()
        val viewModel = viewModel()
        scope.launch { viewModel.uiState.collect { } }
        awaitState(viewModel) { it is PriceScreenUiState.Error }
        val opened = mutableListOf<Instant>()
        // The 15-minute navigation callback records the instant it is given.
        val view = showPricesScreen(viewModel) { opened += it }
        fun node(match: (SemanticsNode) -> Boolean) = (view.getChildAt(0) as? RootForTest)?.semanticsOwner?.getAllSemanticsNodes(mergingEnabled = true)?.firstOrNull(match)
        val day = { node { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { text -> text.text == "Per day" } } }
        val quarterHours = { node { it.config.getOrNull(SemanticsProperties.TestTag) == "global_topNavigationBar_overlay_top_granularity_min15" } }
        awaitMainClock(Duration.ofMillis(100), timeoutMs = 5_000) { day() != null }
        // The closed menu shows the chosen period; a tap opens it
        day()!!.config[SemanticsActions.OnClick].action!!()
        awaitMainClock(Duration.ofMillis(100), timeoutMs = 5_000) { quarterHours() != null }
        // Taking the time before the click and again after it brackets the instant that should be
        // handed over.
        val before = Instant.now()
        quarterHours()!!.config[SemanticsActions.OnClick].action!!()
        assertEquals(1, opened.size)
        // A single navigation has to happen, with an instant between those two times, so it means
        // now, since there are no prices to pick a day from.
        assertTrue("${opened.single()}", opened.single() in before..Instant.now())
    }

    @Test
    fun theInsightCo2WidgetOpensThePricesOnTheCo2Dimension() {
        app.syncLocations()
        // The saved-state dimension is applied from the handle alone, with no screen or call
        // involved.
        val viewModel = viewModel("dataDimension" to "CO2")
        awaitMain(2_000) { viewModel.dataDimension.value == DataDimension.CO2 }
        assertEquals(DataDimension.CO2, viewModel.dataDimension.value)
    }
}
