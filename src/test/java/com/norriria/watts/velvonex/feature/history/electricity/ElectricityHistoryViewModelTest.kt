package com.norriria.watts.velvonex.feature.history.electricity

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.norriria.watts.core.consumption.domain.usecase.GetAggregatedWeeklyElectricityConsumptionsUseCase
import com.norriria.watts.core.consumption.domain.usecase.GetAggregatedWeeklyElectricityProductionUseCase
import com.norriria.watts.core.consumption.domain.usecase.GetAggregatedYearlyElectricityConsumptionsUseCase
import com.norriria.watts.core.consumption.domain.usecase.GetAggregatedYearlyElectricityProductionUseCase
import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.feature.dashboard.nortavel.domain.DevicePricePlanUser
import com.norriria.watts.feature.dashboard.nortavel.domain.usecase.ObserveAllNortaVelUseCase
import com.norriria.watts.feature.location.domain.consumption.electricity.update.consumption.model.ElectricityConsumptionUpdateDomainModel
import com.norriria.watts.feature.location.domain.usecase.ObserveElectricityDeviceWithConsumptionsUseCase
import com.norriria.watts.feature.user.domain.usecase.ObserveDefaultLocationUseCase
import com.norriria.watts.feature.weather.domain.usecase.ObserveLocationWeatherHistoryUseCase
import com.norriria.watts.velvonex.Granularity
import com.norriria.watts.velvonex.feature.AppWiring
import com.norriria.watts.velvonex.feature.history.model.DataDimension
import com.norriria.watts.velvonex.feature.user.domain.ObserveDeviceWithSubscriptionsUseCase
import com.norriria.watts.velvonex.feature.utility.domain.FetchInvoiceUrlUseCase
import com.norriria.watts.velvonex.feature.utility.domain.FetchProviderBottomLogoUrl
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 22: the user opens the History tab's electricity chart by week in currency and sees yesterday's consumption priced. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ElectricityHistoryViewModelTest {
    private val yesterday = ZonedDateTime.now(ZoneId.of("Europe/Copenhagen")).truncatedTo(ChronoUnit.DAYS).minusDays(1)
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = AppWiring.answer(request.path!!) ?: MockResponse().setResponseCode(404)
        }
        start()
    }
    private val scope = CoroutineScope(Dispatchers.Main)
    private val app = AppWiring(ApplicationProvider.getApplicationContext(), server)

    @After
    fun stop() {
        scope.cancel()
        server.shutdown()
    }

    private fun viewModel() = ElectricityHistoryViewModel(
        ObserveDefaultLocationUseCase(app.locationsRepository),
        ObserveElectricityDeviceWithConsumptionsUseCase(app.consumptionRepository, app.locationsRepository),
        GetAggregatedYearlyElectricityConsumptionsUseCase(Dispatchers.Default),
        GetAggregatedWeeklyElectricityConsumptionsUseCase(Dispatchers.Default),
        GetAggregatedYearlyElectricityProductionUseCase(Dispatchers.Default),
        GetAggregatedWeeklyElectricityProductionUseCase(Dispatchers.Default),
        ObserveAllNortaVelUseCase(app.electricityPriceRepository),
        ObserveLocationWeatherHistoryUseCase(app.weatherRepository),
        ObserveDeviceWithSubscriptionsUseCase(app.deviceRepository),
        FetchProviderBottomLogoUrl(app.providerRepository),
        FetchInvoiceUrlUseCase(app.providerRepository),
        app.clock,
        Dispatchers.Default
    )

    private fun idleUntil(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun yesterdaysStoredConsumptionIsPricedInItsWeekPage() {
        app.syncLocations()
        // What the electricity consumption sync stores (in UTC): 0.5 kWh for each hour of yesterday, from local midnight
        runBlocking {
            app.consumptionDataSources.electricity.saveOrUpdateConsumptionData((0 until 24).map { yesterday.plusHours(it.toLong()) }.map {
                ElectricityConsumptionUpdateDomainModel("dev-el-1", it.toOffsetDateTime(), it.plusHours(1).toOffsetDateTime(), 0.5, 0)
            }).getOrThrow()
        }
        val viewModel = viewModel()
        scope.launch { viewModel.consumptionPages.collect { } }
        scope.launch { viewModel.timeZone.collect { } }
        viewModel.onSelectGranularity(Granularity.WEEK)
        viewModel.onSelectDataDimension(DataDimension.Currency)
        fun yesterdaysBar() = viewModel.consumptionPages.value?.values?.flatMap { it.consumptionBarItems }?.singleOrNull { it.time == yesterday.toLocalDateTime() }
        // No price plan is set, so the device's default electricity price applies to every hour
        val price = DevicePricePlanUser.defaultPrice(UtilityType.ELECTRICITY, DeviceUnit.KWH).toDouble()
        idleUntil { Math.abs((yesterdaysBar()?.totalConsumption ?: 0.0) - 12 * price) < 1e-9 && viewModel.timeZone.value == yesterday.zone }
        assertEquals(12 * price, yesterdaysBar()!!.totalConsumption, 1e-9)
    }
}
