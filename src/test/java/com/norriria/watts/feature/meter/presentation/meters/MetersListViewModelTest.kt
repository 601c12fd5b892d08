/*
 * Tests that the meters list view model lists a location's manual meters for a chosen interval and
 * totals their cost per category. A location is seeded and marked current in settings. A water
 * meter with a unit price of 30 and two readings is then saved through the meter data source. The
 * view model is built with Dispatchers.Unconfined throughout, a fixed DKK currency, and
 * repositories over the in-memory database and a MockWebServer. Selecting the interval starts the
 * load, and the test reads the listed meter and the water total once the list is filled.
 */
package com.norriria.watts.feature.meter.presentation.meters

import android.app.Application
import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.norriria.watts.awaitMain
import com.norriria.watts.common.NetworkErrorFormatterImpl
import com.norriria.watts.common.logger.DummyLogger
import com.norriria.watts.common.securestorage.SecureStorageImpl
import com.norriria.watts.core.database.WattsDatabase
import com.norriria.watts.feature.dashboard.GetAutomaticDevicesWithConsumptionsUseCase
import com.norriria.watts.feature.dashboard.GetManualMetersUseCase
import com.norriria.watts.feature.measure.data.MeasureRepositoryImpl
import com.norriria.watts.feature.measure.domain.model.CurrencyRepository
import com.norriria.watts.feature.meter.data.ManualReadingsRepositoryImpl
import com.norriria.watts.feature.meter.data.local.MeterDataSource
import com.norriria.watts.feature.meter.data.remote.ManualReadingsService
import com.norriria.watts.feature.meter.domain.InstallationConverterFactory
import com.norriria.watts.feature.meter.domain.model.MeterTypeModel
import com.norriria.watts.feature.meter.domain.model.MeterUnitModel
import com.norriria.watts.feature.meter.domain.model.manual.WelmeRen
import com.norriria.watts.feature.meter.domain.model.manual.WelmeRenReading
import com.norriria.watts.feature.meter.domain.usecase.GetInstallationConsumptionListUseCase
import com.norriria.watts.feature.meter.presentation.addmeter.MeterCategoryModel
import com.norriria.watts.feature.user.di.UserModule
import com.norriria.watts.injection.factories.RetrofitFactory
import com.norriria.watts.util.OffsetDateTimeInterval
import com.norriria.watts.velvonex.feature.consumptionRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import java.math.BigDecimal
import java.time.Instant
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneOffset

/** The older meters list: the location's manual meters are listed for the chosen year with their category's total price. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MetersListViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val server = MockWebServer().apply { start() }
    private val db = Room.inMemoryDatabaseBuilder(context, WattsDatabase::class.java).allowMainThreadQueries().build()

    @After
    fun stop() {
        db.close()
        server.shutdown()
    }

    @Test
    fun theManualMetersOfTheYearAreListedWithTheirCategoryTotal() {
        val logger = DummyLogger()
        val storage = SecureStorageImpl(context.getSharedPreferences("SecureStorage", Context.MODE_PRIVATE))
        val dataSource = MeterDataSource(db.welmeRenDao(), db.welmeRenReadingDao())
        db.openHelper.writableDatabase.run {
            execSQL("INSERT INTO locations (locationId, name, streetName, postalCode, houseType, isDefault) VALUES ('loc-1', 'Home', 'Main St', '8000', 'HOUSE', 1)")
            execSQL("INSERT INTO address VALUES ('a-1', 'Main St', '12', NULL, NULL, 'Aarhus', '8000', 10.2, 56.1)")
            execSQL("INSERT INTO location (id, addressId, name, houseType, timeZone) VALUES ('loc-1', 'a-1', 'Home', 'HOUSE', 'Europe/Copenhagen')")
            // Marks loc-1 as the current location; the meter m-1 below is saved for that same
            // location.
            execSQL("INSERT INTO settings (`key`, value) VALUES ('CURRENT_LOCATION', 'loc-1')")
        }
        // runBlocking finishes the saves before the view model is built. Both readings fall inside
        // the interval selected below.
        runBlocking {
            dataSource.saveMeterForLocation(
                WelmeRen("m-1", "loc-1", "Water meter", MeterCategoryModel.Water, MeterTypeModel.Water, MeterUnitModel.CubicMeter, BigDecimal("30"), true, false)
            )
            dataSource.insertReading("m-1", WelmeRenReading("r-1", Instant.parse("2025-01-05T00:00:00Z"), 100.0))
            dataSource.insertReading("m-1", WelmeRenReading("r-2", Instant.parse("2025-03-10T00:00:00Z"), 160.0))
        }
        val retrofit = RetrofitFactory.getRetrofit(OkHttpClient(), server.url("/").toString())
        val locations = UserModule.provideLocationsRepository(
            UserModule.provideSubscriptionsLocalDataSource(db, logger), UserModule.provideDevicesDataSource(db, logger), storage, retrofit, logger, db
        )
        val manualReadings = ManualReadingsRepositoryImpl(
            retrofit.create(ManualReadingsService::class.java),
            dataSource, NetworkErrorFormatterImpl(), logger
        )
        val viewModel = MetersListViewModel(
            GetInstallationConsumptionListUseCase(Dispatchers.Unconfined),
            object : CurrencyRepository {
                override val currencyIsoCode: String get() = "DKK"
            },
            InstallationConverterFactory(MeasureRepositoryImpl(storage)),
            MeasureRepositoryImpl(storage),
            GetManualMetersUseCase(manualReadings, locations),
            GetAutomaticDevicesWithConsumptionsUseCase(consumptionRepository(db, Dispatchers.Unconfined, logger), locations, Dispatchers.Unconfined),
            Dispatchers.Unconfined,
        )
        // Observers keep these LiveData values produced and readable without a UI.
        viewModel.installations.observeForever { }
        viewModel.waterTotalConsumption.observeForever { }
        // The interval runs from the start of the readings' year to the start of the next, in UTC,
        // so both readings count.
        viewModel.onUpdateSelectedInterval(
            OffsetDateTimeInterval(
                OffsetDateTime.of(2025, 1, 1, 0, 0, 0, 0, ZoneOffset.UTC),
                OffsetDateTime.of(2026, 1, 1, 0, 0, 0, 0, ZoneOffset.UTC)
            )
        )
        awaitMain { viewModel.installations.value?.isNotEmpty() == true }

        // single() fails if any other item is listed; no automatic device is seeded, so only the
        // manual meter is expected.
        val meter = viewModel.installations.value!!.single() as MetersListItem.WelmeRen
        assertEquals("m-1", meter.id)
        // The year's readings 100 and 160 give 60 m³; at 30 DKK a m³ the water total is 1800 DKK.
        assertEquals(60.0, meter.consumption, 1e-6)
        assertEquals(1800.0, viewModel.waterTotalConsumption.value!!.value.toDouble(), 1e-6)
        assertEquals("DKK", viewModel.waterTotalConsumption.value!!.isoCode)
    }
}
