/*
 * Builds the generic utilities onboarding view model from MeterModule, user modules and an
 * in-memory Room database, all served by one MockWebServer. viewModel() sets the server's answers,
 * opens the form for loc-1 and fills in the customer and meter numbers, so each test starts at the
 * confirm step. The subscription status code is the only difference between the tests: 200 lets
 * adding succeed, 500 makes it fail. stop() closes the database and shuts the server down.
 */
package com.norriria.watts.feature.meter.presentation.addmeter.providers.generic

import android.app.Application
import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.norriria.watts.awaitMain
import com.norriria.watts.common.logger.DummyLogger
import com.norriria.watts.common.securestorage.SecureStorageImpl
import com.norriria.watts.core.database.WattsDatabase
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.core.workers.apiA
import com.norriria.watts.core.workers.legacyLocationsRepository
import com.norriria.watts.feature.meter.di.MeterModule
import com.norriria.watts.feature.meter.domain.model.generic.OnboardingDevice
import com.norriria.watts.feature.meter.domain.usecase.AddTemporaryDeviceUseCase
import com.norriria.watts.feature.meter.domain.usecase.GetAvailableToOnboardDeviceTypesInLocationUseCase
import com.norriria.watts.feature.meter.domain.usecase.GetLocationUseCase
import com.norriria.watts.feature.meter.domain.usecase.utilitiesonboarding.GetUtilitiesOnboardingDevicesUseCase
import com.norriria.watts.feature.meter.domain.usecase.utilitiesonboarding.PostUtilitiesOnboardingDeviceSubscriptionToLocationUseCase
import com.norriria.watts.feature.user.di.UserModule
import com.norriria.watts.velvonex.feature.user.data.DeviceRepositoryImpl
import com.norriria.watts.velvonex.feature.user.data.SubscriptionRepositoryImpl
import com.norriria.watts.velvonex.feature.user.di.UserModule as VelvoNexUserModule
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

/** The generic utilities onboarding: the user signs in with customer and meter number and adds the provider's devices to a location. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UtilitiesOnboardingDeviceViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Started at construction; each viewModel() call replaces its dispatcher.
     */
    private val server = MockWebServer().apply { start() }
    private val db = Room.inMemoryDatabaseBuilder(context, WattsDatabase::class.java).allowMainThreadQueries().build()
    /**
     * The one device that the /devices body is expected to come back as.
     */
    private val water = OnboardingDevice("pd-1", "7", UtilityType.WATER)

    @After
    fun stop() { db.close(); server.shutdown() }

    /** The view model as its factory builds it from MeterModule, over [server] and an empty database, once its form has opened. */
    private fun viewModel(subscriptionStatus: Int = 200): UtilitiesOnboardingDeviceViewModel {
        // /devices lists one device, and /subscription answers with subscriptionStatus; any other
        // path gets a 404.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = when {
                request.path!!.endsWith("/devices") -> MockResponse().setBody("""[{"providerDeviceId":"pd-1","providerDeviceNumber":"7","type":"1"}]""")
                request.path!!.endsWith("/subscription") -> MockResponse().setResponseCode(subscriptionStatus)
                else -> MockResponse().setResponseCode(404)
            }
        }
        val logger = DummyLogger()
        val storage = SecureStorageImpl(context.getSharedPreferences("SecureStorage", Context.MODE_PRIVATE))
        val onboarding = MeterModule.provideUtilitiesOnboardingRepository(MeterModule.provideUtilitiesOnboardingService(server.apiA()), logger)
        // This locations repository feeds the location, temporary-device and available-types use
        // cases, so all three read the same database.
        val locations = legacyLocationsRepository(db, server, storage, logger)
        val subscriptions = UserModule.provideSubscriptionsRepository(UserModule.provideSubscriptionsLocalDataSource(db, logger))
        return UtilitiesOnboardingDeviceViewModel(
            GetUtilitiesOnboardingDevicesUseCase(onboarding),
            PostUtilitiesOnboardingDeviceSubscriptionToLocationUseCase(onboarding),
            GetLocationUseCase(locations),
            AddTemporaryDeviceUseCase(
                locations, subscriptions,
                DeviceRepositoryImpl(VelvoNexUserModule.provideDeviceLocalDataSource(db)),
                SubscriptionRepositoryImpl(VelvoNexUserModule.provideSubscriptionLocalDataSource(db))
            ),
            GetAvailableToOnboardDeviceTypesInLocationUseCase(locations, subscriptions),
        ).apply {
            // What the authorisation fragment's onCreateView does
            initialize("loc-1", UtilitiesOnboardSupportedProvider.GREJS_ONBOARDING)
            // Blocks until water is among the device types still free in loc-1, which is when the
            // form is ready.
            awaitMain { isAvailable(water) }
            // Fills both fields the confirm step reads.
            customerNumber.value = "c-1"
            meterNumber.value = "m-1"
        }
    }

    /** The form shows once the free types are known; confirming it lists the account's devices, no longer loading. */
    @Test
    fun confirmingTheMeterDetailsListsTheAccountsDevices() {
        val viewModel = viewModel()
        // Loading is already false once the form is ready.
        assertEquals(false, viewModel.isLoading.value)

        // Confirming requests the account's devices, and navigateToDevices is set once they
        // arrive.
        viewModel.onConfirmMeterDetails()
        awaitMain { viewModel.navigateToDevices.value != null }
        assertEquals(listOf(water), viewModel.devices.value)
        assertEquals(false, viewModel.isLoading.value)
    }

    /** A device the provider refuses leaves the list shown, so the user can try again. */
    @Test
    fun aFailedAddLeavesTheListReadyForARetry() {
        // The subscription request will be answered with 500.
        val viewModel = viewModel(subscriptionStatus = 500)
        // Selects the single water device and confirms, which posts its subscription.
        viewModel.onDeviceSelected(water)
        viewModel.onConfirmDeviceSelection()
        // Waits for the error produced by the 500.
        awaitMain { viewModel.error.value != null }
        assertEquals(false, viewModel.isLoading.value)
        // navigateBack stays null, so the screen keeps the list instead of leaving.
        assertEquals(null, viewModel.navigateBack.value)
    }
}
