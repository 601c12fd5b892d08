/*
 * Runs the DralaVanSynchronisation worker against the fixture's mock web server and database, then
 * checks the requests it sent and the trigger it stored. The test seeds a signed-in user and one
 * location that has one electricity meter, and queues two responses. It then hands the worker use
 * cases and repositories built over that same db and server. MockWebServer answers requests in the
 * order they arrive, so the queue order pairs the overrun rule with the meter's request and the
 * empty list with the location's. The triggers repository given to the worker is the same instance
 * read back at the end.
 */
package com.norriria.watts.velvonex.feature.dralavan.data

import androidx.work.ListenableWorker
import com.norriria.watts.common.logger.DummyLogger
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.core.workers.ShadowWorkerApplication
import com.norriria.watts.core.workers.WorkerFixture
import com.norriria.watts.core.workers.apiA
import com.norriria.watts.core.workers.runWorker
import com.norriria.watts.core.workers.seedLocation
import com.norriria.watts.core.workers.signedInStorage
import com.norriria.watts.feature.location.data.LocalDevicesRepository
import com.norriria.watts.feature.location.data.local.device.LocalDeviceDataSource
import com.norriria.watts.feature.user.data.LocationsRepositoryImpl
import com.norriria.watts.feature.user.data.source.local.DevicesLocalDataSource
import com.norriria.watts.feature.user.data.source.local.LocationsLocalDataSource
import com.norriria.watts.feature.user.data.source.local.SubscriptionsLocalDataSource
import com.norriria.watts.feature.user.data.source.remote.LocationsRemoteDataSource
import com.norriria.watts.feature.user.data.source.remote.LocationsService
import com.norriria.watts.feature.user.domain.usecase.GetAllLocationsUseCase
import com.norriria.watts.injection.remotemodules.DralaVanModule
import com.norriria.watts.util.WattsApplication
import com.norriria.watts.velvonex.feature.dralavan.domain.model.overrun.OverrunTrigger
import com.norriria.watts.velvonex.feature.dralavan.domain.usecase.RefreshDralaVanUseCase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** In the background the app fetches the notification triggers of each of the user's meters and locations. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WattsApplication::class, shadows = [ShadowWorkerApplication::class])
class DralaVanSynchronisationTest : WorkerFixture() {
    @Test
    fun theTriggersOfEachMeterAndLocationAreStored() {
        val logger = DummyLogger()
        val storage = signedInStorage("user-1")
        db.seedLocation("loc-1", "8000", "el-1" to UtilityType.ELECTRICITY)
        // Kept in a local so that the worker writes through, and the final check reads from, the
        // same repository instance.
        val triggers = DralaVanModule().provideNotificationRulesRepository(db, server.apiA(), storage, logger)
        // Queued first, so it answers the first request, which is the meter's; its one rule names
        // the seeded el-1 and user-1 with a 20 percent threshold.
        server.enqueue(MockResponse().setBody("""[{"ruleType":"DailyConsumptionOverrun","deviceId":"el-1","userId":"user-1",
            "thresholdPercentage":20,"isActive":true,"unit":null,"locationId":null,"consumptionThreshold":null}]"""))
        // Queued second, for the location's request: an empty list, so loc-1 adds no triggers.
        server.enqueue(MockResponse().setBody("[]"))

        val result = runWorker<DralaVanSynchronisation> {
            refreshDralaVanUseCase = RefreshDralaVanUseCase(triggers)
            getAllLocationsUseCase = GetAllLocationsUseCase(
                LocationsRepositoryImpl(
                    LocationsRemoteDataSource(storage, server.apiA().create(LocationsService::class.java), logger),
                    LocationsLocalDataSource(db.legacyLocationDao(), db.devicesDao(), logger),
                    DevicesLocalDataSource(db.devicesDao(), logger),
                    SubscriptionsLocalDataSource(dao = db.subscriptionsDao(), logger = logger),
                    logger,
                )
            )
            devicesRepository = LocalDevicesRepository(LocalDeviceDataSource(db.legacyDeviceDao()))
            this.logger = logger
        }

        assertEquals(ListenableWorker.Result.success(), result)
        // takeRequest returns requests in the order they were received, so these two asserts also
        // require the meter's rules to be fetched before the location's.
        assertEquals("/notifications/api/v4/device/el-1/NotificationRules", server.takeRequest().path)
        assertEquals("/notifications/api/v4/location/loc-1/NotificationRules", server.takeRequest().path)
        // first() reads the list as it is stored now; filterIsInstance followed by single fails
        // the test unless exactly one overrun trigger is there.
        val stored = runBlocking { triggers.observeDralaVan().first() }.filterIsInstance<OverrunTrigger>().single()
        assertEquals(20 to true, stored.threshold to stored.isActive)
    }
}
