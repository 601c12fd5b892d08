/*
 * Runs the Co2Synchronisation worker over the fixture's database and mock server. The worker gets
 * a SyncCo2AndOriginUseCase built from a location repository, which combines the provisioning API
 * with the location, address and settings DAOs, and from one Co2AndOriginRepositoryImpl that the
 * assertions also read. The tests cover the request URL and the stored CO2 values, a single 500
 * ending the run as a failure after one request, two locations both stored when the first answer
 * is delayed, and two intervals with the same start keeping separate energy origins.
 */
package com.norriria.watts.core.workers

import androidx.work.ListenableWorker
import com.norriria.watts.common.logger.DummyLogger
import com.norriria.watts.feature.location.data.local.LocationSynchronisationDataSource
import com.norriria.watts.util.WattsApplication
import com.norriria.watts.velvonex.feature.co2.data.Co2AndOriginRepositoryImpl
import com.norriria.watts.velvonex.feature.co2.data.local.Co2AndOriginLocalDataSourceImpl
import com.norriria.watts.velvonex.feature.co2.data.remote.Co2AndOriginApi
import com.norriria.watts.velvonex.feature.co2.data.remote.Co2AndOriginRemoteDataSourceImpl
import com.norriria.watts.velvonex.feature.co2.domain.SyncCo2AndOriginUseCase
import com.norriria.watts.velvonex.feature.user.data.LocationRepositoryImpl
import com.norriria.watts.velvonex.feature.user.data.source.local.LocationLocalDataSourceImpl
import com.norriria.watts.velvonex.feature.user.data.source.remote.LocationRemoteDataSourceImpl
import com.norriria.watts.velvonex.feature.user.data.source.remote.ProvisioningApi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** In the background the app fetches the CO2 intensity of the grid at each location. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WattsApplication::class, shadows = [ShadowWorkerApplication::class])
class Co2SynchronisationTest : WorkerFixture() {
    /**
     * One logger shared by the remote data source and the worker.
     */
    private val logger = DummyLogger()
    /**
     * The worker writes through this instance and the assertions read through it.
     */
    private val co2 = Co2AndOriginRepositoryImpl(
        Co2AndOriginRemoteDataSourceImpl(server.apiV().create(Co2AndOriginApi::class.java), logger),
        Co2AndOriginLocalDataSourceImpl(db.co2Dao()),
        LocationSynchronisationDataSource(db.locationSynchronisationStatusDao()),
    )

    /**
     * The worker's fields are set inside runWorker's block before the worker runs; the this@
     * qualifier picks the test's logger over the worker's own.
     */
    private fun sync() = runWorker<Co2Synchronisation> {
        logger = this@Co2SynchronisationTest.logger
        syncCo2AndOriginUseCase = SyncCo2AndOriginUseCase(
            LocationRepositoryImpl(
                LocationRemoteDataSourceImpl(server.apiV().create(ProvisioningApi::class.java)),
                LocationLocalDataSourceImpl(db.locationDao(), db.addressDao(), db.settingsDao()),
            ),
            co2,
        )
    }

    @Test
    fun theCo2OfEachLocationIsFetchedAtItsCoordinatesAndStored() {
        // The seeded location has no meters, so only its coordinates matter.
        db.seedLocation("loc-1", "8000")
        // Two hourly intervals with CO2 values 80 and 97, each with its own list of origins.
        server.enqueue(MockResponse().setBody("""[{"from":"2026-12-12T00:00:00Z","to":"2026-12-12T01:00:00Z","co2":80.0,"eo":[{"gg":1,"v":60.0},{"gg":2,"v":40.0}]},
            {"from":"2026-12-12T01:00:00Z","to":"2026-12-12T02:00:00Z","co2":97.0,"eo":[{"gg":1,"v":70.0}]}]"""))

        assertEquals(ListenableWorker.Result.success(), sync())

        val request = server.takeRequest().path!!
        // The country segment and the lat and lon values must match the location seeded above.
        assertTrue(request, request.startsWith("/waas/api/v1/countries/DK/co2AndOrigin?lat=56.1&lon=10.2"))
        // Sorting by period start makes the check independent of the order the rows are stored in.
        assertEquals(listOf(80.0, 97.0), runBlocking { co2.observeCo2AndOrigin("loc-1").first() }.sortedBy { it.period.start }.map { it.co2 })
    }

    @Test
    fun aBackendErrorEndsTheRunAsAFailureInsteadOfWaitingForever() {
        db.seedLocation("loc-1", "8000")
        // Only one response is queued, so a second request would not get this answer.
        server.enqueue(MockResponse().setResponseCode(500))

        // The run must end as a failure rather than hang, and one request in all shows no retry.
        assertEquals(ListenableWorker.Result.failure(), sync())
        assertEquals(1, server.requestCount)
    }

    @Test
    fun aSlowerLocationIsStoredTooWhenAnotherFinishesFirst() {
        db.seedLocation("loc-1", "8000")
        db.seedLocation("loc-2", "9000")
        // An AtomicInteger is used because dispatch runs on the server's threads.
        val answered = AtomicInteger()
        server.dispatcher = object : Dispatcher() {
            // The first location's answer comes late
            override fun dispatch(request: RecordedRequest) =
                MockResponse().setBody("""[{"from":"2026-12-12T00:00:00Z","to":"2026-12-12T01:00:00Z","co2":80.0,"eo":[{"gg":1,"v":60.0}]}]""")
                    .apply { if (answered.getAndIncrement() == 0) setBodyDelay(500, TimeUnit.MILLISECONDS) }
        }

        assertEquals(ListenableWorker.Result.success(), sync())

        // Each location must hold the one interval it was sent.
        assertEquals(listOf(1, 1), listOf("loc-1", "loc-2").map { runBlocking { co2.observeCo2AndOrigin(it).first() }.size })
    }

    @Test
    fun intervalsWithTheSameStartKeepTheirOwnOrigins() {
        // An hour and a two-hour interval starting together each show only their own energy origins
        db.seedLocation("loc-1", "8000")
        // Both intervals start together but end an hour apart, and each carries a different origin
        // (gg 1 and gg 2).
        server.enqueue(MockResponse().setBody("""[{"from":"2026-12-12T00:00:00Z","to":"2026-12-12T01:00:00Z","co2":80.0,"eo":[{"gg":1,"v":60.0}]},
            {"from":"2026-12-12T00:00:00Z","to":"2026-12-12T02:00:00Z","co2":97.0,"eo":[{"gg":2,"v":40.0}]}]"""))

        assertEquals(ListenableWorker.Result.success(), sync())

        // Sorted by end, the one-hour interval comes first and the two-hour interval second.
        val stored = runBlocking { co2.observeCo2AndOrigin("loc-1").first() }.sortedBy { it.period.endExclusive }
        // So the expected origins are [1] then [2]; a mix-up by shared start would put both
        // origins in one list.
        assertEquals(listOf(listOf(1), listOf(2)), stored.map { entry -> entry.energyOrigins.orEmpty().map { it.originRawValue } })
    }
}
