/*
 * Tests the spot price worker with a real price repository and a location repository that is
 * rebuilt inside each run. sync() takes the price repository as a parameter. That lets one test
 * run the worker once with a wrapped DAO and then again with the default repository over the same
 * database. The tests cover storing prices fetched for a location's coordinates, fetching the
 * whole period again after a run whose price save happened while the legacy location row was
 * missing, and an empty answer that still writes sync info.
 */
package com.norriria.watts.core.workers

import androidx.work.ListenableWorker
import com.norriria.watts.common.logger.DummyLogger
import com.norriria.watts.core.database.legacy.entity.ElectricityPriceDao
import com.norriria.watts.core.database.legacy.entity.ElectricityPriceEntity
import com.norriria.watts.feature.dashboard.nortavel.data.local.ElectricityPriceLocalDataSource
import com.norriria.watts.feature.dashboard.nortavel.data.local.syncinfo.ElectricityPriceSyncInfoLocalDataSource
import com.norriria.watts.feature.dashboard.nortavel.data.remote.ElectricityPriceRepositoryImpl
import com.norriria.watts.feature.dashboard.nortavel.data.remote.ElectricityPriceService
import com.norriria.watts.feature.dashboard.nortavel.domain.usecase.SyncNortaVelUseCase
import com.norriria.watts.feature.user.data.LocationsRepositoryImpl
import com.norriria.watts.feature.user.data.source.local.DevicesLocalDataSource
import com.norriria.watts.feature.user.data.source.local.LocationsLocalDataSource
import com.norriria.watts.feature.user.data.source.local.SubscriptionsLocalDataSource
import com.norriria.watts.feature.user.data.source.remote.LocationsRemoteDataSource
import com.norriria.watts.feature.user.data.source.remote.LocationsService
import com.norriria.watts.util.WattsApplication
import java.math.BigDecimal
import java.time.Instant
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** In the background the app fetches the electricity spot prices for each location. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WattsApplication::class, shadows = [ShadowWorkerApplication::class])
class NortaVelSynchronizationTest : WorkerFixture() {
    private val logger = DummyLogger()
    /**
     * Default repository for sync(), and the one every assertion reads stored prices through.
     */
    private val prices = ElectricityPriceRepositoryImpl(
        logger,
        ElectricityPriceLocalDataSource(db.electricityPriceDao(), logger),
        ElectricityPriceSyncInfoLocalDataSource(db.electricityPriceSyncInfoDao()),
        server.apiA().create(ElectricityPriceService::class.java),
    )

    /**
     * Two consecutive hourly rows. The test expects each row's tp value back as priceInTotal, 1.2
     * and 1.7.
     */
    private val pricesJson = """[
            {"f":"2026-12-12T00:00:00Z","t":"2026-12-12T01:00:00Z","ep":{"v":0.6,"p":50},"nt":{"v":0.3,"p":25},"tt":{"v":0.3,"p":25},"tp":1.2},
            {"f":"2026-12-12T01:00:00Z","t":"2026-12-12T02:00:00Z","ep":{"v":1.1,"p":65},"nt":{"v":0.3,"p":17},"tt":{"v":0.3,"p":18},"tp":1.7}]"""

    /**
     * Each run builds a new location repository over the fixture's database and server. Only the
     * price repository can be swapped by the caller.
     */
    private fun sync(prices: ElectricityPriceRepositoryImpl = this.prices) = runWorker<NortaVelSynchronization> {
        val storage = signedInStorage("user-1")
        electricityPriceRepository = prices
        logger = this@NortaVelSynchronizationTest.logger
        syncNortaVelUseCase = SyncNortaVelUseCase(
            LocationsRepositoryImpl(
                LocationsRemoteDataSource(storage, server.apiA().create(LocationsService::class.java), logger),
                LocationsLocalDataSource(db.legacyLocationDao(), db.devicesDao(), logger),
                DevicesLocalDataSource(db.devicesDao(), logger),
                SubscriptionsLocalDataSource(dao = db.subscriptionsDao(), logger = logger),
                logger,
            ),
            prices,
        )
    }

    @Test
    fun thePricesAtTheLocationsCoordinatesAreStored() {
        db.seedLocation("loc-1", "8000")
        server.enqueue(MockResponse().setBody(pricesJson))

        assertEquals(ListenableWorker.Result.success(), sync())

        val request = server.takeRequest().path!!
        // This request is made before any body is read, so lat, lon and the country code come from
        // the location data seeded by seedLocation, not from the response.
        assertTrue(request, request.startsWith("/waas/api/v1/countries/DK/prices?lat=56.1&lon=10.2&from="))
        val stored = runBlocking { prices.observeNortaVel("loc-1", Instant.parse("2026-12-01T00:00:00Z")).first() }
        // BigDecimal equality includes scale, so stripTrailingZeros lets a stored value such as
        // 1.20 compare equal to BigDecimal("1.2").
        assertEquals(listOf(BigDecimal("1.2"), BigDecimal("1.7")), stored.sortedBy { it.from }.map { it.priceInTotal.stripTrailingZeros() })
    }

    @Test
    fun pricesWhoseSaveFailedAreFetchedAgainOnTheNextSync() {
        // The locations sync has stored the location, but adds its legacy row only while the prices are saved
        db.seedLocation("loc-1", "8000")
        // Removing the legacy row leaves the location without it until the wrapped insert below
        // puts it back.
        runBlocking { db.legacyLocationDao().deleteLegacyLocation("loc-1") }
        // Delegates every DAO call to the real DAO except insertHourlyTariffs. That method
        // re-seeds loc-1 in finally, whether or not the insert throws.
        val dao = object : ElectricityPriceDao by db.electricityPriceDao() {
            override suspend fun insertHourlyTariffs(tariffs: List<ElectricityPriceEntity>) =
                try { db.electricityPriceDao().insertHourlyTariffs(tariffs) } finally { db.seedLocation("loc-1", "8000") }
        }
        // One body per run: the first goes to the wrapped repository's run and the second to the
        // default run.
        server.enqueue(MockResponse().setBody(pricesJson))
        server.enqueue(MockResponse().setBody(pricesJson))

        // The result of this run is not asserted. Only its effect on the next run is checked.
        sync(ElectricityPriceRepositoryImpl(
            logger, ElectricityPriceLocalDataSource(dao, logger),
            ElectricityPriceSyncInfoLocalDataSource(db.electricityPriceSyncInfoDao()), server.apiA().create(ElectricityPriceService::class.java),
        ))
        sync()

        // Discards the first run's request, so the next takeRequest returns the second run's
        // request.
        server.takeRequest()
        val again = server.takeRequest().path!!
        // A to parameter on the second request is taken as the sign that the whole period was
        // requested again.
        assertTrue("the whole period is fetched again: $again", again.contains("&to="))
        val stored = runBlocking { prices.observeNortaVel("loc-1", Instant.parse("2026-12-01T00:00:00Z")).first() }
        // Two rows after two runs that each received two rows means each hour is stored once, not
        // duplicated.
        assertEquals(2, stored.size)
    }

    @Test
    fun aSyncWithoutPricesLeavesTheSyncInfoReadable() {
        // An empty answer stores the sync info with no range, and reading it back gives that info
        db.seedLocation("loc-1", "8000")
        server.enqueue(MockResponse().setBody("[]"))

        assertEquals(ListenableWorker.Result.success(), sync())

        // Read straight from the DAO. A row with a sync date but null range bounds is what the
        // empty answer should leave.
        val info = runBlocking { db.electricityPriceSyncInfoDao().getLocalDataSyncInfo("loc-1") }
        assertNotNull(info?.syncDate)
        assertNull(info?.localDataRangeFromUtc)
        assertNull(info?.localDataRangeToUtc)
    }
}
