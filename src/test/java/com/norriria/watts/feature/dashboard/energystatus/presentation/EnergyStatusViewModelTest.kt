/*
 * Checks that the energy status view model reports, as the total consumption, the sum of a meter's
 * stored hours inside the interval it was given. The server answers through AppWiring. Locations
 * are synced and 24 readings of 0.5 are stored, then the test waits for the device to carry them.
 * The interval spans yesterday from midnight to the next midnight. The view model gets an advice
 * repository that always returns an empty result. A collector on uiState runs while the test
 * reports the devices and waits for the total.
 */
package com.norriria.watts.feature.dashboard.energystatus.presentation

import android.app.Application
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import com.norriria.watts.awaitMain
import com.norriria.watts.common.Result
import com.norriria.watts.feature.advice.domain.Advice
import com.norriria.watts.feature.advice.domain.AdviceRepository
import com.norriria.watts.feature.dashboard.automaticdevice.GetAggregatedConsumptionsUseCase
import com.norriria.watts.feature.dashboard.energystatus.usecases.GetDeviceWeeklyOverviewUseCaseImpl
import com.norriria.watts.feature.dashboard.energystatus.usecases.GetEnergySourceComparisonUseCase
import com.norriria.watts.feature.location.domain.consumption.electricity.update.consumption.model.ElectricityConsumptionUpdateDomainModel
import com.norriria.watts.feature.location.domain.usecase.ObserveElectricityDeviceWithConsumptionsUseCase
import com.norriria.watts.feature.measure.data.MeasureRepositoryImpl
import com.norriria.watts.feature.meter.domain.InstallationConverterFactory
import com.norriria.watts.util.OffsetDateTimeInterval
import com.norriria.watts.velvonex.feature.AppWiring
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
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

/** The older energy status screen: a meter's stored hours in the selected interval are its total consumption. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EnergyStatusViewModelTest {
    /**
     * Yesterday's midnight in the Copenhagen zone. It is both the first reading and the start of
     * the interval.
     */
    private val yesterday = ZonedDateTime.now(ZoneId.of("Europe/Copenhagen")).truncatedTo(ChronoUnit.DAYS).minusDays(1)
    /**
     * AppWiring answers known paths and everything else gets a 404.
     */
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                AppWiring.answer(request.path!!) ?: MockResponse().setResponseCode(404)
        }
        start()
    }
    /**
     * One wiring per test instance, bound to this instance's server.
     */
    private val app = AppWiring(ApplicationProvider.getApplicationContext(), server)

    /** Nothing provides the advices in the build (their table was dropped): none here. */
    private val noAdvices = object : AdviceRepository {
        // Every member of this repository succeeds with nothing: an empty list, an empty flow, or
        // Unit.
        override suspend fun getAdvices(): Result<List<Advice>> = Result.Success(emptyList())
        override val advicesFlow: Flow<List<Advice>> = flowOf(emptyList())
        override suspend fun deleteAdvice(adviceId: String): Result<Unit> = Result.Success(Unit)
        override suspend fun syncAdvicesWithExternalSource(): Result<Unit> = Result.Success(Unit)
    }

    @After
    fun stop() {
        // Stops the server after each test.
        server.shutdown()
    }

    @Test
    fun aMetersStoredHoursInTheIntervalAreItsTotalConsumption() {
        // Syncing locations lets the observe use case find dev-el-1 further down.
        app.syncLocations()
        // What the electricity consumption sync stores: 0.5 kWh for each hour of yesterday
        runBlocking {
            // Stores 24 hourly readings of 0.5 from yesterday's midnight. A failed save throws.
            app.consumptionDataSources.electricity.saveOrUpdateConsumptionData((0 until 24).map { yesterday.plusHours(it.toLong()) }.map {
                ElectricityConsumptionUpdateDomainModel("dev-el-1", it.toOffsetDateTime(), it.plusHours(1).toOffsetDateTime(), 0.5, 0)
            }).getOrThrow()
        }
        // Waits until dev-el-1 is emitted with all 24 readings, so the device handed over below is
        // complete.
        val device = runBlocking {
            ObserveElectricityDeviceWithConsumptionsUseCase(app.consumptionRepository, app.locationsRepository)(null)
                .first { devices -> devices.any { it.device.deviceId == "dev-el-1" && it.consumptions.size == 24 } }
                .first { it.device.deviceId == "dev-el-1" }
        }
        // Converts the java.time values to threeten OffsetDateTime by printing and parsing the ISO
        // text. plusDays keeps the local midnight, so the interval ends at today's midnight.
        val interval = OffsetDateTimeInterval(
            org.threeten.bp.OffsetDateTime.parse(yesterday.toOffsetDateTime().toString()),
            org.threeten.bp.OffsetDateTime.parse(yesterday.plusDays(1).toOffsetDateTime().toString())
        )
        // The view model gets its device and interval at construction and runs its work on
        // Dispatchers.Default.
        val viewModel = EnergyStatusViewModel(
            InstallationConverterFactory(MeasureRepositoryImpl(app.secureStorage)),
            device.device,
            interval,
            GetAggregatedConsumptionsUseCase(app.logger),
            GetEnergySourceComparisonUseCase(),
            GetDeviceWeeklyOverviewUseCaseImpl(),
            noAdvices,
            Dispatchers.Default
        )
        // Keeps a collector on uiState for the rest of the test, so the state keeps being produced
        // while its value is read.
        viewModel.viewModelScope.launch { viewModel.uiState.collect { } }

        // Passing in the device with its stored readings is what sets off the total.
        viewModel.onDevicesUpdated(listOf(device))

        // Polls the main looper until a total appears. All 24 readings lie inside the interval, so
        // 24 × 0.5 is expected.
        awaitMain { viewModel.uiState.value.totalConsumption != null }
        // All 24 hours of 0.5 kWh, 12 kWh in all
        assertEquals(12.0, viewModel.uiState.value.totalConsumption!!.value.toDouble(), 1e-9)
    }
}
