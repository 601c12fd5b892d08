/*
 * Tests the price plan form view model over real repositories, an in-memory Room database and a
 * MockWebServer. viewModel() seeds a location and a water meter and installs a dispatcher that
 * answers by HTTP method. It builds the view model with the device id and an optional plan id in
 * its SavedStateHandle. The first test fills in a flat-rate plan field by field, checks the
 * derived state, and checks that creating the plan posts it. The second test deletes an existing
 * plan and checks that the backend's empty answer counts as success. Both tests collect uiState in
 * a Main-dispatcher scope that stop() cancels.
 */
package com.norriria.watts.feature.meter.presentation.editdevice.editdeviceplan

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.norriria.watts.awaitMain
import com.norriria.watts.common.logger.DummyLogger
import com.norriria.watts.core.database.WattsDatabase
import com.norriria.watts.core.navigation.decoder.UriDecoder
import com.norriria.watts.core.type.priceplan.DevicePricePlanType
import com.norriria.watts.feature.meter.domain.usecase.AddOrEditDevicePricePlanUseCase
import com.norriria.watts.feature.meter.domain.usecase.DeleteDevicePricePlanUseCase
import com.norriria.watts.feature.meter.domain.usecase.ObserveDevicePricePlansUseCase
import com.norriria.watts.feature.user.di.UserModule
import com.norriria.watts.feature.user.domain.usecase.GetDeviceUseCase
import com.norriria.watts.injection.factories.RetrofitFactory
import com.norriria.watts.velvonex.feature.consumptionRepository
import com.norriria.watts.velvonex.feature.deviceConfigurationsRepository
import com.norriria.watts.velvonex.feature.user.data.DeviceRepositoryImpl
import com.norriria.watts.velvonex.network.VelvoNexNetworkModule
import com.norriria.watts.velvonex.feature.user.di.UserModule as VelvoNexUserModule
import java.time.LocalDate
import java.time.ZoneOffset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The older price plan form: a filled-in flat-rate plan is sent for the device, and a plan of it is deleted. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AddOrEditDevicePricePlanScreenViewModelTest {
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
     * The server's plan body, returned alone for a POST and inside a one-element array for any
     * other method.
     */
    private val plan = """{"id":"pp-1","name":"Summer tariff","deviceId":"dev-1","from":"2026-06-01","type":3,"price":12.5,"created":"2026-12-15T07:00:00Z"}"""

    /** Water meter dev-1 of location loc-1, and the form's view model for a new plan of it (or for its plan [pricePlanId]). */
    private fun viewModel(pricePlanId: String? = null): AddOrEditDevicePricePlanScreenViewModel {
        db.openHelper.writableDatabase.run {
            execSQL("INSERT INTO locations (locationId, name, streetName, postalCode, houseType, isDefault) VALUES ('loc-1', 'Home', 'Main St', '8000', 'HOUSE', 1)")
            execSQL("INSERT INTO address VALUES ('a-1', 'Main St', '12', NULL, NULL, 'Aarhus', '8000', 10.2, 56.1)")
            execSQL("INSERT INTO location (id, addressId, name, houseType, timeZone) VALUES ('loc-1', 'a-1', 'Home', 'HOUSE', 'Europe/Copenhagen')")
            execSQL("INSERT INTO devices VALUES ('dev-1', 'Meter', '2025-01-01T00:00:00Z', 'loc-1', 'WATER', 'CUBIC_METER', 0, '30', 0)")
            execSQL("INSERT INTO device VALUES ('dev-1', 'loc-1', 'Meter', 'WATER', 'CUBIC_METER', 'CONSUMPTION', 'METER', 'ON_SITE', '2025-01-01T00:00:00Z')")
        }
        // A dispatcher answers every request by its method, so, unlike a queue of responses, the
        // tests need not know how many reads happen or in what order.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = when (request.method) {
                // A deletion is answered with no content
                "DELETE" -> MockResponse().setResponseCode(204)
                "POST" -> MockResponse().setBody(plan)
                else -> MockResponse().setBody("[$plan]")
            }
        }
        val logger = DummyLogger()
        // Set before VelvoNexNetworkModule builds its Retrofit a few lines below, so that client
        // also reaches the mock server.
        System.setProperty("watts.backend.url", server.url("/").toString())
        val retrofitA = RetrofitFactory.getRetrofit(OkHttpClient(), server.url("/").toString())
        val deviceRepository = DeviceRepositoryImpl(VelvoNexUserModule.provideDeviceLocalDataSource(db))
        val configurations = deviceConfigurationsRepository(db, VelvoNexNetworkModule().provideRetrofit(OkHttpClient(), logger), deviceRepository, logger)
        val devices = UserModule.provideDevicesRepository(UserModule.provideDevicesDataSource(db, logger))
        val pricePlans = UserModule.provideDevicePricePlansRepository(
            UserModule.provideDevicePricePlansRemoteDataSource(retrofitA, logger), UserModule.provideDevicePricePlansLocalDataSource(db, logger),
            configurations, logger
        )
        return AddOrEditDevicePricePlanScreenViewModel(
            GetDeviceUseCase(devices),
            ObserveDevicePricePlansUseCase(configurations, devices, consumptionRepository(db, Dispatchers.Default, logger), logger),
            AddOrEditDevicePricePlanUseCase(pricePlans),
            DeleteDevicePricePlanUseCase(pricePlans),
            SavedStateHandle(mapOf("deviceId" to "dev-1", "pricePlanId" to pricePlanId)),
            UriDecoder(),
            logger
        )
    }

    @Test
    fun aFilledInFlatRatePlanIsSentForTheDevice() {
        val viewModel = viewModel()
        // Collection keeps uiState updating while the form is driven.
        scope.launch { viewModel.uiState.collect { } }
        // Filling in the form starts only after the device has been loaded.
        awaitMain { viewModel.device.value != null }
        var saved = false
        viewModel.pricePlanCreatedOrEditedSuccessfully.observeForever { saved = true }

        viewModel.userChangesPlanName("Summer tariff")
        // This is midnight UTC in epoch milliseconds, and the assertion below expects it back as
        // the matching LocalDate.
        viewModel.userChangesDate(LocalDate.of(2026, 6, 1).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli())
        viewModel.userChangesPlanType(DevicePricePlanType.FLAT_RATE)
        viewModel.userChangesPrice("12.5")
        // The price string "12.5" is expected to become the number 12.5 in the state.
        awaitMain { viewModel.uiState.value.price == 12.5 }
        // With name, date, type and price all set, no input error may remain.
        assertEquals(emptySet<ErrorType>(), viewModel.uiState.value.inputErrors)
        assertEquals(LocalDate.of(2026, 6, 1), viewModel.uiState.value.dateFrom)

        viewModel.userClicksToCreateNewPlan()
        awaitMain { saved }
        assertTrue(saved)
        // GET reads can be recorded before the POST, so every recorded request is taken and the
        // first POST is picked.
        val request = (1..server.requestCount).map { server.takeRequest() }.first { it.method == "POST" }
        assertEquals("POST /price-configurations/api/v1/devices/dev-1/configurations", "${request.method} ${request.path}")
        val body = request.body.readUtf8()
        // The date goes out as an ISO local date and the price as a number. The contains checks
        // leave field order free.
        assertTrue(body, body.contains("\"name\":\"Summer tariff\"") && body.contains("\"from\":\"2026-06-01\"") && body.contains("12.5"))
    }

    @Test
    fun deletingAPlanThatTheServerAnswersWithNoContentSucceeds() {
        // pp-1 is the id of the plan the dispatcher returns.
        val viewModel = viewModel(pricePlanId = "pp-1")
        scope.launch { viewModel.uiState.collect { } }
        awaitMain { viewModel.device.value != null }
        var deleted = false
        var error: Exception? = null
        // Deletion reports success through the same event used for create or edit.
        viewModel.pricePlanCreatedOrEditedSuccessfully.observeForever { deleted = true }
        viewModel.onError.observeForever { error = it.peekContent() }

        viewModel.deletePricePlan()
        // Either outcome ends the wait, so an error is reported by assertNull rather than by a
        // wait that never ends.
        awaitMain { deleted || error != null }
        assertNull(error)
        assertTrue(deleted)
        // The id of the deleted plan is the last path segment.
        val request = (1..server.requestCount).map { server.takeRequest() }.first { it.method == "DELETE" }
        assertEquals("/price-configurations/api/v1/devices/dev-1/configurations/pp-1", request.path)
    }
}
