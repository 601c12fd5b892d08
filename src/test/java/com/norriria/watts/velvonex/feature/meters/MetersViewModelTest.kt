/*
 * Builds MetersViewModel over an in-memory Room database seeded with one location, one electricity
 * device and one manual meter, and checks the list of meter items and their figures. readyItems
 * seeds those rows and runs any extra seeding the test passes. It then wires the location, manual
 * readings and consumption repositories into the view model and waits until uiState is Ready
 * before returning its items. The figure tests add readings so the expected totals can be counted
 * by hand. The last test composes one card on its own and counts unit labels in its semantics
 * tree.
 */
package com.norriria.watts.velvonex.feature.meters

import android.app.Application
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.norriria.watts.awaitMain
import com.norriria.watts.awaitMainClock
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.restartComposeDispatcher
import com.norriria.watts.common.NetworkErrorFormatterImpl
import com.norriria.watts.common.logger.DummyLogger
import com.norriria.watts.common.securestorage.SecureStorageImpl
import com.norriria.watts.core.database.WattsDatabase
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.feature.meter.data.ManualReadingsRepositoryImpl
import com.norriria.watts.feature.meter.data.local.MeterDataSource
import com.norriria.watts.feature.meter.data.remote.ManualReadingsService
import com.norriria.watts.feature.user.di.UserModule
import com.norriria.watts.feature.user.domain.usecase.ObserveLocationUseCase
import com.norriria.watts.injection.factories.RetrofitFactory
import com.norriria.watts.velvonex.feature.consumptionRepository
import com.norriria.watts.velvonex.feature.meters.domain.ObserveMeterConsumptionOverviewUseCase
import com.norriria.watts.velvonex.feature.meters.domain.ObserveWelmeRenWithReadingsUseCase
import com.norriria.watts.velvonex.feature.meters.model.MetersListItem
import com.norriria.watts.velvonex.feature.meters.model.MetersScreenUiState
import com.norriria.watts.velvonex.feature.user.data.DeviceRepositoryImpl
import com.norriria.watts.velvonex.feature.user.di.UserModule as VelvoNexUserModule
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.temporal.ChronoUnit
import com.norriria.watts.feature.meter.domain.model.manual.WelmeRenReading
import com.norriria.watts.util.time.DateTimeUtils
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/** The user opens the list of automatic and manual meters of a location. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MetersViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val scope = CoroutineScope(Dispatchers.Main)
    private val db = Room.inMemoryDatabaseBuilder(context, WattsDatabase::class.java).allowMainThreadQueries().build()

    @After
    fun stop() {
        scope.cancel()
        db.close()
    }

    /**
     * The extra seed runs after the base rows and before the repositories and view model are
     * built, so its rows are there from the start. The base rows use fixed ids, so each test calls
     * readyItems once.
     */
    private fun readyItems(seed: () -> Unit = {}): List<MetersListItem> {
        db.openHelper.writableDatabase.run {
            execSQL("INSERT INTO locations (locationId, name, streetName, postalCode, houseType, isDefault) VALUES ('loc-1', 'Home', 'Main St', '8000', 'HOUSE', 1)")
            execSQL("INSERT INTO address VALUES ('a-1', 'Main St', '12', NULL, NULL, 'Aarhus', '8000', 10.2, 56.1)")
            execSQL("INSERT INTO location (id, addressId, name, houseType, timeZone) VALUES ('loc-1', 'a-1', 'Home', 'HOUSE', 'Europe/Copenhagen')")
            execSQL("INSERT INTO devices VALUES ('dev-1', 'Main meter', '2025-01-01T00:00:00Z', 'loc-1', 'ELECTRICITY', 'KWH', 0, '2.5', 0)")
            execSQL("INSERT INTO manualMeters VALUES ('m-1', 'loc-1', 'Oil tank', '12', 'Heating', 'Liter', 'Oil', 1, 0)")
        }
        seed()
        val logger = DummyLogger()
        // The Retrofit base URL is a localhost address, and the test sets up no server for it.
        val retrofit = RetrofitFactory.getRetrofit(OkHttpClient(), "http://localhost/")
        val locations = UserModule.provideLocationsRepository(
            UserModule.provideSubscriptionsLocalDataSource(db, logger), UserModule.provideDevicesDataSource(db, logger),
            SecureStorageImpl(context.getSharedPreferences("SecureStorage", Context.MODE_PRIVATE)), retrofit, logger, db
        )
        val manualReadings = ManualReadingsRepositoryImpl(
            retrofit.create(ManualReadingsService::class.java), MeterDataSource(db.welmeRenDao(), db.welmeRenReadingDao()),
            NetworkErrorFormatterImpl(), logger
        )
        // Dispatchers.Default is passed both to the consumption repository and to the view model.
        val dispatcher = Dispatchers.Default
        val consumption = consumptionRepository(db, dispatcher, logger)
        val viewModel = MetersViewModel(
            SavedStateHandle(mapOf("locationId" to "loc-1")),
            ObserveLocationUseCase(locations, DeviceRepositoryImpl(VelvoNexUserModule.provideDeviceLocalDataSource(db))),
            ObserveWelmeRenWithReadingsUseCase(manualReadings),
            ObserveMeterConsumptionOverviewUseCase(consumption),
            dispatcher
        )
        scope.launch { viewModel.uiState.collect { } }
        // The wait ends on Ready, whose installations are the items under test; if it ends without
        // Ready, the cast below fails the test.
        awaitMain { viewModel.uiState.value is MetersScreenUiState.Ready }
        return (viewModel.uiState.value as MetersScreenUiState.Ready).installations
    }

    @Test
    fun theLocationsDevicesAndManualMetersAreListed() {
        val items = readyItems()
        // The device must come before the manual meter. Every item that is not a WelmeRen is cast
        // as an automatic device, so any other item type fails here.
        assertEquals(listOf("dev-1", "m-1"), items.map { if (it is MetersListItem.WelmeRen) it.id else (it as MetersListItem.AutomaticDeviceConsumption).id })
        val device = items[0] as MetersListItem.AutomaticDeviceConsumption
        assertEquals(UtilityType.ELECTRICITY, device.utilityType)
        assertEquals("Main meter", device.name)
        val meter = items[1] as MetersListItem.WelmeRen
        assertEquals("Oil tank", meter.name)
        assertTrue(meter.isActive)
    }

    /**
     * A manual meter's previous-year figure covers last year up to the day of this year's latest reading, also when
     * an earlier-dated reading was added after it (readings come in the order they were stored).
     */
    @Test
    fun thePreviousYearFigureRunsToThisYearsLatestReading() {
        val year = LocalDate.now(DateTimeUtils.appTimeZoneId()).year
        // The first reading is dated in December two years back and holds 0. Each reading holds
        // the days elapsed since then, so the difference between two readings equals the days
        // between them.
        val start = LocalDate.of(year - 2, 12, 1)
        val meter = readyItems {
            db.openHelper.writableDatabase.execSQL("INSERT INTO manualMeters VALUES ('m-2', 'loc-1', 'Water meter', '30', 'Water', 'CubicMeter', 'Water', 1, 0)")
            val readings = MeterDataSource(db.welmeRenDao(), db.welmeRenReadingDao())
            // One unit a day: the latest reading (1 March) is stored before an earlier one (15 January)
            for ((id, date) in listOf("r-1" to start, "r-2" to LocalDate.of(year, 3, 1), "r-3" to LocalDate.of(year, 1, 15))) {
                // Each reading is stored at the start of its day in UTC, in list order, so the
                // earlier-dated third reading is stored last.
                runBlocking { readings.insertReading("m-2", WelmeRenReading(id, date.atStartOfDay(ZoneOffset.UTC).toInstant(), ChronoUnit.DAYS.between(start, date).toDouble())) }
            }
        }.first { it is MetersListItem.WelmeRen && it.id == "m-2" } as MetersListItem.WelmeRen
        // 1 January to 2 March (exclusive) last year
        val expected = ChronoUnit.DAYS.between(LocalDate.of(year - 1, 1, 1), LocalDate.of(year - 1, 3, 2)).toDouble()
        // The expected figure counts the days from the start of last year up to the day after the
        // latest reading's day, taken in last year. That gives 60 in a common year and 61 when
        // last year is a leap year; the 0.001 tolerance absorbs floating-point error.
        assertEquals(expected, meter.consumptionInSamePeriodLastYear!!, 0.001)
    }

    /** Each electricity meter's forecast runs to the end of its own readings, not to another meter's. */
    @Test
    fun eachMetersForecastRunsToItsOwnLatestReading() {
        val zone = DateTimeUtils.appTimeZoneId()
        // newYear is midnight of this year's first day in the app time zone, as an instant; the
        // inserted rows start there.
        val newYear = LocalDate.now(zone).withDayOfYear(1).atStartOfDay(zone).toInstant()
        val items = readyItems {
            db.openHelper.writableDatabase.run {
                execSQL("INSERT INTO devices VALUES ('dev-2', 'Garage meter', '2025-01-01T00:00:00Z', 'loc-1', 'ELECTRICITY', 'KWH', 0, '2.5', 0)")
                // 2 kWh forecast for each of the year's first four days; dev-1 has a reading for the first day, dev-2 for three
                for ((device, readDays) in listOf("dev-1" to 1, "dev-2" to 3)) for (day in 0L until 4L) {
                    // Each of the four daily rows spans one day from newYear and has forecast 2.0;
                    // days before readDays get value 1.0, and later days get -1.0.
                    execSQL("INSERT INTO electricityConsumptions (deviceId, startDate, endDate, forecastValue, value) VALUES ('$device', " +
                        "'${newYear.plus(day, ChronoUnit.DAYS)}', '${newYear.plus(day + 1, ChronoUnit.DAYS)}', 2.0, ${if (day < readDays) 1.0 else -1.0})")
                }
            }
        }
        val forecasts = items.filterIsInstance<MetersListItem.AutomaticDeviceConsumption>().associate { it.id to it.forecastInThisPeriod }
        // Summing the forecast over the days valued 1.0 gives dev-1 one day times 2.0 = 2.0 and
        // dev-2 three days times 2.0 = 6.0; a single shared end would give both meters the same
        // figure.
        assertEquals(mapOf("dev-1" to 2.0, "dev-2" to 6.0), forecasts)
    }

    /** Each figure of an automatic meter's card names its unit as the unit's label, not as its code ("CubicMeter"). */
    @Test
    fun theCardsFiguresShowTheirUnitsLabel() {
        // The card item is built directly, without the view model, with the unit code CubicMeter,
        // so the test can check that the unit's label replaces it.
        val water = MetersListItem.AutomaticDeviceConsumption(
            "dev-2", 5.5, 5.6, 4.9, UtilityType.WATER, unit = "CubicMeter", name = "Water",
            maxConsumptionInThisPeriodDate = LocalDate.of(2026, 12, 15), updated = LocalDate.of(2026, 12, 15)
        )
        restartComposeDispatcher()
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity).apply { setContent { VelvoNexTheme { AutomaticDeviceConsumptionCardContent(water) } } }
        activity.setContentView(view)
        // The condition is never true, so the paused clock is stepped in 50 ms increments through
        // the whole bound before the tree is read.
        awaitMainClock(Duration.ofMillis(50), 1_000) { false }

        fun texts(node: SemanticsNode): List<String> =
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)
        // This cast expects the ComposeView's first child to be the Compose root and throws
        // otherwise.
        val shown = texts((view.getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode)
        val label = activity.getString(com.norriria.watts.feature.measure.R.string.unit_CubicMeter)
        // The label comes from the string resource unit_CubicMeter. Exactly three texts must equal
        // it, and on failure the message prints everything shown.
        assertEquals(shown.toString(), 3, shown.count { it == label })
    }
}
