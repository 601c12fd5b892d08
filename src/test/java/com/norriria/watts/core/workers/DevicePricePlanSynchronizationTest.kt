package com.norriria.watts.core.workers

import androidx.work.ListenableWorker
import com.norriria.watts.common.logger.DummyLogger
import com.norriria.watts.core.type.device.DeviceId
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
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 105: in the background the app fetches the user's and the utilities' price plans and stores each meter's plans. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WattsApplication::class, shadows = [ShadowWorkerApplication::class])
class DevicePricePlanSynchronizationTest {
    private val server = MockWebServer().apply { start() }
    private val db = database()

    @After
    fun stop() {
        db.close()
        server.shutdown()
    }

    private fun <T> offMain(block: suspend () -> T): T =
        CompletableFuture.supplyAsync { runBlocking { block() } }.get(5, TimeUnit.SECONDS)

    @Test
    fun theUsersPlanIsComputedForItsMeter() {
        val logger = DummyLogger()
        db.seedLocation("loc-1", "8000", "el-1" to UtilityType.ELECTRICITY)
        val devices = DeviceRepositoryImpl(DeviceLocalDataSourceImpl(db.deviceDao()))
        offMain {
            devices.addDevice(Device(DeviceId("el-1"), LocationId("loc-1"), "Meter", UtilityType.ELECTRICITY, DeviceUnit.KWH,
                SubscriptionKind.CONSUMPTION, DeviceType.METER, DevicePlacement.ON_SITE, Instant.parse("2026-01-01T00:00:00Z"))).first()
        }
        val module = DeviceSettingsModule()
        val local = module.provideDeviceConfigurationsLocalDataSource(module.provideDeviceConfigurationsDao(db))
        val repository = module.provideDeviceConfigurationsRepository(
            module.provideDeviceConfigurationsRemoteDataSource(server.apiV().create(DeviceConfigurationsApi::class.java), logger),
            local, devices, logger,
        )
        server.enqueue(MockResponse().setBody("""[{"id":"plan-1","name":"Fixed","deviceId":"el-1","from":"2026-01-01","type":2,"price":1.5,"created":"2026-01-02T00:00:00Z"}]"""))
        server.enqueue(MockResponse().setBody("[]"))

        val result = runWorker<DevicePricePlanSynchronization> {
            syncDevicePricePlansUseCase = SyncDevicePricePlansUseCase(repository)
        }

        assertEquals(ListenableWorker.Result.success(), result)
        assertEquals("/price-configurations/api/v1/configurations", server.takeRequest(5, TimeUnit.SECONDS)!!.path)
        assertEquals("/price-configurations/api/v1/defaultPrices", server.takeRequest(5, TimeUnit.SECONDS)!!.path)
        val computed = offMain { local.observeComputedPricePlans("el-1").first() }
        assertEquals(listOf("plan-1"), computed.map { it.id.id })
        assertEquals(BigDecimal("1.5"), computed.single().price)
        assertEquals(false, computed.single().isDisabled)
    }
}
