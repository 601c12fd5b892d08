/*
 * Runs the ElectricityConsumptionSynchronisation worker with every dependency built by hand over
 * the fixture's database and one API client from the mock server. A single
 * ElectricityConsumptionDataSource serves as the worker's base source and as the store of each
 * update repository and of the consumption repository, and the assertions read from it as well.
 * The first test expects only the electricity meter to be requested, its hours stored and the
 * meter marked SUCCEEDED. The second expects a 500 to leave the run successful but the meter
 * FAILED with nothing stored. The third checks that an hour stored without a forecast adds to
 * consumption but not to the forecast.
 */
package com.norriria.watts.core.workers

import androidx.work.ListenableWorker
import com.norriria.watts.common.NetworkErrorFormatterImpl
import com.norriria.watts.common.logger.DummyLogger
import com.norriria.watts.core.database.legacy.entity.ElectricityConsumptionEntity
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.core.type.synchronisationstate.DeviceSynchronisationState
import com.norriria.watts.feature.location.data.ConsumptionRepositoryImpl
import com.norriria.watts.feature.location.data.local.consumption.electricity.ElectricityConsumptionDataSource
import com.norriria.watts.feature.location.data.local.consumption.electricity.ElectricityConsumptionService
import com.norriria.watts.feature.location.data.local.consumption.heating.HeatingConsumptionDataSource
import com.norriria.watts.feature.location.data.local.consumption.synchronisation.DeviceSynchronisationDataSource
import com.norriria.watts.feature.location.data.local.consumption.water.WaterConsumptionDataSource
import com.norriria.watts.feature.location.domain.consumption.electricity.update.consumption.model.ElectricityConsumptionUpdateDomainModel
import com.norriria.watts.injection.remotemodules.BaseEnergyForecastRemoteModule
import com.norriria.watts.injection.remotemodules.BaseEnergyRemoteModule
import com.norriria.watts.injection.remotemodules.ElectricityConsumptionForecastRemoteModule
import com.norriria.watts.injection.remotemodules.ElectricityConsumptionRemoteModule
import com.norriria.watts.injection.remotemodules.LocationsRemoteModule
import com.norriria.watts.util.WattsApplication
import java.time.Instant
import java.time.OffsetDateTime
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** In the background the app fetches the consumption of each electricity meter and stores it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WattsApplication::class, shadows = [ShadowWorkerApplication::class])
class ElectricityConsumptionSynchronisationTest : WorkerFixture() {
    /**
     * One logger shared by the worker and the repositories that take one.
     */
    private val logger = DummyLogger()
    /**
     * This source is handed to the worker in several roles below, and the assertions read it back.
     */
    private val local = ElectricityConsumptionDataSource(db.electricityConsumptionDao(), db.legacyDeviceDao(), db.electricitySyncnDateDao(), db.electricitySynchronisationStateDao(), Dispatchers.Default)

    /**
     * Builds every collaborator of the worker and runs it once, returning the worker's result.
     */
    private fun sync(): ListenableWorker.Result {
        // The stored signed-in user is passed to the legacy locations repository.
        val storage = signedInStorage("user-1")
        val formatter = NetworkErrorFormatterImpl()
        // One client for the mock server; every service below is created from it.
        val api = server.apiA()
        return runWorker<ElectricityConsumptionSynchronisation> {
            // The this.logger qualifier is needed so the assignment hits the worker's property
            // rather than the test's field.
            this.logger = this@ElectricityConsumptionSynchronisationTest.logger
            locationDataSource = legacyLocationsRepository(db, server, storage, logger)
            devicesRepository = LocationsRemoteModule().provideDevicesRepository(LocationsRemoteModule().provideDeviceDataSource(db.legacyDeviceDao()))
            baseConsumptionDataSource = local
            electricityConsumptionService = api.create(ElectricityConsumptionService::class.java)
            // Each update repository gets its own sync-date DAO and service but writes into the
            // shared local source.
            baseEnergyUpdateRepository = BaseEnergyRemoteModule().run {
                provideRepository(provideBaseEnergySynchronisationDataSource(db.baseEnergySynchronisationDateDao()), provideBaseEnergyUpdateService(api), local, logger)
            }
            baseEnergyForecastUpdateRepository = BaseEnergyForecastRemoteModule().run {
                provideRepository(provideBaseEnergySynchronisationDataSource(db.baseEnergyForecastSynchronisationDateDao()), provideBaseEnergyForecastUpdateService(api), local, formatter)
            }
            electricityConsumptionUpdateRepository = ElectricityConsumptionRemoteModule().run {
                provideRepository(provideElectricityConsumptionSynchronisationDataSource(db.electricityConsumptionSynchronisationDateDao()), provideElectricityConsumptionUpdateService(api), local, formatter)
            }
            electricityConsumptionForecastUpdateRepository = ElectricityConsumptionForecastRemoteModule().run {
                provideRepository(provideElectricityConsumptionForecastSynchronisationDataSource(db.electricityConsumptionForecastUpdateSynchronisationDateDao()), provideElectricityConsumtionForecastUpdateService(api), local, formatter)
            }
            // The consumption repository combines heating, electricity and water sources with the
            // per-device synchronisation state.
            consumptionRepository = ConsumptionRepositoryImpl(
                HeatingConsumptionDataSource(db.legacyDeviceDao(), db.deviceSynchronisationStatusDao(), db.heatingConsumptionDao(), Dispatchers.Default),
                local,
                WaterConsumptionDataSource(db.legacyDeviceDao(), db.deviceSynchronisationStatusDao(), db.waterConsumptionDao(), Dispatchers.Default),
                DeviceSynchronisationDataSource(db.deviceSynchronisationStatusDao(), db.electricitySynchronisationStateDao()),
                db.electricitySynchronisationStateDao(),
                logger,
            )
        }
    }

    @Test
    fun theConsumptionOfEachElectricityMeterIsStoredAndTheMeterMarkedSynced() {
        // One electricity meter and one heating meter are seeded; the single expected request
        // shows the heating meter is skipped.
        db.seedLocation("loc-1", "8000", "el-1" to UtilityType.ELECTRICITY, "dh-1" to UtilityType.DISTRICT_HEATING)
        // The two hours arrive out of order, the later one first, with V values 0.6 and 0.42.
        server.enqueue(MockResponse().setBody("""{"Result":[
            {"AV":0.1,"AFV":0.2,"SD":"2026-12-14T01:00:00Z","ED":"2026-12-14T02:00:00Z","FV":0.5,"V":0.6},
            {"AV":0.1,"AFV":0.2,"SD":"2026-12-14T00:00:00Z","ED":"2026-12-14T01:00:00Z","FV":0.4,"V":0.42}]}"""))

        val result = sync()

        assertEquals(ListenableWorker.Result.success(), result)
        // The consumption path must name el-1; takeRequest waits up to 5 seconds and !! fails on
        // timeout.
        assertTrue(server.takeRequest(5, TimeUnit.SECONDS)!!.path!!.startsWith("/energydata/api/devices/el-1/consumptions?startDate="))
        assertEquals(1, server.requestCount)
        // The cast throws if the result is not Success. The first consumption is the earlier hour
        // with V 0.42, although it was listed second, so first means earliest start, not first
        // received.
        val first = runBlocking { local.getFirstConsumption("el-1") } as com.norriria.watts.common.Result.Success
        assertEquals(0.42, first.data!!.value, 1e-9)
        // Both sides are compared as Instants, so an offset difference cannot fail the check.
        assertEquals(OffsetDateTime.parse("2026-12-14T00:00:00Z").toInstant(), first.data!!.startDate.toInstant())
        val state = runBlocking { db.electricitySynchronisationStateDao().getElectricityConsumptionForDevice("el-1") }!!
        // A stored fetch marks the meter's consumption state SUCCEEDED and records a sync date.
        assertEquals(DeviceSynchronisationState.SUCCEEDED, state.consumptionState)
        assertTrue(runBlocking { local.getLastSynchronisationDate("el-1") }.isSuccess)
    }

    @Test
    fun aBackendErrorMarksTheMeterFailedAndStoresNothing() {
        db.seedLocation("loc-1", "8000", "el-1" to UtilityType.ELECTRICITY)
        server.enqueue(MockResponse().setResponseCode(500))

        // A backend error still lets the worker report success; the failure shows only in the
        // meter's state.
        assertEquals(ListenableWorker.Result.success(), sync())

        val state = runBlocking { db.electricitySynchronisationStateDao().getElectricityConsumptionForDevice("el-1") }!!
        assertEquals(DeviceSynchronisationState.FAILED, state.consumptionState)
        // Nothing was stored, so the first consumption is a Success with null data.
        assertEquals(null, (runBlocking { local.getFirstConsumption("el-1") } as com.norriria.watts.common.Result.Success).data)
    }

    @Test
    fun anHourStoredWithoutAForecastAddsNothingToTheMetersForecast() {
        db.seedLocation("loc-1", "8000", "el-1" to UtilityType.ELECTRICITY)
        runBlocking {
            // The first hour is written straight through the DAO with both its values.
            db.electricityConsumptionDao().insertOrUpdateDataChanges(listOf(ElectricityConsumptionEntity("el-1", null, null,
                Instant.parse("2026-12-14T00:00:00Z"), Instant.parse("2026-12-14T01:00:00Z"), 0.5, 0.6)))
            // What the consumption-only update stores: the value, with forecast -1
            local.saveOrUpdateConsumptionData(listOf(ElectricityConsumptionUpdateDomainModel("el-1",
                OffsetDateTime.parse("2026-12-14T01:00:00Z"), OffsetDateTime.parse("2026-12-14T02:00:00Z"), 0.3, 0))).getOrThrow()
        }
        // The outlook covers the whole day, so both stored hours count.
        val outlook = runBlocking { db.electricityConsumptionDao().observeConsumptionOutlookInPeriodForDevice(
            "el-1", Instant.parse("2026-12-14T00:00:00Z"), Instant.parse("2026-12-15T00:00:00Z")).first() }!!
        // The consumption 0.9 is the first hour's 0.6 plus the update's 0.3. The forecast 0.5
        // comes from the first hour alone, so the hour without a forecast adds nothing to it.
        assertEquals(0.9, outlook.consumption!!, 1e-9)
        assertEquals(0.5, outlook.forecast!!, 1e-9)
    }
}
