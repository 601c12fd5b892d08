/*
 * Runs WaterConsumptionSynchronisation over a seeded location that holds one water meter and one
 * electricity meter. It checks that only the water meter's consumption and forecast are fetched
 * and stored. The worker gets the locations repository from the shared host, plus two use cases
 * built over one WaterConsumptionSynchronisationRepository. The test afterwards reads that
 * repository's local data source and sync dates back. Server answers are queued in the order the
 * worker asks: consumptions first, then forecasts.
 */
package com.norriria.watts.core.workers

import androidx.work.ListenableWorker
import com.norriria.watts.common.logger.DummyLogger
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.core.type.synchronisationstate.DeviceSynchronisationTarget
import com.norriria.watts.feature.location.data.WaterConsumptionSynchronisationRepository
import com.norriria.watts.feature.location.data.local.consumption.synchronisation.DeviceSynchronisationDataSource
import com.norriria.watts.feature.location.data.local.consumption.water.WaterConsumptionDataSource
import com.norriria.watts.feature.location.data.remote.consumption.water.RemoteDataSource
import com.norriria.watts.feature.location.data.remote.consumption.water.WaterConsumptionService
import com.norriria.watts.feature.location.domain.consumption.usecase.LoadInitialWaterConsumptionsForecastsUseCase
import com.norriria.watts.feature.location.domain.consumption.usecase.LoadInitialWaterConsumptionsUseCase
import com.norriria.watts.util.WattsApplication
import java.time.Instant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** In the background the app fetches the consumption and forecast of each water meter. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WattsApplication::class, shadows = [ShadowWorkerApplication::class])
class WaterConsumptionSynchronisationTest : WorkerFixture() {
    @Test
    fun theConsumptionAndForecastOfEachWaterMeterAreStored() {
        val logger = DummyLogger()
        val storage = signedInStorage("user-1")
        // The electricity meter el-1 is seeded as well, so the count of exactly two requests below
        // shows that it is skipped.
        db.seedLocation("loc-1", "8000", "w-1" to UtilityType.WATER, "el-1" to UtilityType.ELECTRICITY)
        // Kept in a variable so the stored consumption can be read back after the run.
        val local = WaterConsumptionDataSource(db.legacyDeviceDao(), db.deviceSynchronisationStatusDao(), db.waterConsumptionDao(), Dispatchers.Default)
        val water = WaterConsumptionSynchronisationRepository(
            local,
            DeviceSynchronisationDataSource(db.deviceSynchronisationStatusDao(), db.electricitySynchronisationStateDao()),
            RemoteDataSource(server.apiA().create(WaterConsumptionService::class.java)),
        )
        // Taken by the consumptions request, which the worker sends first.
        server.enqueue(MockResponse().setBody("""[{"sd":"2026-12-13T00:00:00Z","ed":"2026-12-14T00:00:00Z","vol":0.42}]"""))
        // Taken by the forecasts request, which comes second.
        server.enqueue(MockResponse().setBody("""[{"sd":"2026-12-15T00:00:00Z","ed":"2026-12-16T00:00:00Z","vol":0.40}]"""))
        // Captured before the run, so the stored sync date can be checked as not earlier than the
        // start.
        val before = Instant.now()

        val result = runWorker<WaterConsumptionSynchronisation> {
            locationRepository = legacyLocationsRepository(db, server, storage, logger)
            waterConsumptionUseCase = LoadInitialWaterConsumptionsUseCase(water)
            waterConsumptionForecastUseCase = LoadInitialWaterConsumptionsForecastsUseCase(water)
            this.logger = logger
        }

        assertEquals(ListenableWorker.Result.success(), result)
        // Only the path is checked, and the query after ? is left unchecked.
        assertTrue(server.takeRequest().path!!.startsWith("/water/api/consumptions/w-1?"))
        assertTrue(server.takeRequest().path!!.startsWith("/water/api/forecasts/w-1?"))
        assertEquals(2, server.requestCount)
        val first = runBlocking { local.getFirstConsumption("w-1") }
        // The first stored consumption carries the 0.42 volume from the first queued answer,
        // compared within 1e-9.
        assertEquals(0.42, (first as com.norriria.watts.common.Result.Success).data!!.value, 1e-9)
        val synced = runBlocking { water.getLatestSyncDate("w-1", DeviceSynchronisationTarget.CONSUMPTION) }.getOrThrow()!!
        // The CONSUMPTION sync date is written during the run, so it is equal to or later than
        // before.
        assertTrue(!synced.isBefore(before))
    }
}
