/*
 * Checks the location step against a backend served by the chain. Locations are synced into the
 * chain's database and each one's supported meter types are fetched. The select location view
 * model then offers only the locations that can take a live card. The last test composes the
 * screen behind a delayed backend answer to check what shows while loading.
 */
package com.norriria.watts.velvonex.feature.valtanex.ui.setup.selectlocation

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ComposeView
import com.norriria.watts.awaitMainClock
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.core.type.valtanex.MeterType
import com.norriria.watts.feature.user.di.UserModule
import com.norriria.watts.feature.user.domain.usecase.ObserveAllLocationsUseCase
import com.norriria.watts.feature.valtanex.domain.usecase.AddCardToLocationUseCase
import com.norriria.watts.feature.valtanex.domain.usecase.ObserveSupportedLocationsUseCase
import com.norriria.watts.restartComposeDispatcher
import com.norriria.watts.texts
import com.norriria.watts.velvonex.feature.valtanex.ValtaNexChain
import com.norriria.watts.velvonex.feature.valtanex.ValtaNexChain.Companion.location
import com.norriria.watts.velvonex.feature.valtanex.ValtaNexChain.Companion.provisioningLocation
import com.norriria.watts.velvonex.feature.valtanex.ui.ValtaNexSetupViewModel
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.ValtaNexNavigationStep
import java.time.Duration
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/** The user picks the location for the live card among those whose meters it supports. */
@OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ValtaNexSetupSelectLocationViewModelTest {
    /**
     * Built per test and closed by stop.
     */
    private val chain = ValtaNexChain()

    @After
    fun stop() = chain.close()

    /**
     * Wires the use cases from the user module's factories over the chain's database, storage,
     * Retrofit and logger, and starts collecting selectLocationUiState at once for the chain.await
     * calls and the screen.
     */
    private fun viewModel() = ValtaNexSetupSelectLocationViewModel(
        ObserveSupportedLocationsUseCase(
            ObserveAllLocationsUseCase(
                UserModule.provideLocationsRepository(
                    UserModule.provideSubscriptionsLocalDataSource(chain.db, chain.logger),
                    UserModule.provideDevicesDataSource(chain.db, chain.logger), chain.storage, chain.retrofit, chain.logger, chain.db
                )
            ),
            chain.repository,
            chain.logger
        )
    ).also { vm -> chain.scope.launch { vm.selectLocationUiState.collect {} } }

    @Test
    fun onlyLocationsWithSupportedMetersAreOfferedAndTheChoiceLeadsToTheMeterType() {
        // Home supports two meter types and Cabin none.
        chain.answer("GET /realtimedata/api/v1/location/home/supportedMeterTypes", """["Selvomex","Nes"]""")
        chain.answer("GET /realtimedata/api/v1/location/cabin/supportedMeterTypes", "[]")
        runBlocking {
            // runBlocking stores both locations before the view model is created.
            chain.syncLocations(
                listOf(provisioningLocation("home", "Home"), provisioningLocation("cabin", "Cabin")),
                listOf(location("home", "Home"), location("cabin", "Cabin"))
            )
        }
        val viewModel = viewModel()

        // Waits past the loading state until a location is offered.
        val state = chain.await(read = { viewModel.selectLocationUiState.value }) { !it.isLoading && it.locations.isNotEmpty() }
        // Cabin, whose supported list is empty, is not offered.
        assertEquals(listOf("Home"), state.locations.map { it.location.name })
        // The backend's "Selvomex" and "Nes" become SELVOMEX and NES, in that order.
        assertEquals(listOf(MeterType.SELVOMEX, MeterType.NES), state.locations.single().meterTypes)

        val setup = ValtaNexSetupViewModel(chain.meterHolder, AddCardToLocationUseCase(chain.repository), Dispatchers.Default)
        viewModel.selectLocation(state.locations.single())
        // selectedLocation is awaited rather than read at once after selectLocation.
        setup.onConfirmLocation(chain.await(read = { viewModel.selectLocationUiState.value.selectedLocation }) { it != null }!!)
        // Home offers two meter types, so the setup stops at SELECT_METER_TYPE.
        assertEquals(ValtaNexNavigationStep.SELECT_METER_TYPE, setup.step.value)
    }

    @Test
    fun aLocationWithALiveCardAlreadyIsNotOfferedAgain() {
        chain.answer("GET /realtimedata/api/v1/location/home/supportedMeterTypes", """["Selvomex"]""")
        // This location is synced with a card, "sub-live".
        runBlocking { chain.syncLocations(listOf(provisioningLocation("home", "Home")), listOf(location("home", "Home", card = "sub-live"))) }
        val viewModel = viewModel()

        val state = chain.await(read = { viewModel.selectLocationUiState.value }) { !it.isLoading }
        assertEquals(emptyList<Any>(), state.locations)
        // No supportedMeterTypes call is made, so a location that already has a card is dropped
        // before its meter types are asked for.
        assertEquals(0, chain.requests.count { it.path!!.contains("supportedMeterTypes") })
    }

    @Test
    fun whileTheLocationsLoadTheNoLocationsContentIsNotShown() {
        // The 3 s header delay keeps the supported meter types answer pending while the first
        // frames are checked.
        chain.answers["GET /realtimedata/api/v1/location/home/supportedMeterTypes"] =
            MockResponse().setBody("""["Selvomex"]""").setHeadersDelay(3, TimeUnit.SECONDS)
        runBlocking { chain.syncLocations(listOf(provisioningLocation("home", "Home")), listOf(location("home", "Home"))) }
        val viewModel = viewModel()
        val setup = ValtaNexSetupViewModel(chain.meterHolder, AddCardToLocationUseCase(chain.repository), Dispatchers.Default)
        ShadowChoreographer.setPaused(true)
        restartComposeDispatcher()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity).apply { setContent { VelvoNexTheme { ValtaNexSetupSelectLocationScreen({}, {}, setup, viewModel) } } }
        activity.setContentView(view)
        // The main clock moves in 50 ms steps until the screen's title is shown.
        awaitMainClock(Duration.ofMillis(50)) { "Select location" in texts(view) }

        // The view model is still loading when the title appears, and the empty message is not
        // shown meanwhile.
        assertTrue(viewModel.selectLocationUiState.value.isLoading)
        assertFalse("No locations were found." in texts(view))
        // Home appears once the answer arrives, and the empty message stays hidden after the load.
        awaitMainClock(Duration.ofMillis(50)) { "Home" in texts(view) }
        assertFalse("No locations were found." in texts(view))
    }
}
