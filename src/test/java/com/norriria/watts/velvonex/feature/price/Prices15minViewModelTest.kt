/*
 * Checks that the 15-minute price screen, given the current moment as its target day, reaches a
 * PriceDay for today with 96 quarter-hour prices, and that the price fetch asked for 15-minute
 * granularity. The MockWebServer lets AppWiring.answer reply first, then falls back to a generated
 * price list for loc-1, or a 404 for any other path. The view model's state is collected on a
 * main-thread scope, and the recorded requests are read only after the awaited state has arrived.
 */
package com.norriria.watts.velvonex.feature.price

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.norriria.watts.awaitMain
import com.norriria.watts.core.navigation.decoder.UriDecoder
import com.norriria.watts.feature.meter.domain.usecase.ObserveDevicePricePlansUseCase
import com.norriria.watts.feature.user.domain.usecase.ObserveDefaultLocationUseCase
import com.norriria.watts.util.time.DateTimeUtils
import com.norriria.watts.velvonex.feature.AppWiring
import com.norriria.watts.velvonex.feature.co2.domain.ObserveLatestElectricityPriceUseCase
import com.norriria.watts.velvonex.feature.price.domain.FetchNortaVel15minUseCase
import com.norriria.watts.velvonex.feature.price.model.PriceDay
import com.norriria.watts.velvonex.feature.price.model.PriceScreenUiState
import java.time.Instant
import java.time.LocalDate
import java.time.temporal.ChronoUnit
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** From the Price tab the user opens the 15-minute prices of today. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class Prices15minViewModelTest {
    private val zone = DateTimeUtils.appTimeZoneId()
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            // AppWiring.answer gets the first say on every path; the branches below apply only
            // when it returns null.
            override fun dispatch(request: RecordedRequest): MockResponse = AppWiring.answer(request.path!!) ?: when {
                request.path!!.startsWith("/waas/api/v1/locations/loc-1/prices") -> {
                    val start = LocalDate.now(zone).minusDays(2).atStartOfDay(zone).toInstant()
                    // 4 * 24 * 3 = 288 slots of 15 minutes, starting at midnight two days back in
                    // the app zone. Since i % 96 restarts every 96 slots, the energy value climbs
                    // from 0.00 to 0.95 again each day and tp stays 1.5 above it; slot 97 gives
                    // 0.01 and 1.51.
                    MockResponse().setBody((0 until 4 * 24 * 3).joinToString(",", "[", "]") { i ->
                        val f = start.plus(15L * i, ChronoUnit.MINUTES)
                        """{"f":"$f","t":"${f.plus(15, ChronoUnit.MINUTES)}","ep":{"v":${i % 96 / 100.0},"p":40},
                        "nt":{"v":0.5,"p":20},"tt":{"v":1.0,"p":40},"tp":${1.5 + i % 96 / 100.0}}"""
                    })
                }
                else -> MockResponse().setResponseCode(404)
            }
        }
        start()
    }
    private val scope = CoroutineScope(Dispatchers.Main)
    private val app = AppWiring(ApplicationProvider.getApplicationContext(), server)

    @After
    fun stop() {
        scope.cancel()
        server.shutdown()
    }

    @Test
    fun todaysQuarterHourPricesAreFetchedForTheLocationAndShown() {
        // Locations are synced into AppWiring's repository before the view model that observes the
        // default location is built.
        app.syncLocations()
        // The target day arrives through SavedStateHandle as an ISO instant string under
        // targetDayInstant.
        val viewModel = Prices15minViewModel(
            ObserveDefaultLocationUseCase(app.locationsRepository),
            ObserveLatestElectricityPriceUseCase(app.electricityPriceRepository),
            FetchNortaVel15minUseCase(app.electricityPriceRepository),
            ObserveDevicePricePlansUseCase(app.deviceConfigurationsRepository, app.devicesRepository, app.consumptionRepository, app.logger),
            Dispatchers.Default,
            SavedStateHandle(mapOf("targetDayInstant" to Instant.now().toString())),
            UriDecoder()
        )
        // The empty collector keeps uiState subscribed for the rest of the test; stop cancels it
        // along with the scope.
        scope.launch { viewModel.uiState.collect { } }
        awaitMain { viewModel.uiState.value is PriceDay }
        val state: PriceScreenUiState = viewModel.uiState.value
        assertTrue("$state", state is PriceDay)
        state as PriceDay
        assertEquals(LocalDate.now(zone), state.focusedDay.date)
        // dayWithHourlyPrices must be non-null here, and the pair dated today must hold 24 * 4 =
        // 96 prices.
        val today = state.dayWithHourlyPrices!!.first { it.first.date == LocalDate.now(zone) }
        assertEquals(96, today.second.size)

        // requestCount is read once, so exactly that many requests are taken and takeRequest never
        // waits for one more; single fails if the prices path was hit zero times or more than
        // once.
        val requests = List(server.requestCount) { server.takeRequest().path!! }
        val fetch = requests.single { it.startsWith("/waas/api/v1/locations/loc-1/prices") }
        assertTrue(fetch, fetch.contains("granularity=15min"))
    }
}
