/*
 * Drives the readings view model against a real in-memory Room database and a Retrofit service
 * pointed at a MockWebServer, so every layer below the view model runs for real. A location, a
 * meter and two readings are written through MeterDataSource and read back through the repository,
 * and the resulting WelmeRenWithReadings is handed to the view model. The test then checks the
 * grouped reading list, the monthly bars, the user-entered filter in both directions, and the
 * DELETE request sent for a reading. Observers are attached before any value is pushed, so derived
 * LiveData values are computed without a lifecycle owner.
 */
package com.norriria.watts.feature.meter.presentation.readings

import android.app.Application
import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.norriria.watts.awaitMain
import com.norriria.watts.common.NetworkErrorFormatterImpl
import com.norriria.watts.common.Result
import com.norriria.watts.common.logger.DummyLogger
import com.norriria.watts.common.securestorage.SecureStorageImpl
import com.norriria.watts.core.database.WattsDatabase
import com.norriria.watts.feature.measure.data.MeasureRepositoryImpl
import com.norriria.watts.feature.meter.data.ManualReadingsRepositoryImpl
import com.norriria.watts.feature.meter.data.local.MeterDataSource
import com.norriria.watts.feature.meter.data.remote.ManualReadingsService
import com.norriria.watts.feature.meter.domain.InstallationConverterFactory
import com.norriria.watts.feature.meter.domain.model.MeterTypeModel
import com.norriria.watts.feature.meter.domain.model.MeterUnitModel
import com.norriria.watts.feature.meter.domain.model.manual.WelmeRen
import com.norriria.watts.feature.meter.domain.model.manual.WelmeRenReading
import com.norriria.watts.feature.meter.domain.model.manual.WelmeRenWithReadings
import com.norriria.watts.feature.meter.presentation.addmeter.MeterCategoryModel
import com.norriria.watts.injection.factories.RetrofitFactory
import kotlinx.coroutines.runBlocking
import java.math.BigDecimal
import java.time.Instant
import java.time.LocalDate
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The older readings screen: a meter's readings are listed by month with its monthly bars, and a reading is deleted. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WelmeRenReadingsViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Started at construction so its URL is ready when the service is built. JUnit makes a new
     * instance per test, so each test gets its own server.
     */
    private val server = MockWebServer().apply { start() }
    /**
     * Main-thread queries are allowed because the seeding and the view model's reads run on the
     * Robolectric main thread, where Room would otherwise refuse them.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, WattsDatabase::class.java).allowMainThreadQueries().build()
    /**
     * Shares the same database with the repository built in the test, so rows seeded here are the
     * ones the repository reads back.
     */
    private val dataSource = MeterDataSource(db.welmeRenDao(), db.welmeRenReadingDao())

    @After
    fun stop() {
        // The database and the server are created per instance, so both are released after each
        // test.
        db.close()
        server.shutdown()
    }

    @Test
    fun theReadingsAreListedByMonthWithTheirBarsAndAReadingIsDeleted() {
        // The base URL comes from the mock server, so the delete call at the end lands there and
        // can be inspected.
        val service = RetrofitFactory.getRetrofit(OkHttpClient(), server.url("/").toString()).create(ManualReadingsService::class.java)
        val repository = ManualReadingsRepositoryImpl(service, dataSource, NetworkErrorFormatterImpl(), DummyLogger())
        val meter = runBlocking {
            // The location row is written with raw SQL before the meter. The meter's location id,
            // loc-1, reappears in the delete path checked at the end.
            db.openHelper.writableDatabase.execSQL(
                "INSERT INTO locations (locationId, name, streetName, postalCode, houseType, isDefault) VALUES ('loc-1', 'Home', 'Main St', '8000', 'House', 1)"
            )
            dataSource.saveMeterForLocation(
                WelmeRen("m-1", "loc-1", "Water meter", MeterCategoryModel.Water, MeterTypeModel.Water, MeterUnitModel.CubicMeter, BigDecimal("30"), true, false)
            )
            // Month 1 holds 100.0 and month 3 holds 160.0. The 60.0 between them is the total the
            // monthly bars must add up to.
            dataSource.insertReading("m-1", WelmeRenReading("r-1", Instant.parse("2026-01-05T00:00:00Z"), 100.0))
            dataSource.insertReading("m-1", WelmeRenReading("r-2", Instant.parse("2026-03-10T00:00:00Z"), 160.0))
            (repository.getMetersWithReadings("m-1") as Result.Success<WelmeRenWithReadings>).data
        }
        // One preferences-backed storage feeds the converter factory and both
        // interpolation-visibility use cases, so they read and write the same settings.
        val storage = SecureStorageImpl(context.getSharedPreferences("SecureStorage", Context.MODE_PRIVATE))
        val viewModel = WelmeRenReadingsViewModel(
            repository,
            InstallationConverterFactory(MeasureRepositoryImpl(storage)),
            GetFilteredReadingsUseCase(),
            GetReadingsWithHeadersUseCase(),
            GetReadingsInterpolationsVisibilityUseCase(storage),
            SetReadingsInterpolationsVisibilityUseCase(storage)
        )
        // Both outputs are observed forever, since only observed LiveData is guaranteed to hold
        // values here.
        viewModel.readings.observeForever { }
        viewModel.monthlyConsumptionList.observeForever { }
        // Turned off before the meter arrives, so the first list also carries the interpolated
        // month-start entries.
        viewModel.displayOnlyUserEnteredReadings.value = false

        // Pushing the meter with its readings is what fills both the reading list and the monthly
        // bars checked below.
        viewModel.onMeterWithReadingsUpdate(meter)
        // Newest first: each month's header, then its readings (the user's and the month starts between them)
        assertEquals(
            listOf("Header 3", "UserEntered 3", "Interpolated 3", "Header 2", "Interpolated 2", "Header 1", "UserEntered 1"),
            viewModel.readings.value!!.map { "${it.javaClass.simpleName} ${it.date.monthValue}" }
        )
        val bars = viewModel.monthlyConsumptionList.value!!
        // There is one bar per month from the first reading's month to the last, including month
        // 2, which has no reading of its own.
        assertEquals(listOf(LocalDate.of(2026, 1, 1), LocalDate.of(2026, 2, 1), LocalDate.of(2026, 3, 1)), bars.map { it.date })
        // 160.0 - 100.0 = 60.0, so however the usage is split over the three bars, their total
        // must match the rise between the two readings.
        assertEquals(60.0, bars.sumOf { it.value }, 1e-6)

        // Showing only the user's readings filters the list held
        viewModel.displayOnlyUserEnteredReadings.value = true
        // Only the two user readings remain, newest first, with no headers. The cast throws if any
        // other item type survives the filter.
        assertEquals(
            listOf("r-2", "r-1"),
            viewModel.readings.value!!.map { (it as ReadingListItem.UserEntered).id }
        )
        // Switching it back off brings every reading back
        viewModel.displayOnlyUserEnteredReadings.value = false
        // Checks that the unfiltered list is rebuilt exactly as before, not left filtered.
        assertEquals(
            listOf("Header 3", "UserEntered 3", "Interpolated 3", "Header 2", "Interpolated 2", "Header 1", "UserEntered 1"),
            viewModel.readings.value!!.map { "${it.javaClass.simpleName} ${it.date.monthValue}" }
        )

        // Queued before the delete, so the request gets a 200 answer.
        server.enqueue(MockResponse().setResponseCode(200))
        viewModel.onDeleteReading("r-2")
        // Polls on the main looper until the server has counted the request, since the delete runs
        // asynchronously.
        awaitMain { server.requestCount == 1 }
        val request = server.takeRequest()
        // The path combines the meter's location id with the reading id, so deleting needs the
        // meter that was pushed earlier.
        assertEquals("DELETE /welmeRen/api/v1/location/loc-1/reading/r-2", "${request.method} ${request.path}")
    }
}
