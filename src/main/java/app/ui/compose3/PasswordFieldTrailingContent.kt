/*
 * Supplies content for a field's trailing slot as a class that is itself a `@Composable () ->
 * Unit`, so an instance can be passed wherever such a lambda is expected. The private contentType
 * decides what invoke draws: 0 draws a toggle of a shared boolean state, and 1 draws a remove
 * button that sets that same state to true. Callers never pass the type directly, because the
 * public constructors pick it from the order of their arguments. The caller owns the MutableState
 * and reacts to its changes.
 */
package app.ui.compose3

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norriria.watts.R
import com.norriria.watts.core.ui.components.buttons.VelvoNexButtonDefaults
import com.norriria.watts.core.ui.components.buttons.VelvoNexSlimButton
import com.norriria.watts.core.ui.components.iconbuttons.VelvoNexPasswordRevealIconButton

/**
 * contentType can only be 0 or 1 through the public constructors, and invoke treats every value
 * other than 0 as the remove button.
 */
class PasswordFieldTrailingContent private constructor(
    val contentType: Int,
    val visibilityState: MutableState<Boolean>,
    val enabled: Boolean
) : @Composable () -> Unit {

    // Password reveal button of the password field
    constructor(visibilityState: MutableState<Boolean>, enabled: Boolean) : this(0, visibilityState, enabled)

    // Remove button of the homegrid device settings
    constructor(enabled: Boolean, visibilityState: MutableState<Boolean>) : this(1, visibilityState, enabled)

    @Composable
    override fun invoke() {
        when (contentType) {
            0 -> {
                Row {
                    // Reading visibilityState.value during composition makes a toggle recompose
                    // this button with the new icon. remember, keyed on the state object, keeps
                    // one click lambda until a different state is passed in.
                    VelvoNexPasswordRevealIconButton(
                        visible = visibilityState.value,
                        onClick = remember(visibilityState) {
                            { visibilityState.value = !visibilityState.value }
                        },
                        enabled = enabled
                    )
                    Spacer(Modifier.width(8.dp))
                }
            }
            else -> {
                // Here enabled acts as a busy flag: true shows loading and blocks clicks, while
                // false makes the button clickable. A click only sets the state to true and never
                // resets it.
                VelvoNexSlimButton(
                    text = stringResource(
                        id = R.string.remove
                    ),
                    onClick = remember(visibilityState) {
                        { visibilityState.value = true }
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag(tag = "homegrid_settings_editDevice_buttonTitle_remove"),
                    enabled = !enabled,
                    isLoading = enabled,
                    colors = VelvoNexButtonDefaults.alertColors()
                )
            }
        }
    }
}
