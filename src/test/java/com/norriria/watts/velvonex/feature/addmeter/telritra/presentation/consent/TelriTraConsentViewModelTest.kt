/*
 * Builds TelriTraConsentViewModel from real use cases and repositories over an in-memory Room
 * database and a MockWebServer, then follows the consent flow through its observable state. The
 * view model requests the consent URLs without any call from the test, so each test queues that
 * reply before calling viewModel(). The first test covers a refused onboarding reply followed by
 * an accepted one. The second shows that onboarding without a saved start date ends in the generic
 * error and sends no request.
 */
package com.norriria.watts.velvonex.feature.addmeter.telritra.presentation.consent

import android.app.Application
import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.norriria.watts.awaitMain
import com.norriria.watts.common.logger.DummyLogger
import com.norriria.watts.common.securestorage.SecureStorageImpl
import com.norriria.watts.common.securestorage.UserAuthorizationDetails
import com.norriria.watts.core.database.WattsDatabase
import com.norriria.watts.core.type.settings.SettingKey
import com.norriria.watts.feature.consumption.domain.usecase.StartConsumptionSynchronisation
import com.norriria.watts.feature.settingsdb.data.local.SettingLocalDataSource
import com.norriria.watts.feature.settingsdb.data.local.SettingRepositoryImpl
import com.norriria.watts.feature.settingsdb.domain.usecase.GetInstantSettingValueUseCase
import com.norriria.watts.feature.settingsdb.domain.usecase.SaveSettingValueUseCase
import com.norriria.watts.feature.user.di.UserModule
import com.norriria.watts.feature.user.domain.usecase.GetDevicesUseCase
import com.norriria.watts.feature.user.domain.usecase.ObserveDeviceUseCase
import com.norriria.watts.feature.user.domain.usecase.RefreshLocationUseCase
import com.norriria.watts.feature.user.domain.usecase.SetCurrentLocationUseCase
import com.norriria.watts.injection.factories.RetrofitFactory
import com.norriria.watts.velvonex.feature.addmeter.telritra.di.EnerginetModule
import com.norriria.watts.velvonex.feature.addmeter.telritra.domain.usecase.GetConsentUrlsUseCase
import com.norriria.watts.velvonex.feature.addmeter.telritra.domain.usecase.OnboardEnerginetUseCase
import com.norriria.watts.velvonex.feature.addmeter.telritra.presentation.consent.TelriTraConsentViewModel.Step
import com.norriria.watts.velvonex.feature.consumptionRepository
import com.norriria.watts.velvonex.feature.legacyLocationsRepository
import com.norriria.watts.velvonex.feature.user.data.LocationRepositoryImpl
import com.norriria.watts.velvonex.feature.user.data.source.remote.LocationRemoteDataSourceImpl
import com.norriria.watts.velvonex.network.VelvoNexNetworkModule
import com.norriria.watts.velvonex.feature.user.di.UserModule as VelvoNexUserModule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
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

/** The user gives grid data-hub consent in the browser and completes the onboarding. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TelriTraConsentViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val server = MockWebServer().apply { start() }
    /**
     * Collection and view-model work on Main run only when the main looper is advanced, which
     * awaitMain does while waiting.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    private val db = Room.inMemoryDatabaseBuilder(context, WattsDatabase::class.java).allowMainThreadQueries().build()

    @After
    fun stop() {
        scope.cancel()
        db.close()
        server.shutdown()
    }

    /**
     * Waits through awaitMain and then asserts the condition, so the test fails right here if it
     * still does not hold, with the state from what() in the message.
     */
    private fun awaitTrue(what: () -> Any?, done: () -> Boolean) { awaitMain(done = done); assertTrue("state: ${what()}", done()) }

    /**
     * Builds a fresh view model on each call with every dependency real; each test calls it only
     * after queueing the consent URL reply.
     */
    private fun viewModel(): TelriTraConsentViewModel {
        val logger = DummyLogger()
        val dispatcher = Dispatchers.Default
        val storage = SecureStorageImpl(context.getSharedPreferences("SecureStorage", Context.MODE_PRIVATE))
        // The user id user-1 saved here appears in the request paths asserted later, for the URL
        // request and for the onboard request.
        storage.saveUserDetails(UserAuthorizationDetails("user-1", "anna@example.com"))
        // retrofitA targets the mock server and serves the consent repository and both location
        // repositories built from it.
        val retrofitA = RetrofitFactory.getRetrofit(OkHttpClient(), server.url("/").toString())
        System.setProperty("watts.backend.url", server.url("/").toString())
        val energinet = EnerginetModule.provideEnerginetRepository(retrofitA, storage, logger)
        val devices = UserModule.provideDevicesRepository(UserModule.provideDevicesDataSource(db, logger))
        val userLocations = UserModule.provideLocationsRepository(
            UserModule.provideSubscriptionsLocalDataSource(db, logger), UserModule.provideDevicesDataSource(db, logger), storage, retrofitA, logger, db
        )
        val locationLocal = VelvoNexUserModule.provideLocationLocalDataSource(db)
        val locations = legacyLocationsRepository(db, retrofitA, storage, logger, locationLocal)
        // LocationRepositoryImpl gets a second Retrofit from VelvoNexNetworkModule instead of
        // retrofitA.
        val locationRepository = LocationRepositoryImpl(
            LocationRemoteDataSourceImpl(VelvoNexUserModule.provideProvisioningApi(VelvoNexNetworkModule().provideRetrofit(OkHttpClient(), logger))), locationLocal
        )
        val consumption = consumptionRepository(db, dispatcher, logger)
        val settings = SettingRepositoryImpl(SettingLocalDataSource(db.settingsDao(), logger))

        // The onboarding use case is given the consent repository plus location, synchronisation
        // and device use cases; the settings use cases read and write the onboarding start date
        // the tests check.
        return TelriTraConsentViewModel(
            GetConsentUrlsUseCase(energinet),
            OnboardEnerginetUseCase(
                energinet, RefreshLocationUseCase(userLocations), SetCurrentLocationUseCase(locations, locationRepository),
                StartConsumptionSynchronisation(consumption, ObserveDeviceUseCase(devices, logger)), GetDevicesUseCase(devices)
            ),
            GetInstantSettingValueUseCase(settings), SaveSettingValueUseCase(settings), logger
        )
    }

    @Test
    fun theConsentPageOpensARefusedConsentIsShownAndAGivenOneCompletesTheOnboarding() {
        server.enqueue(MockResponse().setBody("""{"consentViewUrl":"https://consent.example/view","callbackUrl":"watts://consent-given"}"""))
        val viewModel = viewModel()
        awaitTrue({ viewModel.step.value }) { viewModel.step.value == Step.GiveConsent }
        assertEquals("https://consent.example/view", viewModel.consentUrls.value.url)
        // takeRequest returns requests in arrival order, so this is the first one: the URL request
        // for user-1.
        assertEquals("/energinet/api/v2/consentSubmission/user-1/urlForView", server.takeRequest().path)

        // The start date must be saved before onboarding; the second test shows that without it
        // onboarding ends in GenericError and sends no request.
        viewModel.setConsentStartDate()
        // A fixed label is printed because the saved setting has no view-model state to show.
        awaitTrue({ "start date" }) { runBlocking { db.settingsDao().getSetting(SettingKey.ENERGINET_ONBOARDING_START_DATE) } != null }
        // A 400 reply with type 0 must map to the NoConsentError dialog, which is distinct from
        // GenericError.
        server.enqueue(MockResponse().setResponseCode(400).setBody("""{"type":0}"""))
        viewModel.onboardEnerginet()
        awaitTrue({ viewModel.uiState.value }) { viewModel.uiState.value.dialog == TelriTraConsentScreenUIState.Dialog.NoConsentError }
        assertEquals("POST /energinet/api/v2/onboard/user-1", server.takeRequest().let { "${it.method} ${it.path}" })

        // The dialog is dismissed before retrying, so the null dialog checked after success comes
        // from that retry.
        viewModel.dismissDialog()
        server.enqueue(MockResponse().setBody("[]"))
        viewModel.onboardEnerginet()
        // isSuccess together with a finished load separates the completed state from one still
        // running; an empty JSON array is enough as the accepted reply.
        awaitTrue({ viewModel.uiState.value }) { viewModel.uiState.value.isSuccess && !viewModel.uiState.value.isLoading }
        assertEquals(null, viewModel.uiState.value.dialog)
    }

    @Test
    fun onboardingWithoutARecordedStartShowsTheGenericError() {
        server.enqueue(MockResponse().setBody("""{"consentViewUrl":"https://consent.example/view","callbackUrl":"watts://consent-given"}"""))
        val viewModel = viewModel()
        awaitTrue({ viewModel.step.value }) { viewModel.step.value == Step.GiveConsent }
        viewModel.onboardEnerginet()
        awaitTrue({ viewModel.uiState.value }) { viewModel.uiState.value.dialog == TelriTraConsentScreenUIState.Dialog.GenericError }
        // A count of one means only the consent URL request reached the server.
        assertEquals(1, server.requestCount)
    }
}
