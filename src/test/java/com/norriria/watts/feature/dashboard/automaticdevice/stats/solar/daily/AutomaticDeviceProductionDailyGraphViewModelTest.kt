/*
 * Checks that the production daily graph view model shows the sum of the chosen day's hourly
 * readings. A MockWebServer answered by AppWiring backs the app wiring. The test syncs locations
 * and stores 24 readings of 0.5 for dev-el-1. It then waits until the observed device carries all
 * 24 and gives the device to the view model before the consumption change. The expected total is
 * 0.5 times the number of readings that start on the day of the noon reading.
 */
package com.norriria.watts.feature.dashboard.automaticdevice.stats.solar.daily

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.norriria.watts.awaitMain
import com.norriria.watts.feature.location.domain.consumption.electricity.update.consumption.model.ElectricityConsumptionUpdateDomainModel
import com.norriria.watts.feature.location.domain.usecase.ObserveElectricityDeviceWithConsumptionsUseCase
import com.norriria.watts.feature.measure.data.MeasureRepositoryImpl
import com.norriria.watts.feature.meter.domain.InstallationConverterFactory
import com.norriria.watts.velvonex.feature.AppWiring
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.flow.first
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

/** The older production daily graph: the total of the day shown is the sum of its hours. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AutomaticDeviceProductionDailyGraphViewModelTest {
    /**
     * Midnight of yesterday in the Copenhagen zone, where the hourly readings begin.
     */
    private val yesterday = ZonedDateTime.now(ZoneId.of("Europe/Copenhagen")).truncatedTo(ChronoUnit.DAYS).minusDays(1)
    /**
     * Any path that AppWiring.answer does not handle gets a 404.
     */
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                AppWiring.answer(request.path!!) ?: MockResponse().setResponseCode(404)
        }
        start()
    }
    /**
     * The wiring is built against the server started just above it, one per test instance.
     */
    private val app = AppWiring(ApplicationProvider.getApplicationContext(), server)

    @After
    fun stop() {
        // Shuts down this instance's server after the test.
        server.shutdown()
    }

    @Test
    fun theDaysTotalIsTheSumOfItsHours() {
        // Locations come first, because the device is later resolved through the locations
        // repository.
        app.syncLocations()
        // What the electricity consumption sync stores: 0.5 kWh for each hour of yesterday
        runBlocking {
            // Stores 24 one-hour readings of 0.5 from yesterday's midnight. getOrThrow stops the
            // test if the save fails.
            app.consumptionDataSources.electricity.saveOrUpdateConsumptionData((0 until 24).map { yesterday.plusHours(it.toLong()) }.map {
                ElectricityConsumptionUpdateDomainModel("dev-el-1", it.toOffsetDateTime(), it.plusHours(1).toOffsetDateTime(), 0.5, 0)
            }).getOrThrow()
        }
        // Waits for the emission in which dev-el-1 carries all 24 stored readings, then takes that
        // device.
        val device = runBlocking {
            ObserveElectricityDeviceWithConsumptionsUseCase(app.consumptionRepository, app.locationsRepository)(null)
                .first { devices -> devices.any { it.device.deviceId == "dev-el-1" && it.consumptions.size == 24 } }
                .first { it.device.deviceId == "dev-el-1" }
        }
        // Only the installation converter factory is needed here, built on the measure repository
        // over the app's secure storage.
        val viewModel = AutomaticDeviceProductionDailyGraphViewModel(InstallationConverterFactory(MeasureRepositoryImpl(app.secureStorage)))
        // The device is registered before the change is reported on the next call.
        viewModel.onConsumptionDeviceAvailable(device.device)
        // The day shown: the day of yesterday's noon reading
        val day = device.consumptions.map { it.adjustedStartDate }.sorted()[12].toLocalDate()
        // The predicate keeps only readings whose start falls on the chosen day.
        viewModel.onOverallConsumptionChanged(device) { it.adjustedStartDate.toLocalDate() == day }

        // Polls the main looper until the total has been set.
        awaitMain { viewModel.overallConsumption.value != null }
        // Counting the hours, rather than assuming 24, keeps the expectation tied to the readings
        // that actually fall on the day.
        val hoursOfDay = device.consumptions.count { it.adjustedStartDate.toLocalDate() == day }
        // On a 24-hour day: 0.5 × 24 = 12.0.
        assertEquals(0.5 * hoursOfDay, viewModel.overallConsumption.value!!, 1e-9)
    }
}
