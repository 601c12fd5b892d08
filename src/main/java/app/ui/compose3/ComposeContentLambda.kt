/*
 * Renders one of several small Compose pieces chosen by an integer id, all backed by one shared
 * MutableState, and also acts as a (Float, Float) callback that writes into that state. Content
 * and clickableModifier read the state as a Boolean and flip or clear it on click. invoke stores a
 * Float instead, so which member a caller uses decides what type the state holds.
 */
package app.ui.compose3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norriria.watts.core.ui.components.buttons.VelvoNexButton
import com.norriria.watts.core.ui.components.buttons.VelvoNexButtonDefaults
import com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.invertersettings.components.DropDownArrowIconButton
import com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.systemsettings.DropDownArrowIconButton as SystemSettingsDropDownArrowIconButton
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.components.PasswordVisibilityIcon

/**
 * Every Boolean read uses as Boolean, which throws if the value is null or another type, so the
 * state must already hold a Boolean before Content or clickableModifier composes.
 */
class ComposeContentLambda(private val id: Int, private val state: MutableState<Any?>) : (Float, Float) -> Unit {
    @Composable
    fun Content() {
        // Any id other than 0, 2, 5, 6 and 10, including 1 and 3, falls through to the
        // password-visibility row.
        when (id) {
            0 -> {
                // The box is grown to the minimum touch target and centres the icon, and
                // indication = null removes the press ripple. The remembered lambda reads
                // state.value only when tapped, so each tap flips the current value.
                Box(
                    modifier = Modifier
                        .minimumInteractiveComponentSize()
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = remember {
                                { state.value = !(state.value as Boolean) }
                            }
                        ),
                    contentAlignment = Alignment.Center,
                ) {
                    // With a true state the tint is gray, and with false it is the theme's primary
                    // colour.
                    Icon(
                        painter = painterResource(id = 2131231087),
                        contentDescription = null,
                        tint = if (state.value as Boolean) Color.Gray else MaterialTheme.colors.primary
                    )
                }
            }
            2 -> {
                // This button only writes false, so pressing it while the state is already false
                // changes nothing.
                VelvoNexButton(
                    text = stringResource(2131952194),
                    onClick = remember {
                        { state.value = false }
                    },
                    modifier = Modifier.fillMaxWidth(),
                    colors = VelvoNexButtonDefaults.invertedColors()
                )
            }
            5 -> {
                DropDownArrowIconButton(state.value as Boolean)
            }
            6 -> {
                SystemSettingsDropDownArrowIconButton(state.value as Boolean)
            }
            10 -> {
                VelvoNexButton(
                    text = stringResource(2131952174),
                    onClick = remember {
                        { state.value = !(state.value as Boolean) }
                    },
                    modifier = Modifier.fillMaxWidth(),
                )
            }
            else -> {
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The icon gets the current Boolean and a flip callback, and the 8 dp spacer
                    // leaves a gap after it in the start-aligned row.
                    PasswordVisibilityIcon(
                        state.value as Boolean,
                        remember {
                            { state.value = !(state.value as Boolean) }
                        }
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                }
            }
        }
    }

    @Composable
    fun clickableModifier(): Modifier {
        // Each id gives a clickable modifier that flips the state, so false becomes true on the
        // first click and false again on the second.
        return when (id) {
            1 -> {
                Modifier.clickable(onClick = remember {
                    { state.value = !(state.value as Boolean) }
                })
            }
            3 -> {
                Modifier.clickable(onClick = remember {
                    { state.value = !(state.value as Boolean) }
                })
            }
            else -> {
                Modifier.clickable(onClick = remember {
                    { state.value = !(state.value as Boolean) }
                })
            }
        }
    }

    // Animation frame callback: stores the current value, the velocity is not used.
    override fun invoke(value: Float, velocity: Float) {
        // The Float replaces whatever the state held, so a later Boolean cast on this state would
        // throw.
        state.value = value
    }
}
