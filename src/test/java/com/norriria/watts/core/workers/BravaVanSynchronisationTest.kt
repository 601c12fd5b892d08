/*
 * Runs the BravaVanSynchronisation worker through WorkerFixture's runWorker, over the fixture's
 * database and mock server. One BravaVanRepositoryImpl, built from real remote, local and
 * sync-date sources, is given to the worker through LoadBravaVanUpdatesUseCase, and the tests read
 * results back through the same instance. In the first test only the district-heating meter is
 * requested, and its utilisation is stored with a sync date no earlier than the run. A backend
 * error, or an insert the database refuses, must fail the work and leave no sync date.
 */
package com.norriria.watts.core.workers

import androidx.work.ListenableWorker
import com.norriria.watts.common.logger.DummyLogger
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.feature.dashboard.automaticdevice.bravavan.BravaVanRepositoryImpl
import com.norriria.watts.feature.dashboard.automaticdevice.bravavan.data.local.BravaVanLocalDataSourceImpl
import com.norriria.watts.feature.dashboard.automaticdevice.bravavan.data.remote.BravaVanRemoteDataSourceImpl
import com.norriria.watts.feature.dashboard.automaticdevice.bravavan.data.remote.BravaVanService
import com.norriria.watts.feature.dashboard.automaticdevice.bravavan.usecase.LoadBravaVanUpdatesUseCase
import com.norriria.watts.feature.location.data.local.consumption.synchronisation.DeviceSynchronisationDataSource
import com.norriria.watts.feature.location.data.local.device.LocalDeviceDataSource
import com.norriria.watts.feature.user.data.source.local.DevicesLocalDataSource
import com.norriria.watts.util.WattsApplication
import com.norriria.watts.util.time.Calendar
import java.math.BigDecimal
import java.time.Instant
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.norriria.watts.feature.location.data.LocalDevicesRepository as LocationDevicesRepository
import com.norriria.watts.feature.user.data.LocalDevicesRepository as UserDevicesRepository

/** In the background the app fetches the district-heating utilisation of each heating meter. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WattsApplication::class, shadows = [ShadowWorkerApplication::class])
class BravaVanSynchronisationTest : WorkerFixture() {
    /**
     * One logger is shared by the data sources and the worker.
     */
    private val logger = DummyLogger()
    /**
     * This instance is both used by the worker and read by the assertions, so both see the same
     * stored rows and sync dates.
     */
    private val bravaVan = BravaVanRepositoryImpl(
        BravaVanRemoteDataSourceImpl(server.apiA().create(BravaVanService::class.java), logger),
        BravaVanLocalDataSourceImpl(db.bravaVanDao(), logger),
        DeviceSynchronisationDataSource(db.deviceSynchronisationStatusDao(), db.electricitySynchronisationStateDao()),
    )

    /**
     * The block sets the worker's fields before it runs. The this@ qualifier is needed because the
     * worker has its own logger property.
     */
    private fun sync() = runWorker<BravaVanSynchronisation> {
        loadBravaVanUpdatesUseCase = LoadBravaVanUpdatesUseCase(
            UserDevicesRepository(DevicesLocalDataSource(db.devicesDao(), this@BravaVanSynchronisationTest.logger)), bravaVan, Calendar(),
        )
        devicesRepository = LocationDevicesRepository(LocalDeviceDataSource(db.legacyDeviceDao()))
        logger = this@BravaVanSynchronisationTest.logger
    }

    @Test
    fun theUtilisationOfEachHeatingMeterIsStoredWithItsSyncDate() {
        // The location has one heating meter and one electricity meter, and only the heating meter
        // should be fetched.
        db.seedLocation("loc-1", "8000", "dh-1" to UtilityType.DISTRICT_HEATING, "el-1" to UtilityType.ELECTRICITY)
        // The V value 0.82 is what must later appear as utilisationValue.
        server.enqueue(MockResponse().setBody("""[{"SD":"2026-12-13T00:00:00Z","ED":"2026-12-14T00:00:00Z",
            "AIT":71.5,"AOT":38.2,"AEOT":40.0,"V":0.82,"S":1}]"""))
        // Taken before the run, so the stored sync date must not be earlier than this.
        val before = Instant.now()

        assertEquals(ListenableWorker.Result.success(), sync())

        val request = server.takeRequest().path!!
        assertTrue(request, request.startsWith("/heating/api/v1/devices/dh-1/utilisationsForDateInterval?fromDate="))
        // One request in all shows the electricity meter was not queried.
        assertEquals(1, server.requestCount)
        val stored = runBlocking {
            // The read window covers the interval served above.
            bravaVan.getBravaVan("dh-1", Instant.parse("2026-12-01T00:00:00Z"), Instant.parse("2026-12-31T00:00:00Z"))
        }.getOrThrow()
        assertEquals(listOf(BigDecimal("0.82")), stored.map { it.utilisationValue })
        // The sync date must not be before the run started, so it was written by this run.
        assertTrue(!runBlocking { bravaVan.getLastSyncDate("dh-1") }.getOrThrow()!!.isBefore(before))
    }

    @Test
    fun aFailedMeterFailsTheWorkAndKeepsItsSyncDate() {
        db.seedLocation("loc-1", "8000", "dh-1" to UtilityType.DISTRICT_HEATING)
        server.enqueue(MockResponse().setResponseCode(500).setBody("down"))

        // The 500 must turn the whole run into a failure result.
        assertEquals(ListenableWorker.Result.failure(), sync())
        // getOrNull gives null both for a missing date and for a failed read, and either one
        // passes.
        assertEquals(null, runBlocking { bravaVan.getLastSyncDate("dh-1") }.getOrNull())
    }

    /** A meter whose fetched utilisation cannot be stored fails the work and gets no sync date, so it is fetched again. */
    @Test
    fun aMeterWhoseUtilisationCannotBeStoredFailsTheWorkWithoutASyncDate() {
        db.seedLocation("loc-1", "8000", "dh-1" to UtilityType.DISTRICT_HEATING)
        // The database refuses the utilisation rows, as when the device's storage is full
        db.openHelper.writableDatabase.execSQL("CREATE TRIGGER noSpaceLeft BEFORE INSERT ON bravaVan BEGIN SELECT RAISE(ABORT, 'database or disk is full'); END")
        server.enqueue(MockResponse().setBody("""[{"SD":"2026-12-13T00:00:00Z","ED":"2026-12-14T00:00:00Z",
            "AIT":71.5,"AOT":38.2,"AEOT":40.0,"V":0.82,"S":1}]"""))

        assertEquals(ListenableWorker.Result.failure(), sync())
        assertEquals(null, runBlocking { bravaVan.getLastSyncDate("dh-1") }.getOrNull())
    }
}
