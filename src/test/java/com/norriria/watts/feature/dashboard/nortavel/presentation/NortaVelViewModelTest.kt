/*
 * Tests the price view models. The first test serves 48 hourly prices through a MockWebServer,
 * runs the price sync, and checks that NortaVelViewModel, initialized for loc-1, shows all of them
 * for that location. The second test maps 24 built price models to hourly entries and focuses one
 * of them. It then checks that the daily graph's lowest and highest times stay on the hours where
 * those prices occur. The server falls back to AppWiring first, then answers the price path, and
 * returns 404 for anything else.
 */
package com.norriria.watts.feature.dashboard.nortavel.presentation

import android.app.Application
import androidx.lifecycle.Observer
import androidx.test.core.app.ApplicationProvider
import com.norriria.watts.awaitMain
import com.norriria.watts.feature.dashboard.nortavel.domain.ElectricityPriceDomainModel
import com.norriria.watts.feature.dashboard.nortavel.domain.ValuePercentageOfTotal
import com.norriria.watts.feature.dashboard.nortavel.domain.usecase.SyncNortaVelUseCase
import com.norriria.watts.feature.dashboard.nortavel.presentation.stats.daily.NortaVelDailyGraphViewModel
import com.norriria.watts.feature.dashboard.nortavel.presentation.stats.mappers.DomainModelToHourlyMapper
import com.norriria.watts.feature.location.domain.usecase.GetLocationUseCase
import com.norriria.watts.feature.user.domain.usecase.ObserveDefaultLocationUseCase
import com.norriria.watts.injection.MeasureModule
import com.norriria.watts.velvonex.feature.AppWiring
import java.math.BigDecimal
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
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

/** The older price graphs: opening them for a location shows the stored hourly prices of its first page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NortaVelViewModelTest {
    /**
     * Today's midnight in the Copenhagen zone. The served prices and the built prices both start
     * here.
     */
    private val today = ZonedDateTime.now(ZoneId.of("Europe/Copenhagen")).truncatedTo(ChronoUnit.DAYS)
    /**
     * AppWiring gets the first chance at each path. Only when it returns null does the price path
     * or the 404 apply.
     */
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = AppWiring.answer(request.path!!) ?: when {
                // Serves 48 entries, today's and tomorrow's hours. Each tp is 2 + index, so the
                // last one (index 47) is 49.
                request.path!!.startsWith("/waas/api/v1/countries/DK/prices") -> MockResponse().setBody((0 until 48).joinToString(",", "[", "]") {
                    // Each entry starts at today's midnight plus its index in hours and ends 3600
                    // seconds later.
                    val from = today.plusHours(it.toLong()).toInstant()
                    """{"f":"$from","t":"${from.plusSeconds(3600)}","ep":{"v":1.0,"p":40},"nt":{"v":0.5,"p":20},"tt":{"v":1.0,"p":40},"tp":${2 + it}}"""
                })
                else -> MockResponse().setResponseCode(404)
            }
        }
        start()
    }
    private val app = AppWiring(ApplicationProvider.getApplicationContext(), server)

    @After
    fun stop() {
        server.shutdown()
    }

    @Test
    fun theFirstPageShowsTheStoredPricesOfTheLocation() {
        // The price sync works from the locations repository, so loc-1 must be stored first.
        app.syncLocations()
        // What the price sync stores: today's and tomorrow's hourly prices
        runBlocking { SyncNortaVelUseCase(app.locationsRepository, app.electricityPriceRepository)() }
        // The view model gets a new Mutex of its own and runs its work on Dispatchers.Default.
        val viewModel = NortaVelViewModel(
            app.electricityPriceRepository,
            GetLocationUseCase(app.legacyLocationsRepository),
            ObserveDefaultLocationUseCase(app.locationsRepository),
            Mutex(),
            app.logger,
            Dispatchers.Default,
        )
        // Holds the latest list the observer has seen. The wait below reads it.
        var shown: List<ElectricityPriceDomainModel>? = null
        val observer = Observer<List<ElectricityPriceDomainModel>> { shown = it }
        viewModel.nortaVel.observeForever(observer)
        // Initializing with loc-1 loads the prices stored for that location.
        viewModel.initialize("loc-1")
        // Polls the main looper until a list of all 48 stored hours has been shown.
        awaitMain { shown?.size == 48 }
        // Removes the observer so it does not outlive the test.
        viewModel.nortaVel.removeObserver(observer)
        // Sorted by start, because the order of the shown list is not assumed.
        val prices = shown!!.sortedBy { it.from }
        assertEquals(48, prices.size)
        assertEquals(today.toInstant(), prices.first().from)
        // compareTo ignores scale, unlike BigDecimal.equals, so a total of 49 matches 49.0 too.
        // This is the last served tp, 2 + 47.
        assertEquals(0, BigDecimal(49).compareTo(prices.last().priceInTotal))
        // Every shown price belongs to loc-1.
        assertEquals(setOf("loc-1"), prices.map { it.locationId }.toSet())
    }

    @Test
    fun theDailyGraphShowsTheHoursOfTheDaysLowestAndHighestPrices() {
        // Today's hourly prices: 2 at midnight, rising by 1 each hour, so 23:00 is the dearest
        val share = ValuePercentageOfTotal(BigDecimal.ONE, 50.0)
        // Builds 24 prices with the same share in each of the three share slots. Their totals are
        // 2 + hour, from 2 at 00:00 to 25 at 23:00.
        val prices = DomainModelToHourlyMapper(app.logger).mapToViewModel((0 until 24).map {
            val from = today.withHour(it)
            ElectricityPriceDomainModel("loc-1", from.toInstant(), from.plusHours(1).toInstant(), share, share, share, BigDecimal(2 + it))
        })
        // The daily graph view model gets the currency repository from MeasureModule and the app's
        // price repository.
        val viewModel = NortaVelDailyGraphViewModel(MeasureModule().provideCurrencyRepository(), app.electricityPriceRepository)
        // Active observers let the two header values be read after the focus change.
        viewModel.lowestPriceDate.observeForever { }
        viewModel.highestPriceDate.observeForever { }

        // Focusing 10:00 leaves the header's lowest and highest times on the hours they occur
        viewModel.onFocusedPriceChanged(prices[10])
        // The lowest total, 2, is at 00:00, and the highest, 25, is at 23:00.
        assertEquals("00:00", viewModel.lowestPriceDate.value)
        assertEquals("23:00", viewModel.highestPriceDate.value)
    }
}
