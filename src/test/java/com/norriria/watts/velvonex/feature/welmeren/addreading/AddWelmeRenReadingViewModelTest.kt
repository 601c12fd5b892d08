/*
 * Tests for AddWelmeRenReadingViewModel with a real repository over an in-memory Room database and
 * a MockWebServer, so both local storage and the HTTP call run through production code. Each test
 * seeds a location, a meter "m-1" and one reading of 100.0. It then builds the view model from
 * SavedStateHandle arguments, which are welmeRenId or locationId. Collectors launched on the Main
 * scope keep the state flows active, and the private await polls until a condition holds. Seeding
 * must come before the view model is built, and a response must be enqueued before saveAction.
 * Refusals are confirmed by the server seeing zero requests.
 */
package com.norriria.watts.velvonex.feature.welmeren.addreading

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.norriria.watts.awaitMain
import com.norriria.watts.common.NetworkErrorFormatterImpl
import com.norriria.watts.common.logger.DummyLogger
import com.norriria.watts.core.database.WattsDatabase
import com.norriria.watts.feature.meter.data.ManualReadingsRepositoryImpl
import com.norriria.watts.feature.meter.data.local.MeterDataSource
import com.norriria.watts.feature.meter.data.remote.ManualReadingsService
import com.norriria.watts.feature.meter.domain.ManualMetersError
import com.norriria.watts.feature.meter.domain.model.MeterTypeModel
import com.norriria.watts.feature.meter.domain.model.MeterUnitModel
import com.norriria.watts.feature.meter.domain.model.manual.WelmeRen
import com.norriria.watts.feature.meter.domain.model.manual.WelmeRenReading
import com.norriria.watts.feature.meter.domain.usecase.AddMelviRioUseCase
import com.norriria.watts.feature.meter.presentation.addmeter.MeterCategoryModel
import com.norriria.watts.feature.meter.domain.usecase.AggregateWelmeRenWithReadingsUseCase
import com.norriria.watts.feature.meter.domain.usecase.ObserveManualMetersWithReadingsForLocationUseCase
import com.norriria.watts.feature.meter.domain.usecase.ObserveWelmeRenWithReadingsUseCase
import com.norriria.watts.feature.meter.domain.usecase.ValidateRegularMelviRioUseCase
import com.norriria.watts.injection.factories.RetrofitFactory
import com.norriria.watts.velvonex.feature.welmeren.addreading.AddWelmeRenReadingViewModel.AddReadingUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import java.math.BigDecimal
import java.time.Instant
import java.time.LocalDate
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The user adds a reading to a manual meter. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AddWelmeRenReadingViewModelTest {
    /**
     * Started at construction so that server.url exists when viewModel builds Retrofit; it is shut
     * down in stop.
     */
    private val server = MockWebServer().apply { start() }
    /**
     * Collectors run on the main looper; cancelling the scope in stop ends them so they cannot
     * outlive the test.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    /**
     * Main-thread queries are allowed because the seeding and the DAO calls run on the test
     * thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext<Application>(), WattsDatabase::class.java)
        .allowMainThreadQueries().build()
    /**
     * The same data source feeds both the seeding and the repository, so the view model reads
     * exactly the seeded rows.
     */
    private val dataSource = MeterDataSource(db.welmeRenDao(), db.welmeRenReadingDao())

    @After
    fun stop() {
        scope.cancel()
        db.close()
        server.shutdown()
    }

    /**
     * Waits until done(what()) holds, then reads again and asserts, so a wait that ends without
     * the condition fails with the state in the message. It returns that second read, not the
     * value that ended the wait.
     */
    private fun <T> await(what: () -> T, done: (T) -> Boolean): T { awaitMain { done(what()) }; return what().also { assertTrue("state: $it", done(it)) } }

    /**
     * Each pair becomes an entry of the SavedStateHandle; "welmeRenId" opens a fixed meter and
     * "locationId" lets the user pick among the location's meters.
     */
    private fun viewModel(vararg args: Pair<String, String?>): AddWelmeRenReadingViewModel {
        // Retrofit's base URL is the mock server root, so every service call lands in server.
        val service = RetrofitFactory.getRetrofit(OkHttpClient(), server.url("/").toString()).create(ManualReadingsService::class.java)
        val repository = ManualReadingsRepositoryImpl(
            service, dataSource, NetworkErrorFormatterImpl(), DummyLogger()
        )
        // One validation use case goes both to the view model and to AddMelviRioUseCase, so input
        // checks and the save path use the same instance.
        val validate = ValidateRegularMelviRioUseCase(Dispatchers.Default)
        return AddWelmeRenReadingViewModel(
            SavedStateHandle(mapOf(*args)),
            ObserveWelmeRenWithReadingsUseCase(repository),
            ObserveManualMetersWithReadingsForLocationUseCase(repository, AggregateWelmeRenWithReadingsUseCase(Dispatchers.Default), Dispatchers.Default),
            validate,
            AddMelviRioUseCase(repository, validate, Dispatchers.Default),
            Dispatchers.Default
        )
    }

    /**
     * runBlocking is needed because the data-source writes are suspend functions.
     */
    private fun seedMeter() = runBlocking {
        // The location row named 'loc-1' is written first, by raw SQL on the open helper, before
        // the meter that refers to it.
        db.openHelper.writableDatabase.execSQL(
            "INSERT INTO locations (locationId, name, streetName, postalCode, houseType, isDefault) VALUES ('loc-1', 'Home', 'Main St', '8000', 'House', 1)"
        )
        val meter = WelmeRen(
            "m-1", "loc-1", "Water meter", MeterCategoryModel.Water, MeterTypeModel.Water, MeterUnitModel.CubicMeter, BigDecimal("30"), true, false
        )
        dataSource.saveMeterForLocation(meter)
        // This reading of 100.0 is the baseline the tests measure against: 123.5 is above it, 90
        // is below it, and 105 falls on the same day as it.
        dataSource.insertReading("m-1", WelmeRenReading("r-1", Instant.parse("2026-12-01T00:00:00Z"), 100.0))
    }

    @Test
    fun aReadingOpenedFromTheMeterReachesTheBackendAndComesBackIntoTheReadings() {
        seedMeter()
        val viewModel = viewModel("welmeRenId" to "m-1")
        scope.launch { viewModel.selectableMeters.collect { } }
        scope.launch { viewModel.uiState.collect { } }
        scope.launch { viewModel.newReadingUiState.collect { } }
        // The cast is safe only because the await guarantees Ready.
        val ready = await({ viewModel.uiState.value }) { it is AddReadingUiState.Ready } as AddReadingUiState.Ready
        assertEquals("Water meter", ready.meterName)
        // The last reading shown is the seeded 100.0.
        assertEquals(100.0, ready.lastReading!!.value, 0.0)

        // 123.5 exceeds the last reading of 100.0, so validation passes and the save button
        // becomes enabled.
        viewModel.onNewReadingValueChange("123.5")
        await({ viewModel.newReadingUiState.value }) { it.isSaveButtonEnabled }
        // The response is enqueued before saveAction, so the POST gets readingId "r-2" back.
        server.enqueue(MockResponse().setBody("""{"readingId":"r-2"}"""))
        viewModel.saveAction()
        // The wait ends when lastReading becomes 123.5, which means the saved reading has come
        // back through the database flow into uiState.
        await({ (viewModel.uiState.value as AddReadingUiState.Ready).lastReading!!.value }) { it == 123.5 }

        // takeRequest returns the first recorded request, which here is the only one.
        val request = server.takeRequest()
        assertEquals("POST /welmeRen/api/v1/location/loc-1/reading", "${request.method} ${request.path}")
        val body = request.body.readUtf8()
        // The JSON body is checked by substring for the meter id field and the value.
        assertTrue(body, body.contains("\"MeterId\":\"m-1\"") && body.contains("123.5"))
        // A view model opened by welmeRenId offers no meters to pick, unlike the one opened by
        // locationId in the last test.
        assertEquals(emptyList<Any>(), viewModel.selectableMeters.value)
    }

    @Test
    fun aReadingBelowAnEarlierOneIsRefusedAndNeverSent() {
        seedMeter()
        val viewModel = viewModel("welmeRenId" to "m-1")
        scope.launch { viewModel.uiState.collect { } }
        scope.launch { viewModel.newReadingUiState.collect { } }
        // 90 is below the earlier 100.0, so validation sets an error.
        viewModel.onNewReadingValueChange("90")
        val state = await({ viewModel.newReadingUiState.value }) { it.newReadingValueError != null }
        assertEquals(false, state.isSaveButtonEnabled)
        // No request reached the server.
        assertEquals(0, server.requestCount)
    }

    /** Text that is no number is told as an invalid reading; a cleared field shows no error. */
    @Test
    fun aValueThatIsNoNumberIsToldAsInvalid() {
        seedMeter()
        val viewModel = viewModel("welmeRenId" to "m-1")
        scope.launch { viewModel.uiState.collect { } }
        scope.launch { viewModel.newReadingUiState.collect { } }
        // "12.5.1" has two decimal points and so does not parse as a number.
        viewModel.onNewReadingValueChange("12.5.1")
        val state = await({ viewModel.newReadingUiState.value }) { it.newReadingValueError != null }
        assertTrue(state.toString(), state.newReadingValueError!!.exception is InvalidReadingValueException)
        // An empty field clears the error instead of being reported as invalid.
        viewModel.onNewReadingValueChange("")
        await({ viewModel.newReadingUiState.value }) { it.newReadingValueError == null }
    }

    /** A second reading on a day that has one is refused: the meter takes one reading a day. */
    @Test
    fun aSecondReadingOnTheSameDayIsRefusedAndNeverSent() {
        seedMeter()
        val viewModel = viewModel("welmeRenId" to "m-1")
        scope.launch { viewModel.uiState.collect { } }
        scope.launch { viewModel.newReadingUiState.collect { } }
        // The same calendar day as the seeded reading is chosen, and 105 is above 100.0, so the
        // only remaining reason to refuse is the date.
        viewModel.onSelectDate(LocalDate.of(2026, 12, 1))
        viewModel.onNewReadingValueChange("105")
        val state = await({ viewModel.newReadingUiState.value }) { it.newReadingValueError != null }
        // The exception must be exactly the ReadingInDateExists value.
        assertEquals(ManualMetersError.ReadingInDateExists, state.newReadingValueError!!.exception)
        assertEquals(false, state.isSaveButtonEnabled)
        assertEquals(0, server.requestCount)
    }

    /** Picked from the location's meters, then the meter row taken back to pick another: the form follows the new pick. */
    @Test
    fun pickingAnotherMeterShowsThatMeter() {
        seedMeter()
        // A second meter at the same location makes the pick list hold two entries.
        runBlocking { dataSource.saveMeterForLocation(WelmeRen(
            "m-2", "loc-1", "Cellar meter", MeterCategoryModel.Water, MeterTypeModel.Water, MeterUnitModel.CubicMeter, BigDecimal("30"), true, false
        )) }
        // Opened by locationId, so no meter is chosen until onSelectMeter is called.
        val viewModel = viewModel("locationId" to "loc-1")
        scope.launch { viewModel.selectableMeters.collect { } }
        scope.launch { viewModel.uiState.collect { } }
        // The wait ends once both seeded meters are listed; the !! relies on that.
        val meters = await({ viewModel.selectableMeters.value }) { it?.size == 2 }!!
        viewModel.onSelectMeter(meters.first { it.meter.id == "m-1" })
        await({ (viewModel.uiState.value as? AddReadingUiState.Ready)?.meterName }) { it == "Water meter" }
        // Picking m-2 after m-1 must switch the form's meter name from "Water meter" to "Cellar
        // meter".
        viewModel.onSelectMeter(meters.first { it.meter.id == "m-2" })
        await({ (viewModel.uiState.value as? AddReadingUiState.Ready)?.meterName }) { it == "Cellar meter" }
    }
}
