/*
 * Tests the weather history worker using real weather and location repositories backed by the
 * fixture's database and mock server. The shared sync helper injects the same repository instances
 * into every run. A second run in one test therefore sees what the first run stored. The tests
 * cover a first fetch and a follow-up fetch for one postal code, two postal codes where one
 * request is cut off, and a server error.
 */
package com.norriria.watts.core.workers

import androidx.work.ListenableWorker
import com.norriria.watts.common.NetworkErrorFormatterImpl
import com.norriria.watts.common.logger.DummyLogger
import com.norriria.watts.feature.weather.data.LocationWeatherHistoryRepositoryImpl
import com.norriria.watts.feature.weather.data.WeatherService
import com.norriria.watts.feature.weather.data.local.sync.LocationWeatherSynchronisationDateLocalDataSource
import com.norriria.watts.feature.weather.data.local.history.LocationWeatherHistoryLocalDataSource
import com.norriria.watts.util.WattsApplication
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.SocketPolicy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** In the background the app fetches the weather history of the postal codes of the user's homes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WattsApplication::class, shadows = [ShadowWorkerApplication::class])
class LocationWeatherSynchronisationTest : WorkerFixture() {
    private val logger = DummyLogger()
    private val storage = signedInStorage("user-1")
    /**
     * Kept as a field so the tests read the stored history back through the same repository the
     * worker wrote with.
     */
    private val weather = LocationWeatherHistoryRepositoryImpl(
        LocationWeatherSynchronisationDateLocalDataSource(db.legacyLocationDao(), db.locationWeatherSynchronisationDateDao()),
        LocationWeatherHistoryLocalDataSource(db.locationWeatherHistoryDao()),
        server.apiA().create(WeatherService::class.java),
        NetworkErrorFormatterImpl(),
    )

    private val locations = legacyLocationsRepository(db, server, storage, logger)

    /**
     * Each call starts a fresh worker but wires in these shared fields, so database state carries
     * over between calls within one test.
     */
    private fun sync() = runWorker<LocationWeatherSynchronisation> {
        locationWeatherHistoryRepository = weather
        locationRepository = locations
        secureStorage = storage
        // The test class is named explicitly because inside the builder lambda a bare logger
        // resolves to the worker's own property, which is the receiver.
        logger = this@LocationWeatherSynchronisationTest.logger
    }

    @Test
    fun theHistoryOfEachPostalCodeIsFetchedFromItsLastSynchronisation() {
        db.seedLocation("loc-1", "8000")
        server.enqueue(MockResponse().setBody("""[{"MaxTemp":4.5,"MinTemp":-1.0,"WDir":180,"WSpeed":3.2,"SHour":1.5,"Dt":"2026-12-13T00:00:00"},
            {"MaxTemp":6.0,"MinTemp":1.0,"WDir":200,"WSpeed":5.0,"SHour":0.0,"Dt":"2026-12-14T00:00:00"}]"""))

        assertEquals(ListenableWorker.Result.success(), sync())

        val request = server.takeRequest().path!!
        // With no stored sync date for 8000, the request starts from the fixed earliest from
        // value. The colons are URL-encoded as %3A in the expected path.
        assertTrue(request, request.startsWith("/weather/api/v2/Forecast/History?postalCode=8000&from=1900-01-01T00%3A00Z&granularity=1"))
        val history = runBlocking { weather.getLocationWeatherHistory("8000") }
        // The stored maxima must match both entries of the response, 4.5 then 6.0.
        assertEquals(listOf(4.5, 6.0), (history as com.norriria.watts.common.Result.Success).data.map { it.maximalTemperature })

        // The next run asks only for what is newer than this one
        server.enqueue(MockResponse().setBody("[]"))
        // Second run against an empty response. Its from value must differ from the first run's,
        // and the two entries stored earlier must remain.
        assertEquals(ListenableWorker.Result.success(), sync())
        assertTrue(!server.takeRequest().path!!.contains("from=1900"))
        assertEquals(2, runBlocking { weather.getLocationWeatherHistory("8000") }.let { (it as com.norriria.watts.common.Result.Success).data.size })
        // A postal code that was never synchronised has no date yet
        assertEquals(null, runBlocking { db.locationWeatherSynchronisationDateDao().getLocationWeatherSynchronisationDate("9000") })
    }

    @Test
    fun aPostalCodeWhoseRequestIsCutOffDoesNotKeepTheOtherPostalCodesHistoryFromBeingSaved() {
        db.seedLocation("loc-1", "8000")
        db.seedLocation("loc-2", "9000")
        // The dispatcher replaces the queue, so each response depends on the postal code in the
        // path rather than on the order in which requests arrive.
        server.dispatcher = object : Dispatcher() {
            // DISCONNECT_AFTER_REQUEST reads the request and closes the socket without answering.
            // The client sees an I/O failure for 8000 only, while 9000 gets one entry.
            override fun dispatch(request: RecordedRequest): MockResponse =
                if (request.path!!.contains("postalCode=8000")) MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AFTER_REQUEST)
                else MockResponse().setBody("""[{"MaxTemp":4.5,"MinTemp":-1.0,"WDir":180,"WSpeed":3.2,"SHour":1.5,"Dt":"2026-12-13T00:00:00"}]""")
        }

        // Which postal code runs last decides the work's result; the history of 9000 is saved either way
        sync()

        // Only 9000 is read back, because 8000 received no response to store.
        val history = runBlocking { weather.getLocationWeatherHistory("9000") }
        assertEquals(listOf(4.5), (history as com.norriria.watts.common.Result.Success).data.map { it.maximalTemperature })
    }

    @Test
    fun aServerErrorFailsTheWork() {
        db.seedLocation("loc-1", "8000")
        // A 500 with a plain-text body must make the worker report failure rather than success or
        // retry.
        server.enqueue(MockResponse().setResponseCode(500).setBody("down"))
        assertEquals(ListenableWorker.Result.failure(), sync())
    }
}
