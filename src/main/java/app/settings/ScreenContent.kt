/*
 * Scaffold body lambda that uses mode to choose between the connect-meter screen and the Wi-Fi
 * password screen. Both branches ask the composer whether the group must run, based on the changed
 * bits in intValue. If it runs, they wrap the screen call in optional trace markers; otherwise
 * they skip to the group end. The two state fields mean different things per mode. In mode 0 they
 * are a Card and a value handed to nested content. In any other mode they are the SSID string and
 * the connecting flag.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.settings

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import app.settings.ui.SettingsPasswordLambda
import app.settings.ui.SettingsScreenContent
import app.valtanex.settings2.SettingsCallbackHandler
import com.norriria.watts.core.type.valtanex.MeterType
import com.norriria.watts.feature.valtanex.domain.model.Card
import com.norriria.watts.feature.valtanex.ui.components.connectmeter.ConnectMeterScreen
import com.norriria.watts.feature.valtanex.ui.components.wifi.WiFiPasswordScreen
import com.norriria.watts.feature.valtanex.ui.settings.SettingsViewModel

class ScreenContent(
    private val meterState: State<*>,
    private val errorState: MutableState<*>,
    private val viewModel: SettingsViewModel,
    private val mode: Int
) : (PaddingValues, Composer, Int) -> Unit {
    override fun invoke(padding: PaddingValues, composer: Composer, intValue: Int) {
        // Mode 0 shows the connect-meter body, any other mode the Wi-Fi password body.
        when (mode) {
            0 -> {
                // Passes false only when the 0x51 bits of intValue equal exactly 0x10. For
                // example, 0x10 and 0x51 gives 0x10, so false, while 0x11 gives 0x11, so true.
                if (composer.shouldExecute(intValue and 0x51 != 0x10, intValue and 1)) {
                    if (isTraceInProgress()) {
                        // Trace markers are only written while a trace is in progress.
                        traceEventStart(
                            1137655044,
                            intValue,
                            -1,
                            "com.norriria.watts.feature.valtanex.ui.settings.wifi.ConnectMeterScreen.<anonymous> (ConnectMeterScreen.kt:48)"
                        )
                    }
                    // meterType falls back to MeterType.NES when meterState is null. A non-null
                    // value that is not a Card makes the cast throw. Nested content is remembered
                    // under a fixed key and renders SettingsScreenContent in mode 1 with the same
                    // errorState and viewModel.
                    ConnectMeterScreen(
                        modifier = Modifier.fillMaxSize(),
                        meterType = (meterState.value as Card?)?.meterType
                            ?: MeterType.NES,
                        content = rememberComposableLambda(
                            -1007195921,
                            true,
                            SettingsScreenContent(1, errorState, viewModel),
                            composer,
                            54
                        ) as Function3<*, *, *>,
                        `$composer` = composer,
                        `$changed` = 3078,
                        `$default` = 4
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Skipping keeps the composer's position consistent when the group does not
                    // run.
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                if (composer.shouldExecute(intValue and 0x51 != 0x10, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1209568676,
                            intValue,
                            -1,
                            "com.norriria.watts.feature.valtanex.ui.settings.wifi.WifiSettingsPasswordScreen.<anonymous> (WifiSettingsPasswordScreen.kt:32)"
                        )
                    }
                    // meterState must hold a String here. errorState may hold null, which passes
                    // through as connectingToWiFi. Both callbacks use mode 2 with the same
                    // viewModel.
                    WiFiPasswordScreen(
                        modifier = Modifier.fillMaxSize(),
                        ssid = meterState.value as String,
                        connectingToWiFi = errorState.value as Boolean?,
                        onPasswordEntered = SettingsCallbackHandler(
                            viewModel,
                            2
                        ),
                        onCancel = SettingsPasswordLambda(2, errorState, viewModel),
                        `$composer` = composer,
                        `$changed` = 6,
                        `$default` = 0
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Same skip path as in mode 0 when no relevant input changed.
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
