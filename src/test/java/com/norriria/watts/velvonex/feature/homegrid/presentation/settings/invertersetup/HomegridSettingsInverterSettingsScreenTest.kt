/*
 * Builds the inverter settings sheet in a Robolectric activity and checks what its view model's
 * state offers and how the sheet reacts. The view model runs real use cases over one repository,
 * which joins a Retrofit data source and a SignalR live source. showSheet pauses the choreographer
 * and restarts the Compose dispatcher before composing. It then steps the main clock until the
 * view model holds inverter types, and every test starts from that point. The tests read the view
 * model's state flow directly; only the back test goes through the activity.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.settings.invertersetup

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ComposeView
import com.norriria.watts.awaitMainClock
import com.norriria.watts.common.logger.DummyLogger
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.injection.factories.RetrofitFactory
import com.norriria.watts.restartComposeDispatcher
import com.norriria.watts.signalr.SignalRSocket
import com.norriria.watts.velvonex.feature.homegrid.data.remote.HomegridSignalRDataLiveSource
import com.norriria.watts.velvonex.feature.homegrid.di.HomegridModule
import com.norriria.watts.velvonex.feature.homegrid.domain.model.AllHomegridSettings
import com.norriria.watts.velvonex.feature.homegrid.domain.model.InverterSettings
import com.norriria.watts.velvonex.feature.homegrid.domain.model.InverterType
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridAutoDiscoverInverterSettingsUseCase
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridBatteryTestUseCase
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridSaveAutoDiscoveredInverterUseCase
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridSaveManualIyEnteredInverterUseCase
import com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.exception.HomegridSetupSaveInverterMissingOrInvalidDataException
import com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.invertersettings.HomegridInverterSetupUiState
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/** The user opens the inverter settings sheet from a Homegrid controller's settings. */
@OptIn(ExperimentalStdlibApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomegridSettingsInverterSettingsScreenTest {

    /** The inverter information of the controller's settings, as the device settings screen hands it on */
    private val types = listOf(InverterType("Fronius"), InverterType("SMA"))

    /** Shows the sheet as the device settings screen does; [onCloseClick] hides the sheet there. */
    private fun showSheet(onCloseClick: () -> Unit = {}): Pair<ComponentActivity, HomegridSettingsInverterSettingsViewModel> {
        val logger = DummyLogger()
        val retrofit = RetrofitFactory.getRetrofit(OkHttpClient(), "http://localhost/")
        val live = HomegridSignalRDataLiveSource(SignalRSocket("http://localhost/hub", object : SignalRSocket.AccessTokenProvider {
            override fun provideAccessToken() = "token"
        }), logger)
        // This one repository instance backs all four use cases given to the view model below.
        val repository = HomegridModule.provideHomeGridControllerRepository(HomegridModule.provideHomeGridRemoteDataSource(retrofit, logger), live)
        val viewModel = HomegridSettingsInverterSettingsViewModel(
            HomegridAutoDiscoverInverterSettingsUseCase(repository),
            HomegridSaveManualIyEnteredInverterUseCase(repository),
            HomegridSaveAutoDiscoveredInverterUseCase(repository),
            HomegridBatteryTestUseCase(repository),
        )
        // The first test expects these settings to open the sheet in manual entry with saving
        // enabled. The selected type is one of [types], so the offered list and the current choice
        // agree.
        val information = AllHomegridSettings.InverterInformation(InverterSettings(false, "192.0.2.10", 502, InverterType("SMA")), types)
        // Both are done before the activity is built, so the composition starts on a fresh
        // dispatcher with frames held.
        restartComposeDispatcher()
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContentView(ComposeView(activity).apply {
            // The factory lambda hands back the view model built above. The screen and the test
            // therefore share one instance, and the test can read the state the screen drives.
            setContent { HomegridSettingsInverterSettingsScreen({ ViewModelFactory(dagger.Lazy { viewModel }) }, "loc-1", "dev-1", information, onCloseClick, {}) }
        })
        // Waits until the inverter types reach the state, which shows the sheet has taken in
        // [information]. Every test relies on this before it reads or acts.
        awaitMainClock(Duration.ofMillis(50), 2_000) { viewModel.homegridInverterSetupUiState.value.inverterTypes != null }
        return activity to viewModel
    }

    @Test
    fun theSheetOffersTheInverterTypesOfTheControllersSettings() {
        // The state is read straight after showSheet's wait, so it reflects only the information
        // passed in and no user action.
        val state = showSheet().second.homegridInverterSetupUiState.value
        assertEquals(types, state.inverterTypes)
        assertEquals(HomegridInverterSetupUiState.ScreenState.ManualEntry, state.screenState)
        assertEquals(true, state.saveButtonEnabled)
    }

    @Test
    fun backClosesTheSheet() {
        var closed = false
        val activity = showSheet { closed = true }.first
        // Back goes through the activity's dispatcher, so the sheet itself must turn it into a
        // call of onCloseClick.
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(true, closed)
    }

    /** Connect with the IP address cleared fails as missing data instead of waiting, spinning, for a valid address. */
    @Test
    fun connectWithTheIpAddressClearedIsToldAsMissingData() {
        val viewModel = showSheet().second
        var ipError: Throwable? = null
        // Collection starts on the main dispatcher before the field is cleared, so the validation
        // error is caught when it is emitted.
        CoroutineScope(Dispatchers.Main).launch { viewModel.inverterIpAddress.error.collect { ipError = it } }
        viewModel.inverterIpAddress("")
        awaitMainClock(Duration.ofMillis(50), 2_000) { ipError != null }
        // Saving only after the field error has appeared makes the save act on the invalid address
        // rather than race the validation.
        viewModel.actionSaveManualInverter()
        awaitMainClock(Duration.ofMillis(50), 2_000) { viewModel.homegridInverterSetupUiState.value.generalError != null }
        // The failure must land in generalError as the missing-or-invalid-data exception, not as a
        // lasting progress state.
        assertTrue(viewModel.homegridInverterSetupUiState.value.generalError is HomegridSetupSaveInverterMissingOrInvalidDataException)
    }
}
