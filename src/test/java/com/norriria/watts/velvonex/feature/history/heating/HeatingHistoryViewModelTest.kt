/*
 * Tests the heating History screen against the same AppWiring and a local mock web server. The
 * dispatcher serves the wiring's canned answers but edits some of them. It can switch the heat
 * meter's unit in the locations answer, and it always adds a subscription to prov-heat in the
 * provisioning answer. It answers prov-heat's details with allowM3ToggleForHeating true and serves
 * one day of weather history for a postal-code prefix. Besides the shared wiring, the test builds
 * a BravaVan repository and a devices repository from their injection modules. Tests store hourly
 * heat readings and utilisation directly, then wait for the view model or the composed screen to
 * show them.
 */
package com.norriria.watts.velvonex.feature.history.heating

import com.norriria.watts.awaitMainClock
import java.time.Duration
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.norriria.watts.awaitMain
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.consumption.ConsumptionDomainModel
import com.norriria.watts.core.consumption.domain.usecase.GetAggregatedWeeklyHeatingConsumptionUseCase
import com.norriria.watts.core.consumption.domain.usecase.GetAggregatedYearlyHeatingConsumptionUseCase
import com.norriria.watts.core.type.consumption.MeasuredQuality
import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.feature.dashboard.automaticdevice.bravavan.domain.BravaVan
import com.norriria.watts.feature.dashboard.automaticdevice.bravavan.usecase.GetBravaVanUseCase
import com.norriria.watts.feature.location.domain.usecase.ObserveHeatingDeviceWithConsumptionsUseCase
import com.norriria.watts.feature.location.domain.usecase.SaveAllowM3ToggleUseCase
import com.norriria.watts.feature.user.domain.usecase.ObserveDefaultLocationUseCase
import com.norriria.watts.feature.weather.domain.model.AddressDomainModel
import com.norriria.watts.feature.weather.domain.usecase.ObserveLocationWeatherHistoryUseCase
import com.norriria.watts.injection.remotemodules.BravaVanRemoteModule
import com.norriria.watts.injection.remotemodules.LocationsRemoteModule
import com.norriria.watts.velvonex.feature.AppWiring
import com.norriria.watts.velvonex.feature.history.heating.model.BravaVanUi
import com.norriria.watts.velvonex.feature.history.heating.model.HeatingUiState
import com.norriria.watts.velvonex.feature.history.model.DataDimension
import com.norriria.watts.velvonex.feature.history.model.HeaderWeatherData
import com.norriria.watts.velvonex.Granularity
import com.norriria.watts.velvonex.feature.user.domain.ObserveDeviceWithSubscriptionsUseCase
import com.norriria.watts.velvonex.feature.utility.domain.FetchInvoiceUrlUseCase
import com.norriria.watts.velvonex.feature.utility.domain.FetchProviderBottomLogoUrl
import java.math.BigDecimal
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
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.norriria.watts.velvonex.feature.history.showAndSwipeChartToThePeriodBefore

/** The user opens the History tab's heating chart and sees yesterday's heat consumption as a day bar. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HeatingHistoryViewModelTest {
    private val yesterday = ZonedDateTime.now(ZoneId.of("Europe/Copenhagen")).truncatedTo(ChronoUnit.DAYS).minusDays(1)
    /** The installations list the heat meter in m³ (unit 2) */
    private var heatMeterInCubicMetres = false
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            // Exact paths are matched first so their answers can be edited. In the locations
            // answer the regex replaces the first "Unit":"4" after dev-heat-1's DeviceId; in the
            // replacement, $12 means group 1 followed by the digit 2, since the pattern has one
            // group. In the provisioning answer, the first empty subscriptions array after
            // dev-heat-1 gets one subscription. Other paths fall back to AppWiring.answer, then to
            // the weather prefix, and otherwise to a 404.
            override fun dispatch(request: RecordedRequest) = when (request.path) {
                "/installations/api/v3/users/user-1/locations" -> AppWiring.answer(request.path!!)!!.let { answer ->
                    if (!heatMeterInCubicMetres) answer
                    else MockResponse().setBody(answer.getBody()!!.readUtf8().replace(Regex("(\"DeviceId\":\"dev-heat-1\".*?\"Unit\":\")4", RegexOption.DOT_MATCHES_ALL), "$12"))
                }
                // The heat meter's subscription is with a provider whose details allow m³ for heating
                "/provisioning/api/v1/locations" -> MockResponse().setBody(AppWiring.answer(request.path!!)!!.getBody()!!.readUtf8().replace(
                    Regex("(\"deviceId\":\"dev-heat-1\".*?\"subscriptions\":)\\[]", RegexOption.DOT_MATCHES_ALL),
                    "$1[{\"id\":\"sub-1\",\"tag\":\"heat\",\"activeFrom\":\"2026-01-01T00:00:00Z\",\"activeTo\":\"2099-01-01T00:00:00Z\"," +
                        "\"validFrom\":\"2026-01-01T00:00:00Z\",\"validTo\":\"2099-01-01T00:00:00Z\",\"isActive\":true,\"provider\":\"prov-heat\"}]"
                ))
                "/utilitiesOnboarding/api/v2/providers/prov-heat/details" ->
                    MockResponse().setBody("""{"invoiceUrl":"https://invoices.example/heat","allowM3ToggleForHeating":true}""")
                else -> AppWiring.answer(request.path!!) ?: when {
                    // Aarhus's weather history has yesterday's day
                    request.path!!.startsWith("/weather/api/v2/Forecast/History?postalCode=8000") -> MockResponse().setBody(
                        """[{"MaxTemp":4.5,"MinTemp":-1.0,"WDir":180,"WSpeed":3.2,"SHour":1.5,"Dt":"${yesterday.toLocalDate()}T00:00:00"}]"""
                    )
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        // Property initialisers run in declaration order, so the server is started before app is
        // built from it.
        start()
    }
    private val scope = CoroutineScope(Dispatchers.Main)
    private val app = AppWiring(ApplicationProvider.getApplicationContext(), server)
    /**
     * Built from the module's provider functions over the wiring's Retrofit, database, logger and
     * device synchronisation data source. The view model's GetBravaVanUseCase and
     * storeYesterdaysUtilisation share this one instance.
     */
    private val bravaVanRepository = BravaVanRemoteModule().let { m ->
        m.provideBravaVanRepository(
            m.provideBravaVanRemoteDataSource(m.provideBravaVanService(app.retrofit), app.logger),
            m.provideBravaVanLocalDataSource(m.provideBravaVanDao(app.db), app.logger), app.deviceSynchronisationDataSource
        )
    }
    /**
     * This devices repository sits over the legacy device DAO. SaveAllowM3ToggleUseCase uses it
     * both in the view model and where a test stores the toggle directly.
     */
    private val devicesRepository = LocationsRemoteModule().let { it.provideDevicesRepository(it.provideDeviceDataSource(app.db.legacyDeviceDao())) }

    @After
    fun stop() {
        scope.cancel()
        server.shutdown()
    }

    private fun viewModel() = HeatingHistoryViewModel(
        ObserveDefaultLocationUseCase(app.locationsRepository),
        ObserveHeatingDeviceWithConsumptionsUseCase(app.consumptionRepository),
        ObserveLocationWeatherHistoryUseCase(app.weatherRepository),
        GetAggregatedWeeklyHeatingConsumptionUseCase(Dispatchers.Default),
        GetAggregatedYearlyHeatingConsumptionUseCase(Dispatchers.Default),
        GetBravaVanUseCase(bravaVanRepository, app.logger),
        ObserveDeviceWithSubscriptionsUseCase(app.deviceRepository),
        FetchProviderBottomLogoUrl(app.providerRepository),
        FetchInvoiceUrlUseCase(app.providerRepository),
        SaveAllowM3ToggleUseCase(devicesRepository),
        app.clock,
        Dispatchers.Default
    )


    /** What the heating consumption sync stores (in UTC): 1.5 in the meter's unit and 0.02 m³ for each hour of yesterday, from local midnight. */
    private fun storeYesterdaysHeat(day: ZonedDateTime = yesterday) = runBlocking {
        // Saves 24 hourly readings for dev-heat-1 starting at day's midnight. A day then totals 24
        // × 1.5 = 36 in the meter's unit and 24 × 0.02 = 0.48 m³.
        app.consumptionDataSources.heating.saveConsumptions("dev-heat-1", (0 until 24).map { day.plusHours(it.toLong()) }.map {
            ConsumptionDomainModel.Heating(0.02, 0.0, it.toOffsetDateTime(), it.plusHours(1).toOffsetDateTime(), 0.0, 1.5, MeasuredQuality.MEASURED)
        }).getOrThrow()
    }

    /**
     * Converts a zoned time to UTC wall-clock time, the form utilisation periods are kept in.
     * Yesterday's local midnight becomes an hour on the evening before in UTC.
     */
    private fun utc(t: ZonedDateTime) = t.withZoneSameInstant(ZoneOffset.UTC).toLocalDateTime()

    /** What the utilisation fetch stores for yesterday (its period is kept in UTC). */
    private fun storeYesterdaysUtilisation() = runBlocking {
        // Stores one utilisation record spanning yesterday in UTC, whose first three values are
        // 61.5, 38.4 and 35.0. The UI later shows them rounded to 62, 38 and 35.
        bravaVanRepository.saveBravaVan("dev-heat-1", listOf(BravaVan(
            utc(yesterday)..<utc(yesterday.plusDays(1)), BigDecimal("61.5"), BigDecimal("38.4"), BigDecimal("35.0"), BigDecimal("0.3"), BigDecimal("0.3")
        ))).getOrThrow()
    }

    /**
     * 24 hours of 1.5 add up to a day bar of 36, and the bar keeps all 24 hourly readings.
     */
    @Test
    fun yesterdaysStoredHoursAddUpToItsDayBar() {
        app.syncLocations()
        storeYesterdaysHeat()
        val viewModel = viewModel()
        scope.launch { viewModel.dailyData.collect { } }
        // The bar is matched by local date, so any bar on yesterday counts. A Result.Error gives
        // null.
        fun yesterdaysBar() = (viewModel.dailyData.value as? Result.Success)?.data?.singleOrNull { it.value.time.toLocalDate() == yesterday.toLocalDate() }
        // The chart's zone starts as the system's and becomes the device's; the bars settle once it has
        awaitMain { yesterdaysBar()?.value?.value == 36.0 && viewModel.timeZone.value == yesterday.zone }
        (viewModel.dailyData.value as? Result.Error)?.let { throw it.exception }
        val day = yesterdaysBar()!!
        assertEquals(36.0, day.value.value, 1e-9)
        assertEquals(24, day.hourlyReadings.size)
    }

    @Test
    fun aHomeWithoutAHeatMeterShowsThatNoMeterIsSetUp() {
        app.syncLocations()
        // Deleting dev-heat-1 from the legacy device table after the sync leaves the home without
        // a heat meter.
        runBlocking { app.db.legacyDeviceDao().deleteDevice("dev-heat-1") }
        val viewModel = viewModel()
        scope.launch { viewModel.uiState.collect { } }
        // The state has to leave Loading before NoDevice can be asserted.
        awaitMain { viewModel.uiState.value != HeatingUiState.Loading }
        assertEquals(HeatingUiState.NoDevice, viewModel.uiState.value)
    }

    @Test
    fun whenTheProviderAllowsCubicMetresTheUserCanSwitchTheChartToM3() {
        app.syncLocations()
        storeYesterdaysHeat()
        // What the heating insight page stored when it fetched the provider's details
        runBlocking { SaveAllowM3ToggleUseCase(devicesRepository)(DeviceId("dev-heat-1"), true) }
        val viewModel = viewModel()
        scope.launch { viewModel.pages.collect { } }
        viewModel.startCollectingData()
        fun yesterdaysPage() = viewModel.pages.value?.values?.singleOrNull { it.time == yesterday.toLocalDateTime() }
        // In the meter's unit, yesterday totals 24 × 1.5 = 36.
        awaitMain { yesterdaysPage()?.totalConsumption == 36.0 && viewModel.timeZone.value == yesterday.zone }
        // The stored toggle should put m³ among the offered dimensions. The failure message prints
        // what was offered.
        assertTrue(viewModel.availableDimensions.value.toString(), DataDimension.Unit(DeviceUnit.CUBIC_METER) in viewModel.availableDimensions.value)

        viewModel.onSelectDataDimension(DataDimension.Unit(DeviceUnit.CUBIC_METER))
        // After the switch, the same page should total 24 × 0.02 = 0.48 m³.
        awaitMain { Math.abs((yesterdaysPage()?.totalConsumption ?: 0.0) - 0.48) < 1e-9 }
        assertEquals(DataDimension.Unit(DeviceUnit.CUBIC_METER), viewModel.dataDimension.value)
        assertEquals(0.48, yesterdaysPage()!!.totalConsumption, 1e-9)
    }

    /** A heat meter counting in m³ (its provider offers m³ too): choosing Week shows the m³ of yesterday's week. */
    @Test
    fun aHeatMeterInCubicMetresTurnsToTheWeekChosen() {
        // This is set before the sync, so the locations answer lists the meter with the replaced
        // unit.
        heatMeterInCubicMetres = true
        app.syncLocations()
        storeYesterdaysHeat()
        val viewModel = viewModel()
        scope.launch { viewModel.pages.collect { } }
        viewModel.startCollectingData()
        // The view model is expected to start in m³ on its own, because the meter counts in that
        // unit.
        awaitMain { viewModel.dataDimension.value == DataDimension.Unit(DeviceUnit.CUBIC_METER) && viewModel.pages.value != null && viewModel.timeZone.value == yesterday.zone }

        viewModel.onSelectGranularity(Granularity.WEEK)
        // A week page is one with seven bars, one of them yesterday's. Yesterday is the only
        // stored day, so the week totals the same 0.48.
        fun yesterdaysWeek() = viewModel.pages.value?.values?.singleOrNull { page -> page.consumptionBarItems.size == 7 && page.consumptionBarItems.any { it.time == yesterday.toLocalDateTime() } }
        awaitMain { yesterdaysWeek() != null }
        assertEquals(0.48, yesterdaysWeek()?.totalConsumption ?: 0.0, 1e-9)
    }

    @Test
    fun theLastHourOfADayShowsThatDaysUtilisation() {
        app.syncLocations()
        storeYesterdaysHeat()
        storeYesterdaysUtilisation()
        val viewModel = viewModel()
        // The collector on the main dispatcher updates this, and it becomes null again whenever
        // bravaVan emits null.
        var utilisation: BravaVanUi? = null
        scope.launch { viewModel.pages.collect { } }
        scope.launch { viewModel.bravaVan.collect { utilisation = it } }
        viewModel.startCollectingData()
        // The pages are drawn again in the device's zone once it is known; in UTC yesterday's page would end at 22:00
        val lastHour = yesterday.plusHours(23).toLocalDateTime()
        awaitMain { viewModel.pages.value?.values?.any { it.time == yesterday.toLocalDateTime() && it.consumptionBarItems.any { bar -> bar.time == lastHour } } == true && viewModel.timeZone.value == yesterday.zone }
        // single requires exactly one page to start at yesterday's midnight. Its key is the index
        // the pager would report for it.
        val (index, page) = viewModel.pages.value!!.entries.single { it.value.time == yesterday.toLocalDateTime() }
        // Once yesterday's page is focused, the card is expected with the rounded values 62, 38
        // and 35.
        viewModel.onPageChanged(index)
        awaitMain { utilisation != null }
        assertEquals(BravaVanUi(utc(yesterday)..<utc(yesterday.plusDays(1)), 62, 38, 35), utilisation)

        // The user taps the day's last hour, 23:00
        viewModel.onSelectBarItem(page.consumptionBarItems.single { it.time == lastHour })
        // The card would go as soon as the selection is applied; give it a second
        awaitMain(1_000) { utilisation == null }
        assertEquals(62, utilisation?.inletTemp)
    }

    @Test
    fun aDayBarChosenInTheWeekChartShowsThatDaysWeather() {
        app.syncLocations()
        storeYesterdaysHeat()
        // What the weather sync worker stores for the postal code of the user's home
        runBlocking {
            // The user's postal code is stored as an address, then weather history is synced. That
            // requests the path the server answers with yesterday's day.
            app.weatherRepository.syncLocationWeatherHistoryWithExternalSourceFromList(listOf(AddressDomainModel("user-1", "8000")))
            app.weatherRepository.syncLocationWeatherHistoryWithExternalSource()
        }
        val viewModel = viewModel()
        scope.launch { viewModel.pages.collect { } }
        scope.launch { viewModel.consumptionHeaderData.collect { } }
        viewModel.onSelectGranularity(Granularity.WEEK)
        // Picks the week page holding yesterday's bar, together with its key.
        fun yesterdaysPage() = viewModel.pages.value?.entries?.singleOrNull { (_, page) -> page.consumptionBarItems.any { it.time == yesterday.toLocalDateTime() } }
        awaitMain { yesterdaysPage() != null && viewModel.granularity.value == Granularity.WEEK && viewModel.timeZone.value == yesterday.zone }
        val (index, page) = yesterdaysPage()!!
        viewModel.onPageChanged(index)
        // The page is focused first, then yesterday's day bar is selected. The header should then
        // carry that day's weather.
        viewModel.onSelectBarItem(page.consumptionBarItems.single { it.time == yesterday.toLocalDateTime() })
        awaitMain { viewModel.consumptionHeaderData.value?.weatherData != null }
        // The expected values follow the served JSON in the order MinTemp, MaxTemp, SHour, WSpeed,
        // for yesterday's date.
        assertEquals(HeaderWeatherData(yesterday.toLocalDate(), -1.0, 4.5, 1.5, 3.2), viewModel.consumptionHeaderData.value?.weatherData)
    }

    /**
     * Both days hold 36, so a header of 1.5 can only be the selected hour: bar 5, 05:00, holds
     * 1.5.
     */
    @Test
    fun aBarSelectedBeforeASwipeLeavesTheHeaderToTheDayBefore() {
        app.syncLocations()
        storeYesterdaysHeat(yesterday.minusDays(1))
        storeYesterdaysHeat()
        val viewModel = viewModel()
        viewModel.startCollectingData()
        fun header() = (viewModel.uiState.value as? HeatingUiState.Ready)?.headerData?.mainValue?.value
        // Yesterday's 05:00 bar is selected, as a tap on it does, before the chart is swiped
        showAndSwipeChartToThePeriodBefore({
            // ready() selects yesterday's bar 5 once, while that page is focused and nothing is
            // selected. It reports ready once the header shows the hour's 1.5.
            viewModel.focusedPageItem.value?.takeIf { it.time == yesterday.toLocalDateTime() && viewModel.selectedBarItem.value == null }
                ?.let { viewModel.onSelectBarItem(it.consumptionBarItems[5]) }
            header() == 1.5
        }) {
            HeatingHistoryContent(viewModel, {}, {}, {}, onChangeChartFocusMode = {})
        }
        // The test waits until the pager focuses the day before and the header has left the
        // selected hour's value.
        awaitMainClock(Duration.ofMillis(16)) { viewModel.focusedPageItem.value?.time == yesterday.minusDays(1).toLocalDateTime() && header() != 1.5 }
        // The chart settled on the day before, and the header shows that day's total, not the hour selected on yesterday's
        assertEquals(yesterday.minusDays(1).toLocalDateTime(), viewModel.focusedPageItem.value?.time)
        assertEquals(36.0, header()!!, 1e-9)
    }

    /**
     * With yesterday's utilisation stored, the composed screen should show 61.5 rounded to 62 in
     * its inlet tile.
     */
    @Test
    fun theTemperatureTilesUnderADayWithAUtilisationShowItsInletTemperature() {
        app.syncLocations()
        storeYesterdaysHeat()
        storeYesterdaysUtilisation()
        val viewModel = viewModel()
        viewModel.startCollectingData()
        Settings.Global.putFloat(ApplicationProvider.getApplicationContext<Application>().contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        restartComposeDispatcher()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity).apply { setContent { VelvoNexTheme { HeatingHistoryContent(viewModel, {}, {}, {}, onChangeChartFocusMode = {}) } } }
        activity.setContentView(view)
        // Every text in the unmerged semantics tree, one entry per text.
        fun texts() = (view.getChildAt(0) as? RootForTest)?.semanticsOwner?.getAllSemanticsNodes(mergingEnabled = false).orEmpty()
            .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }
        // Yesterday's chart is shown with its utilisation, so the outside and inside temperature tiles are drawn below it
        awaitMainClock(Duration.ofMillis(16)) { "Inlet: 62 °C" in texts() }
        // The failure message lists every text on screen.
        assertTrue(texts().toString(), "Inlet: 62 °C" in texts())
    }
}
