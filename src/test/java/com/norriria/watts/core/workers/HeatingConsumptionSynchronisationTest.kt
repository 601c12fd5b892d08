/*
 * Runs the heating consumption worker against the mock server and the fixture's database, then
 * checks which requests went out and what was stored. The seeded location has one district-heating
 * meter and one electricity meter. The repository is built from real local, synchronisation-state
 * and remote data sources, so the test covers the path from the worker through both use cases down
 * to the DAOs. The two queued bodies are served in arrival order, so the first request gets the
 * consumption body and the second gets the forecast body.
 */
package com.norriria.watts.core.workers

import androidx.work.ListenableWorker
import com.norriria.watts.common.logger.DummyLogger
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.core.type.synchronisationstate.DeviceSynchronisationTarget
import com.norriria.watts.feature.location.data.HeatingConsumptionSynchronisationRepository
import com.norriria.watts.feature.location.data.local.consumption.synchronisation.DeviceSynchronisationDataSource
import com.norriria.watts.feature.location.data.local.consumption.heating.HeatingConsumptionDataSource
import com.norriria.watts.feature.location.data.remote.consumption.heating.RemoteDataSource
import com.norriria.watts.feature.location.data.remote.consumption.heating.HeatingConsumptionService
import com.norriria.watts.feature.location.domain.consumption.usecase.LoadInitialHeatingConsumptionsForecastsUseCase
import com.norriria.watts.feature.location.domain.consumption.usecase.LoadInitialHeatingConsumptionsUseCase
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

/** In the background the app fetches the consumption and forecast of each district-heating meter. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WattsApplication::class, shadows = [ShadowWorkerApplication::class])
class HeatingConsumptionSynchronisationTest : WorkerFixture() {
    @Test
    fun theConsumptionAndForecastOfEachHeatingMeterAreStored() {
        val logger = DummyLogger()
        val storage = signedInStorage("user-1")
        // Two meters of different utility types are seeded. Only dh-1 should be requested, and the
        // final request count of two confirms that the electricity meter was left alone.
        db.seedLocation("loc-1", "8000", "dh-1" to UtilityType.DISTRICT_HEATING, "el-1" to UtilityType.ELECTRICITY)
        val local = HeatingConsumptionDataSource(db.legacyDeviceDao(), db.deviceSynchronisationStatusDao(), db.heatingConsumptionDao(), Dispatchers.Default)
        val heating = HeatingConsumptionSynchronisationRepository(
            local,
            DeviceSynchronisationDataSource(db.deviceSynchronisationStatusDao(), db.electricitySynchronisationStateDao()),
            RemoteDataSource(server.apiA().create(HeatingConsumptionService::class.java)),
        )
        // Served to the first request, which the test expects to be the consumption request. The
        // stored first consumption must equal the En value 0.42.
        server.enqueue(MockResponse().setBody("""[{"Id":"dh-1","SD":"2026-12-13T00:00:00Z","ED":"2026-12-14T00:00:00Z","En":0.42,"Vol":1.5}]"""))
        server.enqueue(MockResponse().setBody("""[{"Id":"dh-1","SD":"2026-12-15T00:00:00Z","ED":"2026-12-16T00:00:00Z","VolF":1.4,"EnF":0.40}]"""))
        // Taken before the worker runs, so the sync date the worker writes can be checked to be no
        // earlier than this moment.
        val before = Instant.now()

        val result = runWorker<HeatingConsumptionSynchronisation> {
            locationRepository = legacyLocationsRepository(db, server, storage, logger)
            heatingConsumptionUseCase = LoadInitialHeatingConsumptionsUseCase(heating)
            heatingConsumptionForecastUseCase = LoadInitialHeatingConsumptionsForecastsUseCase(heating)
            this.logger = logger
        }

        assertEquals(ListenableWorker.Result.success(), result)
        assertTrue(server.takeRequest().path!!.startsWith("/heating/api/v1/devices/dh-1/consumption?"))
        assertTrue(server.takeRequest().path!!.startsWith("/heating/api/v1/devices/dh-1/forecasts?"))
        assertEquals(2, server.requestCount)
        // Reads through the same local data source the repository wrote to. A Success wrapping the
        // stored consumption is expected.
        val first = runBlocking { local.getFirstConsumption("dh-1") }
        assertEquals(0.42, (first as com.norriria.watts.common.Result.Success).data!!.value, 1e-9)
        // getLatestSyncDate returns a Kotlin Result, so getOrThrow turns a failure into a test
        // error and !! turns a missing date into one.
        val synced = runBlocking { heating.getLatestSyncDate("dh-1", DeviceSynchronisationTarget.CONSUMPTION) }.getOrThrow()!!
        // Only a lower bound is checked, so any sync date written during or after the run passes.
        assertTrue(!synced.isBefore(before))
    }
}
