/*
 * Tests the stats view model for a meter's consumption, using real repositories from AppWiring
 * over a local MockWebServer. The server answers through AppWiring.answer and returns 404 for any
 * path that call does not cover. storedMeter syncs locations, writes 24 hourly readings of 0.5 kWh
 * for yesterday, and waits until the device read back carries all 24. The two tests feed that
 * device and a picked day into the view model in opposite orders, then check the daily and hourly
 * LiveData.
 */
package com.norriria.watts.feature.dashboard.automaticdevice.stats

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.norriria.watts.awaitMain
import com.norriria.watts.core.featuretoggle.FeatureToggleModule
import com.norriria.watts.core.featuretoggle.domain.ObserveFeatureEnabledUseCase
import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.feature.dashboard.automaticdevice.GetAggregatedConsumptionsUseCase
import com.norriria.watts.feature.dashboard.automaticdevice.bravavan.usecase.GetBravaVanUseCase
import com.norriria.watts.feature.dashboard.nortavel.domain.DevicePricePlanUser
import com.norriria.watts.feature.location.domain.consumption.electricity.update.consumption.model.ElectricityConsumptionUpdateDomainModel
import com.norriria.watts.feature.location.domain.usecase.ObserveElectricityDeviceWithConsumptionsUseCase
import com.norriria.watts.feature.meter.domain.model.DeviceWithConsumptionDomainModel
import com.norriria.watts.feature.settingsdb.data.local.SettingLocalDataSource
import com.norriria.watts.feature.settingsdb.data.local.SettingRepositoryImpl
import com.norriria.watts.feature.settingsdb.domain.usecase.GetSettingValueFlowUseCase
import com.norriria.watts.feature.settingsdb.domain.usecase.SaveSettingValueUseCase
import com.norriria.watts.injection.remotemodules.BravaVanRemoteModule
import com.norriria.watts.velvonex.feature.AppWiring
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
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
import org.robolectric.annotation.Config

/** The older device stats screen: a meter's stored hours are aggregated into its days and the picked day's hours. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AutomaticDeviceStatsViewModelTest {
    /**
     * Midnight at the start of yesterday in that zone; the 24 stored hours start here.
     */
    private val yesterday = ZonedDateTime.now(ZoneId.of("Europe/Copenhagen")).truncatedTo(ChronoUnit.DAYS).minusDays(1)
    /**
     * The server is started while the field is built, so AppWiring below can take its address.
     */
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                AppWiring.answer(request.path!!) ?: MockResponse().setResponseCode(404)
        }
        start()
    }
    private val app = AppWiring(ApplicationProvider.getApplicationContext(), server)

    @After
    fun stop() {
        server.shutdown()
    }

    /**
     * Each call builds a new view model. Its settings repository is backed by the app database's
     * settings DAO.
     */
    private fun viewModel(): AutomaticDeviceStatsViewModel {
        val settings = SettingRepositoryImpl(SettingLocalDataSource(app.db.settingsDao(), app.logger))
        return AutomaticDeviceStatsViewModel(
            app.weatherRepository,
            app.legacyLocationsRepository,
            GetAggregatedConsumptionsUseCase(app.logger),
            ObserveFeatureEnabledUseCase(FeatureToggleModule.provideFeatureToggleRepository(app.retrofit, app.secureStorage, app.logger, app.db)),
            BravaVanRemoteModule().let { m ->
                GetBravaVanUseCase(m.provideBravaVanRepository(m.provideBravaVanRemoteDataSource(m.provideBravaVanService(app.retrofit), app.logger),
                    m.provideBravaVanLocalDataSource(m.provideBravaVanDao(app.db), app.logger), app.deviceSynchronisationDataSource), app.logger)
            },
            GetSettingValueFlowUseCase(settings),
            SaveSettingValueUseCase(settings),
            Dispatchers.Default,
            app.logger
        )
    }

    /**
     * Depends on the locations sync having stored the device the readings belong to.
     */
    private fun storedMeter(): DeviceWithConsumptionDomainModel {
        app.syncLocations()
        // What the electricity consumption sync stores: 0.5 kWh for each hour of yesterday
        runBlocking {
            // Hour i runs from yesterday's midnight plus i hours to one hour later, at 0.5 kWh.
            // For example, i = 12 covers 12:00 to 13:00. getOrThrow fails the test if the save
            // fails.
            app.consumptionDataSources.electricity.saveOrUpdateConsumptionData((0 until 24).map { yesterday.plusHours(it.toLong()) }.map {
                ElectricityConsumptionUpdateDomainModel("dev-el-1", it.toOffsetDateTime(), it.plusHours(1).toOffsetDateTime(), 0.5, 0)
            }).getOrThrow()
        }
        // The flow may first emit before all rows are visible, so it waits for the first emission
        // where this device has all 24 readings, then picks the device.
        val device = runBlocking {
            ObserveElectricityDeviceWithConsumptionsUseCase(app.consumptionRepository, app.locationsRepository)(null)
                .first { devices -> devices.any { it.device.deviceId == "dev-el-1" && it.consumptions.size == 24 } }
                .first { it.device.deviceId == "dev-el-1" }
        }
        return device
    }

    @Test
    fun aMetersStoredHoursAreItsDaysAndThePickedDaysHours() {
        val device = storedMeter()
        // Sorted start times; hours[12] is the thirteenth stored hour.
        val hours = device.consumptions.map { it.adjustedStartDate }.sorted()
        // The day picked in the monthly graph: the one of yesterday's noon reading
        val pickedDay = hours[12]
        val viewModel = viewModel()
        // The LiveData are observed forever so they compute and keep their values without a
        // lifecycle owner.
        viewModel.dailyConsumptions.observeForever { }
        viewModel.hourlyConsumption.observeForever { }
        // The view model takes the threeten type, so the java.time value crosses over through its
        // ISO string. Here the day is picked before the device is set.
        viewModel.onTargetDailySelectionChanged(org.threeten.bp.OffsetDateTime.parse(pickedDay.toString()))
        viewModel.onConsumptionDeviceChanged(device)

        awaitMain { viewModel.hourlyConsumption.value?.isNotEmpty() == true }
        // The days hold all 24 hours of 0.5 kWh, 12 kWh in all
        val days = viewModel.dailyConsumptions.value!!
        // The 24 hours may fall into one or two days, depending on how they are split. Their sum
        // stays 24 hours and 24 × 0.5 = 12 kWh.
        assertEquals(24, days.sumOf { it.hourlyConsumptions.size })
        assertEquals(12.0, days.sumOf { it.totalConsumption }, 1e-9)
        // The picked day's hours, in time order, each 0.5 kWh at the default price (no price plan is set)
        val pickedHours = hours.filter { it.toLocalDate() == pickedDay.toLocalDate() }
        val shown = viewModel.hourlyConsumption.value!!
        // Each shown date is converted back to java.time through its string, so both sides compare
        // in one format.
        assertEquals(pickedHours.map { it.toString() }, shown.map { java.time.OffsetDateTime.parse(it.date.toString()).toString() })
        // With no price plan set, each hour's price is expected to be this default for electricity
        // in kWh.
        val price = DevicePricePlanUser.defaultPrice(UtilityType.ELECTRICITY, DeviceUnit.KWH).toDouble()
        shown.forEach {
            assertEquals(0.5, it.totalConsumption, 1e-9)
            assertEquals(price, it.pricePerKwh!!, 1e-9)
        }
    }

    /**
     * Same data, reversed order: the device first, then the day once the days have loaded.
     */
    @Test
    fun aDayPickedAfterTheHoursHaveLoadedShowsItsHours() {
        val device = storedMeter()
        val hours = device.consumptions.map { it.adjustedStartDate }.sorted()
        val pickedDay = hours[12]
        val viewModel = viewModel()
        viewModel.dailyConsumptions.observeForever { }
        viewModel.hourlyConsumption.observeForever { }
        viewModel.onConsumptionDeviceChanged(device)
        awaitMain { viewModel.dailyConsumptions.value?.isNotEmpty() == true }
        // Before a day is picked, the hourly list is empty; orEmpty treats a null value as empty
        // too.
        assertEquals(emptyList<Any>(), viewModel.hourlyConsumption.value.orEmpty())

        viewModel.onTargetDailySelectionChanged(org.threeten.bp.OffsetDateTime.parse(pickedDay.toString()))
        awaitMain { viewModel.hourlyConsumption.value?.isNotEmpty() == true }
        // Only the count is checked here: one shown hour per stored hour on the picked date.
        assertEquals(hours.count { it.toLocalDate() == pickedDay.toLocalDate() }, viewModel.hourlyConsumption.value!!.size)
    }
}
