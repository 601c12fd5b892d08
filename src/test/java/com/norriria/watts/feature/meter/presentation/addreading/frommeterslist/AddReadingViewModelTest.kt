/*
 * Exercises the add-reading view model against real repository code backed by an in-memory Room
 * database and a MockWebServer. The first test seeds one meter with one reading and sets the
 * location so the meter list loads. It then enters a value and saves it, checking the list shown,
 * the event raised and the POST the server recorded. The second test drops the meter table so
 * loading fails, and checks that an error is raised while the list keeps only its placeholder.
 * Each test builds its own repository and view model, and stop() closes the database and the
 * server.
 */
package com.norriria.watts.feature.meter.presentation.addreading.frommeterslist

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.norriria.watts.awaitMain
import com.norriria.watts.common.NetworkErrorFormatterImpl
import com.norriria.watts.common.logger.DummyLogger
import com.norriria.watts.core.database.WattsDatabase
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.feature.meter.data.ManualReadingsRepositoryImpl
import com.norriria.watts.feature.meter.data.local.MeterDataSource
import com.norriria.watts.feature.meter.data.remote.ManualReadingsService
import com.norriria.watts.feature.meter.domain.model.MeterTypeModel
import com.norriria.watts.feature.meter.domain.model.MeterUnitModel
import com.norriria.watts.feature.meter.domain.model.manual.WelmeRen
import com.norriria.watts.feature.meter.domain.model.manual.WelmeRenReading
import com.norriria.watts.feature.meter.domain.usecase.AddReadingUseCase
import com.norriria.watts.feature.meter.presentation.addmeter.MeterCategoryModel
import com.norriria.watts.injection.factories.RetrofitFactory
import kotlinx.coroutines.runBlocking
import java.math.BigDecimal
import java.time.Instant
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The older add-reading screen: the location's meters are offered and a reading entered for one is sent. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AddReadingViewModelTest {
    private val server = MockWebServer().apply { start() }
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext<Application>(), WattsDatabase::class.java)
        .allowMainThreadQueries().build()
    /**
     * Shared by seedMeter() and both tests, so the repository reads the same database the seed
     * wrote to.
     */
    private val dataSource = MeterDataSource(db.welmeRenDao(), db.welmeRenReadingDao())

    @After
    fun stop() {
        db.close()
        server.shutdown()
    }

    /**
     * runBlocking makes the seed finish before the test goes on. The location row goes in by raw
     * SQL first, then the meter for loc-1 and its single reading of 100.0.
     */
    private fun seedMeter() = runBlocking {
        db.openHelper.writableDatabase.execSQL(
            "INSERT INTO locations (locationId, name, streetName, postalCode, houseType, isDefault) VALUES ('loc-1', 'Home', 'Main St', '8000', 'House', 1)"
        )
        dataSource.saveMeterForLocation(
            WelmeRen("m-1", "loc-1", "Water meter", MeterCategoryModel.Water, MeterTypeModel.Water, MeterUnitModel.CubicMeter, BigDecimal("30"), true, false)
        )
        dataSource.insertReading("m-1", WelmeRenReading("r-1", Instant.parse("2020-01-01T00:00:00Z"), 100.0))
    }

    @Test
    fun aReadingEnteredForAnOfferedMeterIsSentForItsLocation() {
        seedMeter()
        val service = RetrofitFactory.getRetrofit(OkHttpClient(), server.url("/").toString()).create(ManualReadingsService::class.java)
        val repository = ManualReadingsRepositoryImpl(service, dataSource, NetworkErrorFormatterImpl(), DummyLogger())
        val viewModel = AddReadingViewModel(GetMeterWithReadingsListUseCase(repository), AddReadingUseCase(repository))
        // Active observers make these LiveData values produced and readable without a UI.
        viewModel.meterItems.observeForever { }
        viewModel.hasMeters.observeForever { }

        viewModel.setLocationId(LocationId("loc-1"))
        // Two items are expected: the ChooseMeter placeholder first, then the one seeded meter.
        awaitMain { viewModel.meterItems.value?.size == 2 }
        assertEquals(AddReadingModel.ChooseMeter, viewModel.meterItems.value!![0])
        val meter = viewModel.meterItems.value!![1] as AddReadingModel.RegularMeter
        assertEquals("Water meter", meter.name)
        // The last reading is the 100.0 of the seeded reading r-1.
        assertEquals(100.0, meter.lastReading!!, 0.0)
        assertEquals(true, viewModel.hasMeters.value)

        server.enqueue(MockResponse().setBody("""{"readingId":"r-2"}"""))
        viewModel.enteredReadingValue.value = "123.5"
        viewModel.onSaveReading("m-1")
        // onMeterAdded carries the id of the meter the reading was saved for.
        awaitMain { viewModel.onMeterAdded.value != null }
        assertEquals("m-1", viewModel.onMeterAdded.value!!.peekContent())

        val request = server.takeRequest()
        // The reading is posted under the meter's location loc-1, not under the meter id.
        assertEquals("POST /welmeRen/api/v1/location/loc-1/reading", "${request.method} ${request.path}")
        val body = request.body.readUtf8()
        // Only the meter id and the entered value are checked, so field order and the other fields
        // are not pinned. The body itself is the failure message.
        assertTrue(body, body.contains("\"MeterId\":\"m-1\"") && body.contains("123.5"))
    }

    @Test
    fun aMeterListThatFailsToLoadIsReportedAsAnError() {
        // Dropping the meter table makes loading the meters fail.
        db.openHelper.writableDatabase.execSQL("DROP TABLE manualMeters")
        val service = RetrofitFactory.getRetrofit(OkHttpClient(), server.url("/").toString()).create(ManualReadingsService::class.java)
        val repository = ManualReadingsRepositoryImpl(service, dataSource, NetworkErrorFormatterImpl(), DummyLogger())
        val viewModel = AddReadingViewModel(GetMeterWithReadingsListUseCase(repository), AddReadingUseCase(repository))
        viewModel.meterItems.observeForever { }

        viewModel.setLocationId(LocationId("loc-1"))
        // Any list value ends the wait, since the failing load is still expected to publish a
        // list.
        awaitMain { viewModel.meterItems.value != null }
        assertNotNull(viewModel.onError.value)
        // After the failure, the list holds only the ChooseMeter placeholder.
        assertEquals(listOf(AddReadingModel.ChooseMeter), viewModel.meterItems.value)
    }
}
