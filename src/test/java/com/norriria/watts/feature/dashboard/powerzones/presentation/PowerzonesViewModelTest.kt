/*
 * Checks that the power zones view model lists today's hourly CO2 forecasts in hour order and
 * reports the current hour's value. The MockWebServer serves 24 forecasts for loc-1 listed newest
 * first, each valued 100 + hour, and returns 404 for any other path. The repository comes from
 * PowerZonesRemoteModule over a Retrofit pointed at the server. The test observes the hourly list,
 * initializes loc-1, and waits until the list is set and loading is false.
 */
package com.norriria.watts.feature.dashboard.powerzones.presentation

import android.app.Application
import androidx.lifecycle.Observer
import androidx.test.core.app.ApplicationProvider
import com.norriria.watts.awaitMain
import com.norriria.watts.common.logger.DummyLogger
import com.norriria.watts.injection.remotemodules.PowerZonesRemoteModule
import com.norriria.watts.injection.factories.RetrofitFactory
import com.norriria.watts.feature.dashboard.powerzones.presentation.chart.Co2Hourly
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import okhttp3.OkHttpClient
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

/** The older power zones screen: it shows today's hourly CO2 in hour order and the reading of the current hour. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PowerzonesViewModelTest {
    /**
     * The current time in the Copenhagen zone, cut to the whole hour. Its hour picks the expected
     * current reading.
     */
    private val now = ZonedDateTime.now(ZoneId.of("Europe/Copenhagen")).truncatedTo(ChronoUnit.HOURS)
    /**
     * Today's midnight, from which the 24 forecast start dates are counted.
     */
    private val today = now.truncatedTo(ChronoUnit.DAYS)
    /**
     * Only the loc-1 forecasts path answers, so any other request the repository makes gets a 404.
     */
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = when {
                // Today's forecasts, listed newest first: 100 + hour g, against a daily average of 100
                request.path!!.startsWith("/energyzone/api/v2/Locations/loc-1/CO2/Forecasts") -> MockResponse().setBody((23 downTo 0).joinToString(",", "[", "]") {
                    """{"StartDate":"${today.plusHours(it.toLong()).toInstant()}","Value":${100 + it},"DailyAverage":100}"""
                })
                else -> MockResponse().setResponseCode(404)
            }
        }
        // The server is started here so that its URL can be given to Retrofit in the test.
        start()
    }

    @After
    fun stop() {
        server.shutdown()
    }

    @Test
    fun todaysCo2IsShownInHourOrderWithTheCurrentHoursReading() {
        // Both services come from the same Retrofit, which points at the server's root.
        val module = PowerZonesRemoteModule()
        val retrofit = RetrofitFactory.getRetrofit(OkHttpClient(), server.url("/").toString())
        val repository = module.provideRepository(module.provideEnergyByProducersService(retrofit), module.provideCo2Service(retrofit), DummyLogger())
        // The view model is built directly on the repository.
        val viewModel = PowerzonesViewModel(repository)
        var hourly: List<Co2Hourly>? = null
        val observer = Observer<List<Co2Hourly>> { hourly = it }
        // Captures each hourly list the view model publishes.
        viewModel.hourlyCo2Todays.observeForever(observer)
        viewModel.initialize("loc-1")
        // Waits until a list has arrived and loading has gone back to false.
        awaitMain { hourly != null && viewModel.loading.value == false }
        // Removes the observer so it does not outlive the test.
        viewModel.hourlyCo2Todays.removeObserver(observer)

        // The values are expected to rise from 100 to 123 even though the server listed hour 23
        // first, so the hour order is expected from the code under test.
        assertEquals((0 until 24).map { 100f + it }, hourly!!.map { it.co2Value })
        // The dates must match the values in hour order, from today's midnight onward.
        assertEquals((0 until 24).map { today.plusHours(it.toLong()).toInstant() }, hourly!!.map { it.observationDate.toInstant() })
        // At 14:00, for example, the current reading is 100 + 14 = 114.
        assertEquals(100.0 + now.hour, viewModel.co2Now.value!!.value, 1e-9)
    }
}
