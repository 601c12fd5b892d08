/*
 * Runs the DevicePricePlanSynchronization worker with a repository assembled from
 * DeviceSettingsModule over the fixture's database and mock server. The worker requests the user's
 * configurations first and the default prices second, so each test queues the two answers in that
 * order. A meter is seeded both as a legacy location device and as a current device. After the
 * run, the computed price plans for that meter are read from the same local source the worker
 * wrote to. The two tests cover a user plan copied as given, and a water meter's mix of utility
 * defaults and a provider plan from its subscription.
 */
package com.norriria.watts.core.workers

import androidx.work.ListenableWorker
import com.norriria.watts.common.logger.DummyLogger
import com.norriria.watts.core.database.entity.device.SubscriptionEntity
import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.core.type.device.SubscriptionId
import com.norriria.watts.core.type.device.DevicePlacement
import com.norriria.watts.core.type.device.DeviceType
import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.core.type.device.SubscriptionKind
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.velvonex.feature.devicesettings.di.DeviceSettingsModule
import com.norriria.watts.velvonex.feature.devicesettings.priceplan.data.remote.DeviceConfigurationsApi
import com.norriria.watts.velvonex.feature.devicesettings.priceplan.domain.SyncDevicePricePlansUseCase
import com.norriria.watts.velvonex.feature.user.data.DeviceRepositoryImpl
import com.norriria.watts.velvonex.feature.user.data.source.local.DeviceLocalDataSourceImpl
import com.norriria.watts.velvonex.feature.user.domain.model.Device
import com.norriria.watts.util.WattsApplication
import java.math.BigDecimal
import java.time.Instant
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** In the background the app fetches the user's and the utilities' price plans and stores each meter's plans. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WattsApplication::class, shadows = [ShadowWorkerApplication::class])
class DevicePricePlanSynchronizationTest : WorkerFixture() {
    /**
     * One logger shared by the remote data source and the repository.
     */
    private val logger = DummyLogger()
    /**
     * The device repository is shared by meter() and the worker's repository, so both see the same
     * devices.
     */
    private val devices = DeviceRepositoryImpl(DeviceLocalDataSourceImpl(db.deviceDao()))
    private val module = DeviceSettingsModule()
    /**
     * The local source is the one passed to the worker's repository below, so reads see what the
     * sync wrote.
     */
    private val local = module.provideDeviceConfigurationsLocalDataSource(module.provideDeviceConfigurationsDao(db))

    /**
     * Runs a suspend block on a pool thread through CompletableFuture and waits up to 5 seconds.
     * Database work therefore stays off the test's thread, and a block that takes longer throws
     * TimeoutException.
     */
    private fun <T> offMain(block: suspend () -> T): T =
        CompletableFuture.supplyAsync { runBlocking { block() } }.get(5, TimeUnit.SECONDS)

    /** A meter as the locations sync stores it (legacy and current device tables). */
    private fun meter(id: String, utility: UtilityType, unit: DeviceUnit) {
        // Seeds the legacy tables for location loc-1; addDevice below stores the current device
        // row.
        db.seedLocation("loc-1", "8000", id to utility)
        offMain {
            // first() waits for the first value the flow returned by addDevice emits.
            devices.addDevice(Device(DeviceId(id), LocationId("loc-1"), "Meter", utility, unit,
                SubscriptionKind.CONSUMPTION, DeviceType.METER, DevicePlacement.ON_SITE, Instant.parse("2026-01-01T00:00:00Z"))).first()
        }
    }

    /**
     * The worker's use case wraps the module's repository, built from the remote source, the
     * shared local source, the device repository and the logger.
     */
    private fun sync() = runWorker<DevicePricePlanSynchronization> {
        syncDevicePricePlansUseCase = SyncDevicePricePlansUseCase(
            module.provideDeviceConfigurationsRepository(
                module.provideDeviceConfigurationsRemoteDataSource(server.apiV().create(DeviceConfigurationsApi::class.java), logger),
                local, devices, logger,
            )
        )
    }

    @Test
    fun theUsersPlanIsComputedForItsMeter() {
        meter("el-1", UtilityType.ELECTRICITY, DeviceUnit.KWH)
        // MockWebServer answers in arrival order, so this reply goes to the configurations request
        // and the empty list to the default prices request.
        server.enqueue(MockResponse().setBody("""[{"id":"plan-1","name":"Fixed","deviceId":"el-1","from":"2026-01-01","type":2,"price":1.5,"created":"2026-01-02T00:00:00Z"}]"""))
        server.enqueue(MockResponse().setBody("[]"))

        assertEquals(ListenableWorker.Result.success(), sync())

        // takeRequest waits up to 5 seconds and returns null on timeout, which !! turns into a
        // failure. The two paths also fix the order of the requests.
        assertEquals("/price-configurations/api/v1/configurations", server.takeRequest(5, TimeUnit.SECONDS)!!.path)
        assertEquals("/price-configurations/api/v1/defaultPrices", server.takeRequest(5, TimeUnit.SECONDS)!!.path)
        val computed = offMain { local.observeComputedPricePlans("el-1").first() }
        // The plan keeps its id and its 1.5 price, and it is not disabled.
        assertEquals(listOf("plan-1"), computed.map { it.id.id })
        assertEquals(BigDecimal("1.5"), computed.single().price)
        assertEquals(false, computed.single().isDisabled)
    }

    @Test
    fun aWaterMeterGetsTheDefaultPlansOfItsUtilityUntilItsProvidersPlanStarts() {
        meter("w-1", UtilityType.WATER, DeviceUnit.CUBIC_METER)
        offMain {
            // The subscription names provider P and runs for the whole year, so P's plan applies
            // to this meter.
            db.subscriptionDao().upsertSubscription(SubscriptionEntity(SubscriptionId("s-1"), DeviceId("w-1"), "Town Water",
                Instant.parse("2026-01-01T00:00:00Z"), Instant.parse("2027-01-01T00:00:00Z"), Instant.parse("2026-01-01T00:00:00Z"),
                Instant.parse("2027-01-01T00:00:00Z"), true, "P"))
        }
        // The user has no plans of their own, so only defaults and provider plans can apply.
        server.enqueue(MockResponse().setBody("[]"))
        // Water (3) in m³ (2): defaults from January and April, the subscription's provider from March, another
        // provider's plan, and a heating (1) default
        server.enqueue(MockResponse().setBody("""[
            {"id":"d-jan","provider":null,"deviceType":3,"from":"2026-01-01","price":40.0,"unitType":2,"created":"2026-01-01T00:00:00Z"},
            {"id":"d-apr","provider":null,"deviceType":3,"from":"2026-04-01","price":41.0,"unitType":2,"created":"2026-01-01T00:00:00Z"},
            {"id":"p-mar","provider":"P","deviceType":3,"from":"2026-03-01","price":45.0,"unitType":2,"created":"2026-01-01T00:00:00Z"},
            {"id":"q-feb","provider":"Q","deviceType":3,"from":"2026-02-01","price":50.0,"unitType":2,"created":"2026-01-01T00:00:00Z"},
            {"id":"h-jan","provider":null,"deviceType":1,"from":"2026-01-01","price":0.9,"unitType":2,"created":"2026-01-01T00:00:00Z"}]"""))

        // The run must succeed even though the user has no plans of their own.
        assertEquals(ListenableWorker.Result.success(), sync())

        // Sorting by from puts the January plan before the March plan.
        val computed = offMain { local.observeComputedPricePlans("w-1").first() }.sortedBy { it.from }
        // Only d-jan and p-mar are kept. p-mar, from provider P, takes over in March, so d-apr,
        // which starts later, is not used. q-feb belongs to another provider and h-jan is for
        // heating, so both are dropped.
        assertEquals(listOf("d-jan", "p-mar"), computed.map { it.id.id })
        // The default plan has an empty name, and the provider plan takes the subscription's name.
        assertEquals(listOf("", "Town Water"), computed.map { it.name })
    }
}
