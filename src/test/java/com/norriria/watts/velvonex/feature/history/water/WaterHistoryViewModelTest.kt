/*
 * Drives WaterHistoryViewModel through scenarios on the water history chart, with its repositories
 * taken from AppWiring over a MockWebServer. Each test syncs locations and then stores readings or
 * forecasts for "dev-water-1" directly in the water data source. It then builds a fresh view model
 * and keeps one of its flows collected on the Main-dispatcher scope. It polls with awaitMain until
 * the chart has settled in the test's zone, and only then asserts. Two tests also build the
 * electricity and heating view models, so that HistoryScreen's utility selection effect and its
 * forwarding of the data dimension can be run against the water tab.
 */
package com.norriria.watts.velvonex.feature.history.water

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import com.norriria.watts.core.consumption.domain.usecase.GetAggregatedWeeklyElectricityConsumptionsUseCase
import com.norriria.watts.core.consumption.domain.usecase.GetAggregatedWeeklyElectricityProductionUseCase
import com.norriria.watts.core.consumption.domain.usecase.GetAggregatedYearlyElectricityConsumptionsUseCase
import com.norriria.watts.core.consumption.domain.usecase.GetAggregatedYearlyElectricityProductionUseCase
import com.norriria.watts.core.consumption.domain.usecase.GetAggregatedWeeklyHeatingConsumptionUseCase
import com.norriria.watts.core.consumption.domain.usecase.GetAggregatedYearlyHeatingConsumptionUseCase
import com.norriria.watts.feature.dashboard.automaticdevice.bravavan.usecase.GetBravaVanUseCase
import com.norriria.watts.feature.dashboard.nortavel.domain.usecase.ObserveAllNortaVelUseCase
import com.norriria.watts.feature.location.domain.usecase.ObserveElectricityDeviceWithConsumptionsUseCase
import com.norriria.watts.feature.location.domain.usecase.ObserveHeatingDeviceWithConsumptionsUseCase
import com.norriria.watts.feature.location.domain.usecase.SaveAllowM3ToggleUseCase
import com.norriria.watts.injection.remotemodules.BravaVanRemoteModule
import com.norriria.watts.injection.remotemodules.LocationsRemoteModule
import com.norriria.watts.velvonex.feature.history.HistoryViewModel
import com.norriria.watts.velvonex.feature.history.UtilitySelectionEffect
import com.norriria.watts.velvonex.feature.history.electricity.ElectricityHistoryViewModel
import com.norriria.watts.velvonex.feature.history.heating.HeatingHistoryViewModel
import com.norriria.watts.velvonex.feature.history.model.DataDimension
import com.norriria.watts.velvonex.feature.history.model.HistoryUtility
import com.norriria.watts.awaitMain
import com.norriria.watts.awaitMainClock
import com.norriria.watts.velvonex.feature.history.showAndSwipeChartToThePeriodBefore
import java.time.Duration
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.consumption.ConsumptionDomainModel
import com.norriria.watts.core.consumption.DataStatus
import com.norriria.watts.core.consumption.domain.usecase.GetAggregatedWeeklyWaterConsumptionUseCase
import com.norriria.watts.core.consumption.domain.usecase.GetAggregatedYearlyWaterConsumptionUseCase
import com.norriria.watts.core.type.consumption.MeasuredQuality
import com.norriria.watts.feature.location.domain.usecase.ObserveWaterDeviceWithConsumptionsUseCase
import com.norriria.watts.feature.user.domain.usecase.ObserveDefaultLocationUseCase
import com.norriria.watts.feature.weather.domain.usecase.ObserveLocationWeatherHistoryUseCase
import com.norriria.watts.velvonex.Granularity
import com.norriria.watts.velvonex.feature.AppWiring
import com.norriria.watts.velvonex.feature.history.dateLabel
import com.norriria.watts.velvonex.feature.history.water.model.WaterUiState
import com.norriria.watts.velvonex.feature.user.domain.ObserveDeviceWithSubscriptionsUseCase
import com.norriria.watts.velvonex.feature.utility.domain.FetchInvoiceUrlUseCase
import com.norriria.watts.velvonex.feature.utility.domain.FetchProviderBottomLogoUrl
import java.time.DayOfWeek
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The user opens the History tab's water chart and sees yesterday's consumption as a day bar. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WaterHistoryViewModelTest {
    /**
     * The dispatcher sends every request's path to AppWiring.answer, and a path that it returns
     * null for gets a 404. The server is declared and started before app because property
     * initializers run top to bottom and AppWiring is given this server.
     */
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = AppWiring.answer(request.path!!) ?: MockResponse().setResponseCode(404)
        }
        start()
    }
    /**
     * Collectors launched on this scope keep the view model's flows subscribed while the test
     * polls their values, and they live until stop cancels the scope.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    private val app = AppWiring(ApplicationProvider.getApplicationContext(), server)

    @After
    fun stop() {
        // The scope is cancelled before the server shuts down, so no collector launched by a test
        // keeps running once the test has ended.
        scope.cancel()
        server.shutdown()
    }

    /**
     * Each call builds a new view model over the repositories shared in app. The weekly and yearly
     * aggregation use cases and the view model itself get Dispatchers.Default, so results arrive
     * off the main thread and every test waits with awaitMain instead of reading a value once.
     */
    private fun viewModel() = WaterHistoryViewModel(
        ObserveDefaultLocationUseCase(app.locationsRepository),
        ObserveWaterDeviceWithConsumptionsUseCase(app.consumptionRepository),
        ObserveLocationWeatherHistoryUseCase(app.weatherRepository),
        GetAggregatedWeeklyWaterConsumptionUseCase(Dispatchers.Default),
        GetAggregatedYearlyWaterConsumptionUseCase(Dispatchers.Default),
        ObserveDeviceWithSubscriptionsUseCase(app.deviceRepository),
        FetchProviderBottomLogoUrl(app.providerRepository),
        FetchInvoiceUrlUseCase(app.providerRepository),
        app.clock,
        Dispatchers.Default
    )

    // The other tabs' view models, which HistoryScreen's utility selection effect stops
    private fun electricityViewModel() = ElectricityHistoryViewModel(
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

    /**
     * The BravaVan repository is assembled by hand from BravaVanRemoteModule: a remote source over
     * app.retrofit, a local source over a DAO from app.db, and app's device synchronisation
     * source. The m³ toggle use case gets a device repository over the legacy device DAO.
     */
    private fun heatingViewModel() = HeatingHistoryViewModel(
        ObserveDefaultLocationUseCase(app.locationsRepository),
        ObserveHeatingDeviceWithConsumptionsUseCase(app.consumptionRepository),
        ObserveLocationWeatherHistoryUseCase(app.weatherRepository),
        GetAggregatedWeeklyHeatingConsumptionUseCase(Dispatchers.Default),
        GetAggregatedYearlyHeatingConsumptionUseCase(Dispatchers.Default),
        BravaVanRemoteModule().let { m -> GetBravaVanUseCase(m.provideBravaVanRepository(m.provideBravaVanRemoteDataSource(m.provideBravaVanService(app.retrofit), app.logger),
            m.provideBravaVanLocalDataSource(m.provideBravaVanDao(app.db), app.logger), app.deviceSynchronisationDataSource), app.logger) },
        ObserveDeviceWithSubscriptionsUseCase(app.deviceRepository),
        FetchProviderBottomLogoUrl(app.providerRepository),
        FetchInvoiceUrlUseCase(app.providerRepository),
        SaveAllowM3ToggleUseCase(LocationsRemoteModule().let { it.provideDevicesRepository(it.provideDeviceDataSource(app.db.legacyDeviceDao())) }),
        app.clock,
        Dispatchers.Default
    )

    @Test
    fun yesterdaysStoredHoursAddUpToItsDayBar() {
        // Locations are synced before any reading is stored or any view model is built, and every
        // test in this class keeps this order.
        app.syncLocations()
        // What the water consumption sync stores (in UTC): 0.25 m³ for each hour of yesterday, from local midnight
        val yesterday = ZonedDateTime.now(ZoneId.of("Europe/Copenhagen")).truncatedTo(ChronoUnit.DAYS).minusDays(1)
        runBlocking {
            // 24 hourly readings of 0.25 m³ start at yesterday's local midnight, so 24 × 0.25 =
            // 6.0 m³ is the day total that the wait and the assertions expect.
            app.consumptionDataSources.water.saveConsumptions("dev-water-1", (0 until 24).map { yesterday.plusHours(it.toLong()) }.map {
                ConsumptionDomainModel.Water(it.toOffsetDateTime(), it.plusHours(1).toOffsetDateTime(), 0.0, 0.25, MeasuredQuality.MEASURED)
            }).getOrThrow()
        }
        val viewModel = viewModel()
        // The empty collector only subscribes to dailyData, so its value keeps updating while the
        // test polls it.
        scope.launch { viewModel.dailyData.collect { } }
        // Picks the one bar dated yesterday. singleOrNull gives null while the data is loading and
        // also if two bars share that date, so either case keeps the wait below going.
        fun yesterdaysBar() = (viewModel.dailyData.value as? Result.Success)?.data?.singleOrNull { it.value.time.toLocalDate() == yesterday.toLocalDate() }
        // The chart's zone starts as the system's and becomes the device's; the bars settle once it has
        awaitMain { yesterdaysBar()?.value?.value == 6.0 && viewModel.timeZone.value == yesterday.zone }
        (viewModel.dailyData.value as? Result.Error)?.let { throw it.exception }
        val day = yesterdaysBar()!!
        assertEquals(6.0, day.value.value, 1e-9)
        // The day bar keeps the 24 hourly readings it was summed from, one for each stored hour.
        assertEquals(24, day.hourlyReadings.size)
    }

    @Test
    fun aWeeksDateLabelNamesTheFirstAndLastDayOfItsBars() {
        app.syncLocations()
        // A single reading on last week's Wednesday: the week's other bars are empty ones
        val wednesday = ZonedDateTime.now(ZoneId.of("Europe/Copenhagen")).truncatedTo(ChronoUnit.DAYS).minusWeeks(1).with(DayOfWeek.WEDNESDAY)
        runBlocking {
            app.consumptionDataSources.water.saveConsumptions("dev-water-1", listOf(
                ConsumptionDomainModel.Water(wednesday.toOffsetDateTime(), wednesday.plusHours(1).toOffsetDateTime(), 0.0, 0.25, MeasuredQuality.MEASURED)
            )).getOrThrow()
        }
        val viewModel = viewModel()
        scope.launch { viewModel.pages.collect { } }
        // Week is selected after collection has started. The wait below also checks the
        // granularity, so a page left over from the default view is not taken for a week page.
        viewModel.onSelectGranularity(Granularity.WEEK)
        // pages is searched by its values for the one page holding a bar dated Wednesday. null
        // means no page has it yet, or more than one page does.
        fun wednesdaysWeek() = viewModel.pages.value?.values?.singleOrNull { page -> page.consumptionBarItems.any { it.time.toLocalDate() == wednesday.toLocalDate() } }
        awaitMain { wednesdaysWeek() != null && viewModel.granularity.value == Granularity.WEEK && viewModel.timeZone.value == wednesday.zone }
        val page = wednesdaysWeek()!!
        // What WaterHistoryContent shows above the chart for the focused page
        val days = page.consumptionBarItems.map { it.time.format(DateTimeFormatter.ofPattern("d. MMM yyyy", viewModel.locale.value)) }
        assertEquals("${days.first()} - ${days.last()}", page.time.dateLabel(Granularity.WEEK, viewModel.locale.value))
    }

    @Test
    fun theCurrentWeekIsShownInProgressThoughItsForecastsReachIntoNextWeek() {
        app.syncLocations()
        // A reading early today, and what the forecast sync stores: a forecast for each day from today to next week
        val today = ZonedDateTime.now(ZoneId.of("Europe/Copenhagen")).truncatedTo(ChronoUnit.DAYS)
        runBlocking {
            app.consumptionDataSources.water.saveConsumptions("dev-water-1", listOf(
                ConsumptionDomainModel.Water(today.plusHours(1).toOffsetDateTime(), today.plusHours(2).toOffsetDateTime(), 0.0, 0.25, MeasuredQuality.MEASURED)
            )).getOrThrow()
            // Nine daily forecasts run from today to today plus 8 days. Today plus 7 days always
            // falls in a later ISO week, so some of the forecasts lie past the current week on any
            // weekday.
            app.consumptionDataSources.water.saveForecasts("dev-water-1", (0L..8L).map { today.plusDays(it) }.map {
                // Forecast rows carry 0.4 in the third field and -1.0 in the fourth, where the
                // measured rows in this class carry 0.0 and the reading.
                ConsumptionDomainModel.Water(it.toOffsetDateTime(), it.plusDays(1).toOffsetDateTime(), 0.4, -1.0, MeasuredQuality.FORECAST)
            }).getOrThrow()
        }
        val viewModel = viewModel()
        scope.launch { viewModel.pages.collect { } }
        viewModel.onSelectGranularity(Granularity.WEEK)
        fun thisWeek() = viewModel.pages.value?.values?.singleOrNull { page -> page.consumptionBarItems.any { it.time.toLocalDate() == today.toLocalDate() } }
        awaitMain { thisWeek() != null && viewModel.granularity.value == Granularity.WEEK && viewModel.timeZone.value == today.zone }
        // The week holding today must be InProgress, even though the forecasts cover its remaining
        // days and go beyond them.
        assertEquals(DataStatus.InProgress, thisWeek()!!.dataStatus)
    }

    @Test
    fun aWaterMeterWithoutReadingsShowsTheNoConsumptionsState() {
        app.syncLocations()
        // No reading is stored for the water device before this view model is built.
        val viewModel = viewModel()
        scope.launch { viewModel.uiState.collect { } }
        // The assertion restates the wait's condition, so the test fails if the wait ends without
        // the state being reached.
        awaitMain { viewModel.uiState.value == WaterUiState.NoConsumptions }
        assertEquals(WaterUiState.NoConsumptions, viewModel.uiState.value)
    }

    /** With Price chosen on the electricity tab the user opens the water tab: its figures are in the dimension History names. */
    @Test
    fun openingWaterWithPriceChosenShowsTheFiguresOfTheShownDimension() {
        app.syncLocations()
        val yesterday = ZonedDateTime.now(ZoneId.of("Europe/Copenhagen")).truncatedTo(ChronoUnit.DAYS).minusDays(1)
        runBlocking {
            app.consumptionDataSources.water.saveConsumptions("dev-water-1", (0 until 24).map { yesterday.plusHours(it.toLong()) }.map {
                ConsumptionDomainModel.Water(it.toOffsetDateTime(), it.plusHours(1).toOffsetDateTime(), 0.0, 0.25, MeasuredQuality.MEASURED)
            }).getOrThrow()
        }
        // History's own view model gets an empty SavedStateHandle and holds the data dimension
        // that the tabs share.
        val history = HistoryViewModel(ObserveDefaultLocationUseCase(app.locationsRepository), SavedStateHandle(), Dispatchers.Default)
        val water = viewModel()
        scope.launch { water.pages.collect { } }
        scope.launch { water.timeZone.collect { } }
        // Currency is set before either effect starts, as if it had been picked on the electricity
        // tab earlier.
        history.setDataDimension(DataDimension.Currency)
        // HistoryScreen's effects on the water tab: the utility selection, and History's dimension handed to the tab's view model
        scope.launch { UtilitySelectionEffect(this, electricityViewModel(), heatingViewModel(), water, history, mutableStateOf(HistoryUtility.WATER)) }
        // Every dimension History emits, including the first one, is handed on to the water view
        // model.
        scope.launch { history.dataDimension.collect { water.onSelectDataDimension(it) } }
        fun yesterdaysTotal() = water.pages.value?.values?.singleOrNull { it.time.toLocalDate() == yesterday.toLocalDate() }?.totalConsumption
        // The meter's unit replaces the selection as the device loads. 6 m³ cost 360 kr at the default 60 kr a m³
        fun shownTotal() = if (history.dataDimension.value is DataDimension.Unit) 6.0 else 360.0
        // Waits until the zone is the device's, History and the tab agree on the dimension, and
        // yesterday's page total matches that dimension.
        awaitMain { water.timeZone.value == yesterday.zone && history.dataDimension.value == water.dataDimension.value && yesterdaysTotal() == shownTotal() }
        assertEquals(shownTotal(), yesterdaysTotal()!!, 1e-9)
    }

    @Test
    fun aBarSelectedBeforeASwipeLeavesTheHeaderToTheDayBefore() {
        app.syncLocations()
        val yesterday = ZonedDateTime.now(ZoneId.of("Europe/Copenhagen")).truncatedTo(ChronoUnit.DAYS).minusDays(1)
        runBlocking {
            // 0.5 m³ for each hour of the day before yesterday, 0.25 m³ for each of yesterday's
            app.consumptionDataSources.water.saveConsumptions("dev-water-1", (0 until 48).map { yesterday.minusDays(1).plusHours(it.toLong()) }.map {
                // `it < yesterday` compares instants. The first 24 hours get 0.5 m³ each and
                // yesterday's 24 get 0.25 m³ each, so the two day totals are 12.0 and 6.0.
                ConsumptionDomainModel.Water(it.toOffsetDateTime(), it.plusHours(1).toOffsetDateTime(), 0.0, if (it < yesterday) 0.5 else 0.25, MeasuredQuality.MEASURED)
            }).getOrThrow()
        }
        val viewModel = viewModel()
        // Here the view model starts its own collection, instead of the test launching a collector
        // on the scope.
        viewModel.startCollectingData()
        // Gives the header's main value, or null while the state is not Ready.
        fun header() = (viewModel.uiState.value as? WaterUiState.Ready)?.headerData?.mainValue?.value
        // Yesterday's 05:00 bar is selected, as a tap on it does, before the chart is swiped
        showAndSwipeChartToThePeriodBefore({
            // A bar is selected only while yesterday's page is focused and nothing is selected
            // yet, so it happens once. Index 5 is yesterday's 05:00 bar. The check is ready once
            // the header shows that bar's 0.25.
            viewModel.focusedPageItem.value?.takeIf { it.time == yesterday.toLocalDateTime() && viewModel.selectedBarItem.value == null }
                ?.let { viewModel.onSelectBarItem(it.consumptionBarItems[5]) }
            header() == 0.25
        }) {
            // The content is rendered with no-op callbacks, so only the view model reacts to the
            // swipe.
            WaterHistoryContent(viewModel, {}, {}, {}, onChangeChartFocusMode = {})
        }
        // Waits, with a 16 ms step passed to awaitMainClock, until the day before yesterday is
        // focused and the header no longer shows the selected hour's 0.25.
        awaitMainClock(Duration.ofMillis(16)) { viewModel.focusedPageItem.value?.time == yesterday.minusDays(1).toLocalDateTime() && header() != 0.25 }
        // The header shows the day before's total, not the hour selected on yesterday's chart
        assertEquals(12.0, header()!!, 1e-9)
    }

    @Test
    fun aWeekTurnedIntoDaysShowsTheWeeksFirstDay() {
        app.syncLocations()
        val today = ZonedDateTime.now(ZoneId.of("Europe/Copenhagen")).truncatedTo(ChronoUnit.DAYS)
        runBlocking {
            // 0.25 m³ for each hour of the three weeks before today
            app.consumptionDataSources.water.saveConsumptions("dev-water-1", (1..21 * 24).map { today.minusHours(it.toLong()) }.map {
                ConsumptionDomainModel.Water(it.toOffsetDateTime(), it.plusHours(1).toOffsetDateTime(), 0.0, 0.25, MeasuredQuality.MEASURED)
            }).getOrThrow()
        }
        val viewModel = viewModel()
        scope.launch { viewModel.uiState.collect { } }
        viewModel.onSelectGranularity(Granularity.WEEK)
        // More than one week page is needed, so that page index 1 exists to turn to.
        awaitMain { viewModel.pages.value?.size?.let { it > 1 } == true && viewModel.timeZone.value == today.zone }
        // The user turns the chart to last week and then chooses Day
        viewModel.onPageChanged(1)
        awaitMain { viewModel.focusedPageItem.value == viewModel.pages.value?.get(1) }
        // The start time of last week's page, which the Day view must keep after the switch.
        val lastWeek = viewModel.focusedPageItem.value!!.time
        viewModel.onSelectGranularity(Granularity.DAY)
        awaitMain { viewModel.granularity.value == Granularity.DAY && viewModel.focusedPageItem.value?.time == lastWeek }
        // The chart shows that week's Monday, not the day as many pages back as the week was
        assertEquals(lastWeek, viewModel.focusedPageItem.value?.time)
    }
}
