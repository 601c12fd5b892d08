/*
 * Drives the water insight view model, and in one test the insight view model that picks the
 * opening utility, against a mock server whose location answers come from AppWiring. A flag can
 * append a second location with no devices to those answers, to test switching to a location
 * without a water meter. Each test syncs locations, then saves hourly water readings or forecasts
 * straight into the water data source, builds a fresh view model and polls its state flows. The
 * assertions check the day's sum, the per-day forecast status and the fraction above forecast, and
 * that a location switch clears stale figures.
 */
package com.norriria.watts.velvonex.feature.insight.ui.water

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.lifecycle.SavedStateHandle
import com.norriria.watts.awaitMain
import com.norriria.watts.core.navigation.decoder.UriDecoder
import com.norriria.watts.feature.user.domain.usecase.ObserveDefaultLocationUseCase
import com.norriria.watts.feature.user.domain.usecase.SetCurrentLocationUseCase
import com.norriria.watts.velvonex.feature.insight.InsightUtility
import com.norriria.watts.velvonex.feature.insight.InsightViewModel
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.consumption.ConsumptionDomainModel
import com.norriria.watts.core.type.consumption.MeasuredQuality
import com.norriria.watts.feature.dashboard.taldezo.usecase.HideInAppMessageUseCase
import com.norriria.watts.feature.dashboard.taldezo.usecase.ObserveTaldeZoUseCase
import com.norriria.watts.velvonex.feature.AppWiring
import com.norriria.watts.velvonex.feature.consumption.domain.model.AggregatedDeviceConsumption
import com.norriria.watts.velvonex.feature.consumption.domain.model.ConsumptionStatus
import com.norriria.watts.velvonex.feature.consumption.domain.usecase.ObserveAggregatedConsumptionsForDeviceUseCase
import com.norriria.watts.velvonex.feature.consumption.domain.usecase.ObserveLastConsumptionDateUseCase
import com.norriria.watts.velvonex.feature.consumption.domain.usecase.ObservePeriodConsumptionsUseCase
import com.norriria.watts.velvonex.feature.devicesettings.priceplan.domain.ObservePricePlansUseCase
import com.norriria.watts.velvonex.feature.user.domain.ObserveCurrentLocationDataUseCase
import com.norriria.watts.velvonex.feature.utility.domain.FetchInvoiceUrlUseCase
import com.norriria.watts.velvonex.feature.utility.domain.FetchProviderBottomLogoUrl
import java.time.DayOfWeek
import java.time.ZoneId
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The user opens the Insight tab's water page and sees today's water consumption so far. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WaterInsightViewModelTest {
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            // With the flag set, every JSON array that AppWiring answers gets the cabin appended.
            // The closing bracket is stripped, and a comma, the cabin object and a new bracket are
            // added.
            override fun dispatch(request: RecordedRequest) = AppWiring.answer(request.path!!)?.let { answer ->
                if (!withCabin) answer else MockResponse().setBody(answer.getBody()!!.readUtf8().removeSuffix("]") + "," + when (request.path) {
                    "/provisioning/api/v1/locations" -> """{"locationId":"loc-2","name":"Cabin","address":{"externalId":"addr-2","streetName":"Skovvej","houseNumber":"2","floor":null,"door":null,"city":"Ebeltoft","postalCode":8400,"longitude":10.7,"latitude":56.2},"persons":1,"squareMeters":40,"numberOfEVs":0,"primaryHeatingType":"districtHeating","obbeLiaType":"unknown","houseType":"house","houseUsageTypes":null,"devices":[]}]"""
                    else -> """{"LocationId":"loc-2","Name":"Cabin","Address":{"ExternalId":"addr-2","StreetName":"Skovvej","HouseNumber":"2","City":"Ebeltoft","PostalCode":8400,"Longitude":10.7,"Latitude":56.2},"Persons":1,"SquareMeters":40,"PrimaryHeatingType":"3","ObbeLiaType":"0","HouseType":"2","Default":false,"Devices":[]}]"""
                })
            } ?: MockResponse().setResponseCode(404)
        }
        start()
    }
    // Adds a second location, "Cabin" (loc-2), without meters to the location sync's answers
    private var withCabin = false
    /**
     * Collectors on this scope live until stop cancels it.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    private val app = AppWiring(ApplicationProvider.getApplicationContext(), server)

    @After
    fun stop() {
        scope.cancel()
        server.shutdown()
    }

    @Test
    fun todaysStoredWaterConsumptionIsSummedForTheLocationsWaterMeter() {
        app.syncLocations()
        // What the water consumption sync stores: one 0.25 m³ reading per past hour of today
        val now = ZonedDateTime.now(ZoneId.of("Europe/Copenhagen")).truncatedTo(ChronoUnit.HOURS)
        val hours = (0 until now.hour).map { now.truncatedTo(ChronoUnit.DAYS).plusHours(it.toLong()) }
        runBlocking {
            app.consumptionDataSources.water.saveConsumptions("dev-water-1", hours.map {
                ConsumptionDomainModel.Water(it.toOffsetDateTime(), it.plusHours(1).toOffsetDateTime(), 0.0, 0.25, MeasuredQuality.MEASURED)
            }).getOrThrow()
        }
        val viewModel = viewModel()
        scope.launch { viewModel.aggregatedConsumption.collect { } }
        awaitMain { viewModel.aggregatedConsumption.value is Result.Success }
        (viewModel.aggregatedConsumption.value as? Result.Error)?.let { throw it.exception }
        val aggregated = (viewModel.aggregatedConsumption.value as Result.Success<AggregatedDeviceConsumption>).data
        assertEquals("dev-water-1", aggregated.deviceId.id)
        // Just after midnight no hours are seeded, and the null consumption counts as 0.0 against
        // the expected 0.
        assertEquals(0.25 * hours.size, aggregated.consumption ?: 0.0, 1e-9)
    }

    @Test
    fun theWaterMeterPickedInTheLocationPickerOpensOnTheWaterPage() {
        app.syncLocations()
        // The picker's device row navigates to the insight tab with the location and the meter's utility
        val viewModel = InsightViewModel(
            SavedStateHandle(mapOf("locationId" to "loc-1", "deviceType" to "WATER")),
            UriDecoder(),
            SetCurrentLocationUseCase(app.legacyLocationsRepository, app.locationRepository),
            ObserveDefaultLocationUseCase(app.locationsRepository),
            Dispatchers.Default
        )
        scope.launch { viewModel.initialUtilitySelection.collect { } }
        awaitMain { viewModel.currentLocation.value is Result.Success }
        // The wait ends early only if the selection leaves WATER; the assertion that follows then
        // requires it to still be WATER.
        awaitMain(1_000) { viewModel.initialUtilitySelection.value != InsightUtility.WATER }
        assertEquals(InsightUtility.WATER, viewModel.initialUtilitySelection.value)
    }

    @Test
    fun aLocationWithoutAWaterMeterShowsNoneNotTheLastLocationsWaterFigures() {
        // Set before the sync so the synced locations include loc-2.
        withCabin = true
        app.syncLocations()
        runBlocking {
            val hour = ZonedDateTime.now(ZoneId.of("Europe/Copenhagen")).truncatedTo(ChronoUnit.DAYS)
            app.consumptionDataSources.water.saveConsumptions("dev-water-1", listOf(
                ConsumptionDomainModel.Water(hour.toOffsetDateTime(), hour.plusHours(1).toOffsetDateTime(), 0.0, 0.25, MeasuredQuality.MEASURED)
            )).getOrThrow()
        }
        val viewModel = viewModel()
        scope.launch { viewModel.aggregatedConsumption.collect { } }
        scope.launch { viewModel.lastConsumptionDate.collect { } }
        // Both values must first come from loc-1's water meter. That way, the later null values
        // prove that the switch cleared them.
        awaitMain { viewModel.aggregatedConsumption.value is Result.Success && viewModel.lastConsumptionDate.value != null }
        // The user picks the cabin, which has no meters, in the top bar's location picker
        runBlocking { SetCurrentLocationUseCase(app.legacyLocationsRepository, app.locationRepository).invokeFlow("loc-2").collect { } }
        // Success(null), not an error or loc-1's old value, is what a location without a water
        // meter must give.
        awaitMain { viewModel.aggregatedConsumption.value == Result.Success(null) && viewModel.lastConsumptionDate.value == null }
        assertEquals(Result.Success(null), viewModel.aggregatedConsumption.value)
        assertEquals(null, viewModel.lastConsumptionDate.value)
    }

    /**
     * Built from the same wiring as the heating view model, but without the utilisation and
     * m³-toggle use cases.
     */
    private fun viewModel() = WaterInsightViewModel(
        ObserveCurrentLocationDataUseCase(app.locationRepository),
        ObserveAggregatedConsumptionsForDeviceUseCase(app.vxConsumptionRepository),
        ObservePeriodConsumptionsUseCase(app.vxConsumptionRepository),
        ObservePricePlansUseCase(app.deviceConfigurationsRepository, app.electricityPriceRepository),
        ObserveTaldeZoUseCase(app.inAppMessageRepository, Dispatchers.Default),
        ObserveLastConsumptionDateUseCase(app.vxConsumptionRepository),
        FetchProviderBottomLogoUrl(app.providerRepository),
        FetchInvoiceUrlUseCase(app.providerRepository),
        HideInAppMessageUseCase(app.inAppMessageRepository),
        app.clock,
        Dispatchers.Default
    )

    @Test
    fun theWeeksPerformanceShowsOneBubbleADayAndTheFractionAboveTheForecast() {
        app.syncLocations()
        // What the water syncs store for this week's Monday: 0.25 m³ an hour against a forecast of 0.2;
        // Tuesday has its forecast only
        val monday = ZonedDateTime.now(ZoneId.of("Europe/Copenhagen")).truncatedTo(ChronoUnit.DAYS).with(DayOfWeek.MONDAY)
        fun hours(day: ZonedDateTime) = (0 until 24).map { day.plusHours(it.toLong()) }.map {
            ConsumptionDomainModel.Water(it.toOffsetDateTime(), it.plusHours(1).toOffsetDateTime(), 0.2, 0.25, MeasuredQuality.MEASURED)
        }
        runBlocking {
            // Readings are stored for Monday only, while forecasts cover Monday and Tuesday.
            // Tuesday therefore has a forecast but no consumption.
            app.consumptionDataSources.water.saveConsumptions("dev-water-1", hours(monday)).getOrThrow()
            app.consumptionDataSources.water.saveForecasts("dev-water-1", hours(monday) + hours(monday.plusDays(1))).getOrThrow()
        }
        val viewModel = viewModel()
        scope.launch { viewModel.weekPerformance.collect { } }
        // The wait ends once the days map holds Monday alone; Tuesday, which has no readings, must
        // not get a bubble.
        awaitMain { (viewModel.weekPerformance.value as? Result.Success)?.data?.first?.keys == setOf(monday) }
        val (days, ahead) = (viewModel.weekPerformance.value as Result.Success).data
        // Every hour's 0.25 exceeds its forecast of 0.2, so Monday is ABOVE_FORECAST.
        assertEquals(mapOf(monday to ConsumptionStatus.ABOVE_FORECAST), days)
        // Matches Monday's totals: 24 × 0.25 = 6 against 24 × 0.2 = 4.8 gives (6 − 4.8) / 4.8 =
        // 0.25.
        assertEquals(0.25, ahead, 1e-9)
    }
}
