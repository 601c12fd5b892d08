/*
 * Robolectric tests for AddPricePlanViewModel, each building a fresh view model over an in-memory
 * Room database and a MockWebServer. viewModel(type, unit) seeds one location and one device of
 * the given utility type and unit, then wires the price-plan use cases as the app does. The tests
 * collect the flows they need, drive the form through changeName, changePrice, changeStartDate and
 * changeSelectedPricePlanType, and wait for allRequirementsMet, dateError or the create result.
 * One test also checks the exact POST body and the rows stored afterwards.
 */
package com.norriria.watts.velvonex.feature.devicesettings.priceplan

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.norriria.watts.awaitMain
import com.norriria.watts.common.logger.DummyLogger
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.database.WattsDatabase
import com.norriria.watts.core.type.priceplan.DevicePricePlanType
import com.norriria.watts.feature.meter.domain.usecase.ObserveDevicePricePlansUseCase
import com.norriria.watts.feature.user.di.UserModule
import com.norriria.watts.velvonex.feature.consumptionRepository
import com.norriria.watts.velvonex.feature.deviceConfigurationsRepository
import com.norriria.watts.velvonex.feature.devicesettings.priceplan.domain.AddDevicePricePlanUseCase
import com.norriria.watts.velvonex.feature.user.data.DeviceRepositoryImpl
import com.norriria.watts.velvonex.feature.user.domain.ObserveDeviceUseCase
import com.norriria.watts.velvonex.network.VelvoNexNetworkModule
import com.norriria.watts.velvonex.feature.user.di.UserModule as VelvoNexUserModule
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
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

/** The user adds a flat-rate price plan to a water meter. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AddPricePlanViewModelTest {
    /**
     * Started at construction, so its URL is ready when viewModel() sets the backend property.
     */
    private val server = MockWebServer().apply { start() }
    private val scope = CoroutineScope(Dispatchers.Main)
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext<Application>(), WattsDatabase::class.java)
        .allowMainThreadQueries().build()

    @After
    fun stop() {
        scope.cancel()
        db.close()
        server.shutdown()
    }

    /**
     * If awaitMain returns while done is still false, the assertion fails and shows what().
     */
    private fun awaitTrue(what: () -> Any?, done: () -> Boolean) { awaitMain(done = done); assertTrue("state: ${what()}", done()) }

    /**
     * The type and unit strings are written unchanged into both device tables, e.g.
     * "WATER"/"CUBIC_METER" for a water meter.
     */
    private fun viewModel(type: String, unit: String): AddPricePlanViewModel {
        db.openHelper.writableDatabase.run {
            execSQL("INSERT INTO locations (locationId, name, streetName, postalCode, houseType, isDefault) VALUES ('loc-1', 'Home', 'Main St', '8000', 'HOUSE', 1)")
            execSQL("INSERT INTO address VALUES ('a-1', 'Main St', '12', NULL, NULL, 'Aarhus', '8000', 10.2, 56.1)")
            execSQL("INSERT INTO location (id, addressId, name, houseType, timeZone) VALUES ('loc-1', 'a-1', 'Home', 'HOUSE', 'Europe/Copenhagen')")
            execSQL("INSERT INTO devices VALUES ('dev-1', 'Meter', '2025-01-01T00:00:00Z', 'loc-1', '$type', '$unit', 0, '30', 0)")
            execSQL("INSERT INTO device VALUES ('dev-1', 'loc-1', 'Meter', '$type', '$unit', 'CONSUMPTION', 'METER', 'ON_SITE', '2025-01-01T00:00:00Z')")
        }
        val logger = DummyLogger()
        val dispatcher = Dispatchers.Default
        // The property is set to the server URL before provideRetrofit is called, which takes no
        // URL argument.
        System.setProperty("watts.backend.url", server.url("/").toString())
        val deviceRepository = DeviceRepositoryImpl(VelvoNexUserModule.provideDeviceLocalDataSource(db))
        val configurations = deviceConfigurationsRepository(db, VelvoNexNetworkModule().provideRetrofit(OkHttpClient(), logger), deviceRepository, logger)
        val consumption = consumptionRepository(db, dispatcher, logger)
        return AddPricePlanViewModel(
            ObserveDeviceUseCase(deviceRepository),
            ObserveDevicePricePlansUseCase(configurations, UserModule.provideDevicesRepository(UserModule.provideDevicesDataSource(db, logger)), consumption, logger),
            AddDevicePricePlanUseCase(configurations),
            SavedStateHandle(mapOf("deviceId" to "dev-1")),
            dispatcher
        )
    }

    @Test
    fun anElectricityMeterOpensOnItsFirstPlanType() {
        val viewModel = viewModel("ELECTRICITY", "KWH")
        // The selection is only checked after this collector has the supported types flowing.
        scope.launch { viewModel.supportedPricePlanTypes.collect { } }
        // Of several plan types one is selected, so the screen shows its type selector and form.
        awaitTrue({ viewModel.selectedPricePlanType.value }) { viewModel.selectedPricePlanType.value == DevicePricePlanType.VARIABLE }
    }

    @Test
    fun theFlatRatePlanIsSentToTheBackendAndStoredForTheDevice() {
        val viewModel = viewModel("WATER", "CUBIC_METER")
        scope.launch { viewModel.supportedPricePlanTypes.collect { } }
        // existingPricePlans must reach Success before the form is filled, so the create action
        // runs with the device's current plans loaded.
        scope.launch { viewModel.existingPricePlans.collect { } }
        var requirementsMet = false
        scope.launch { viewModel.allRequirementsMet.collect { requirementsMet = it } }
        var created: Result<Unit>? = null
        scope.launch { viewModel.createPricePlanAction.collect { created = it } }
        // A water meter has the flat rate only, which the screen picks itself.
        awaitTrue({ viewModel.selectedPricePlanType.value }) { viewModel.selectedPricePlanType.value == DevicePricePlanType.FLAT_RATE }
        awaitTrue({ viewModel.existingPricePlans.value }) { viewModel.existingPricePlans.value is Result.Success }

        viewModel.changeName("Summer tariff")
        viewModel.changePrice("12.5")
        viewModel.changeStartDate(LocalDate.of(2026, 6, 1))
        awaitTrue({ requirementsMet }) { requirementsMet }
        // The server's answer is queued only after the form is valid, just before the one request
        // the action sends.
        server.enqueue(
            MockResponse().setBody(
                """{"id":"pp-1","name":"Summer tariff","deviceId":"dev-1","from":"2026-06-01","type":3,"price":12.5,"created":"2026-12-15T07:00:00Z"}"""
            )
        )
        viewModel.createPricePlanAction()
        awaitTrue({ created }) { created is Result.Success<*> }

        val request = server.takeRequest()
        assertEquals("POST /price-configurations/api/v1/devices/dev-1/configurations", "${request.method} ${request.path}")
        // The body is compared exactly: the price typed as the string "12.5" goes out as the
        // number 12.5, and the start date as an ISO date.
        assertEquals("""{"name":"Summer tariff","type":3,"from":"2026-06-01","price":12.5}""", request.body.readUtf8())
        // The plan the server returned is stored in devicePricePlanUser with its type as the enum
        // name.
        db.openHelper.readableDatabase.query("SELECT id, deviceId, name, type FROM devicePricePlanUser").use {
            assertTrue(it.moveToFirst())
            assertEquals(listOf("pp-1", "dev-1", "Summer tariff", "FLAT_RATE"), (0..3).map(it::getString))
        }
        // The device's price plans are computed again and hold the new one.
        db.openHelper.readableDatabase.query("SELECT id FROM devicePricePlanComputed WHERE deviceId = 'dev-1'").use {
            assertTrue(it.moveToFirst())
            assertEquals("pp-1", it.getString(0))
        }
    }

    @Test
    fun aPriceTypedWithADecimalCommaIsTaken() {
        val viewModel = viewModel("WATER", "CUBIC_METER")
        scope.launch { viewModel.supportedPricePlanTypes.collect { } }
        var requirementsMet = false
        scope.launch { viewModel.allRequirementsMet.collect { requirementsMet = it } }
        viewModel.changeName("Summer tariff")
        // A comma decimal separator must also satisfy the price requirement, as "12.5" does in the
        // test above.
        viewModel.changePrice("12,5")
        viewModel.changeStartDate(LocalDate.of(2026, 6, 1))
        awaitTrue({ requirementsMet }) { requirementsMet }
    }

    @Test
    fun aVariablePlanMayBeSavedWithItsMarkupLeftEmpty() {
        val viewModel = viewModel("ELECTRICITY", "KWH")
        scope.launch { viewModel.supportedPricePlanTypes.collect { } }
        var requirementsMet = false
        scope.launch { viewModel.allRequirementsMet.collect { requirementsMet = it } }
        awaitTrue({ viewModel.selectedPricePlanType.value }) { viewModel.selectedPricePlanType.value == DevicePricePlanType.VARIABLE }
        // The markup of a variable plan is optional, so only the name and start date are entered.
        viewModel.changeName("Spot price")
        viewModel.changeStartDate(LocalDate.of(2026, 6, 1))
        awaitTrue({ requirementsMet }) { requirementsMet }
    }

    @Test
    fun aFixedPlanMayStartBeforeSpotPricesBegin() {
        val viewModel = viewModel("ELECTRICITY", "KWH")
        scope.launch { viewModel.supportedPricePlanTypes.collect { } }
        // Blank is only a starting marker: the wait ends at the first value the flow delivers that
        // differs from it, and that value must be null, meaning no error.
        var dateError: DateErrorType? = DateErrorType.Blank
        scope.launch { viewModel.dateError.collect { dateError = it } }
        awaitTrue({ viewModel.selectedPricePlanType.value }) { viewModel.selectedPricePlanType.value == DevicePricePlanType.VARIABLE }
        // Only variable plans rest on spot prices, which start at the end of 2020.
        viewModel.changeSelectedPricePlanType(DevicePricePlanType.FIXED)
        // This date lies before spot prices start, which only a variable plan would reject.
        viewModel.changeStartDate(LocalDate.of(2020, 6, 1))
        awaitMain { dateError != DateErrorType.Blank }
        assertEquals(null, dateError)
    }

    @Test
    fun aPlanMayStartOnTheDayTheUtilitysDefaultPlanStarts() {
        val viewModel = viewModel("WATER", "CUBIC_METER")
        // The utility's default plan, from 1 January 2026 in the location's time zone
        db.openHelper.writableDatabase.execSQL("INSERT INTO devicePricePlanComputed VALUES ('pp-default', 'dev-1', '2025-12-31T23:00:00Z', 'Default', 'FLAT_RATE', '30', '2025-01-01T00:00:00Z', 1, 0)")
        scope.launch { viewModel.supportedPricePlanTypes.collect { } }
        var dateError: DateErrorType? = DateErrorType.Blank
        scope.launch { viewModel.dateError.collect { dateError = it } }
        // A start on the same day as the default plan must produce a null dateError.
        viewModel.changeStartDate(LocalDate.of(2026, 1, 1))
        awaitMain { dateError != DateErrorType.Blank }
        assertEquals(null, dateError)
    }
}
