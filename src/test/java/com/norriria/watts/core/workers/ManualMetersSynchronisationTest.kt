/*
 * Runs the manual meters worker for one seeded location. It checks the request path built from the
 * location id, and that the meter and both of its readings from the response reach the meter
 * tables.
 */
package com.norriria.watts.core.workers

import androidx.work.ListenableWorker
import com.norriria.watts.common.NetworkErrorFormatterImpl
import com.norriria.watts.common.logger.DummyLogger
import com.norriria.watts.feature.meter.data.ManualReadingsRepositoryImpl
import com.norriria.watts.feature.meter.data.local.MeterDataSource
import com.norriria.watts.feature.meter.data.remote.ManualReadingsService
import com.norriria.watts.util.WattsApplication
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** In the background the app fetches the manual meters of each location with their readings. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WattsApplication::class, shadows = [ShadowWorkerApplication::class])
class ManualMetersSynchronisationTest : WorkerFixture() {
    @Test
    fun theMetersOfEachLocationAreStoredWithTheirReadings() {
        val logger = DummyLogger()
        val storage = signedInStorage("user-1")
        db.seedLocation("loc-1", "8000")
        // Built over the same DAOs the assertions read through, so what the worker saves is
        // visible via observeMeterWithReadingsFlow.
        val meters = ManualReadingsRepositoryImpl(
            server.apiA().create(ManualReadingsService::class.java),
            MeterDataSource(db.welmeRenDao(), db.welmeRenReadingDao()),
            NetworkErrorFormatterImpl(), logger,
        )
        // The readings carry offset timestamps. The assertion sorts them by date, so the order
        // they are stored in does not matter.
        server.enqueue(MockResponse().setBody("""[{"meterId":"m-1","locationId":"loc-1","name":"Wood stove","unitPrice":2.5,
            "category":"heating","unit":"kg","type":"wood","isActive":true,"isSubMeter":false,"readings":[
            {"readingId":"r-1","createdDate":"2026-12-01T08:00:00+01:00","value":120.0},
            {"readingId":"r-2","createdDate":"2026-12-08T08:00:00+01:00","value":134.5}]}]"""))

        val result = runWorker<ManualMetersSynchronisation> {
            welmeRenRepository = meters
            locationRepository = legacyLocationsRepository(db, server, storage, logger)
            this.logger = logger
        }

        assertEquals(ListenableWorker.Result.success(), result)
        // A single request is expected for the single seeded location, loc-1.
        assertEquals("/welmeRen/api/v1/location/loc-1/meter", server.takeRequest().path)
        // first() takes the flow's current value, and !! fails the test if no meter m-1 was
        // stored.
        val (meter, readings) = runBlocking { meters.observeMeterWithReadingsFlow("m-1").first() }!!
        assertEquals("Wood stove" to "loc-1", meter.name to meter.locationId)
        assertEquals(listOf(120.0, 134.5), readings.sortedBy { it.date }.map { it.value })
    }
}
