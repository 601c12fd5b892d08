/*
 * Supplies composable bodies for several slots of a settings screen, chosen by kind and all
 * reading one shared State. Kind 0 shows setting rows, one row or two stacked rows depending on a
 * Boolean argument. Kind 1 shows a small progress indicator or a delete icon. Kind 2 shows an
 * error text, and any other kind shows the instruction video screen and starts an effect for the
 * current meter type. Each branch casts the argument and the state's value to the type it expects,
 * so every kind must be given the matching argument and value types or a ClassCastException is
 * thrown.
 */
package app.valtanex.settings

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.norriria.watts.core.designsystem.R
import com.norriria.watts.core.type.valtanex.MeterType
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.feature.valtanex.ui.settings.Setting
import com.norriria.watts.velvonex.feature.homegrid.presentation.homegridErrorMessage
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.instructionvideo.ValtaNexSetupInstructionVideoScreen

import app.compose.content.GraphicsStateLambda
import app.valtanex.instructionvideo.MeterTypeEffect

// Several composable content lambdas sharing one class; kind selects which content is shown.
class ScreenLambda(
    val kind: Int,
    val meterType: State<Any?>,
) {
    @Composable
    operator fun invoke(argument: Any?) {
        when (kind) {
            0 -> {
                // The argument must be a Boolean; false gives one row with content kind 4, and
                // true gives rows with kinds 0 and 1.
                val expanded = argument as Boolean
                when (expanded) {
                    false -> {
                        Setting(stringResource(2131953918)) {
                            SettingContentLambda(4, meterType)()
                        }
                    }
                    true -> {
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            Setting(stringResource(2131953915)) {
                                SettingContentLambda(0, meterType)()
                            }
                            Setting(stringResource(2131953917)) {
                                SettingContentLambda(1, meterType)()
                            }
                        }
                    }
                }
            }
            1 -> {
                val isLoading = argument as Boolean
                if (isLoading) {
                    // While loading, a 20 dp spinner stands in place of the 20 dp icon, so the
                    // slot keeps the same size.
                    CircularProgressIndicator(
                        Modifier.size(20.dp),
                        color = VelvoNexTheme.colors.iconInvert,
                        strokeWidth = 2.dp,
                    )
                } else {
                    // The graphics layer block is remembered with meterType as its key, so one
                    // GraphicsStateLambda is reused across recompositions while the same State is
                    // passed.
                    Icon(
                        painterResource(R.drawable.ic_delete),
                        null,
                        Modifier
                            .size(20.dp)
                            .graphicsLayer(remember(meterType) { GraphicsStateLambda(20, meterType) }),
                        VelvoNexTheme.colors.iconInvert,
                    )
                }
            }
            2 -> {
                // Content of an AnimatedVisibility block; the argument is its scope.
                argument as AnimatedVisibilityScope
                // Reading meterType.value here ties this text to the state, so it recomposes when
                // the value changes; null renders an empty string that keeps the padded text in
                // the layout, and a non-null Throwable is formatted by homegridErrorMessage.
                Text(
                    text = if ((meterType.value as Throwable?) == null) {
                        ""
                    } else {
                        homegridErrorMessage(meterType.value as Throwable)
                    },
                    modifier = Modifier.padding(horizontal = 16.dp),
                    color = VelvoNexTheme.colors.textErrorAlt,
                    style = VelvoNexTheme.typography.body,
                )
            }
            else -> {
                // In this branch the argument must be the back callback, which is handed both to
                // the screen and to the effect.
                val onBackClick = argument as () -> Unit
                (meterType.value as MeterType?)?.let {
                    // The screen is shown only while the value is a non-null MeterType; with null
                    // nothing is drawn, but the effect below still runs.
                    ValtaNexSetupInstructionVideoScreen(
                        meterType = it,
                        onBackPressed = onBackClick,
                    )
                }
                // Keyed on the current meter type, so the effect restarts whenever the value
                // changes, including to or from null.
                LaunchedEffect(
                    meterType.value as MeterType?,
                    remember(meterType, onBackClick) {
                        // Remembered per State and callback pair, so a new effect block is made
                        // only when one of them changes.
                        MeterTypeEffect(
                            onBackClick,
                            meterType,
                        )
                    },
                )
            }
        }
    }
}
