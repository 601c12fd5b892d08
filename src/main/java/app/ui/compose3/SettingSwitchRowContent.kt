/*
 * Lays out one settings row as a label followed by a switch. It is written as a `@Composable
 * (RowScope) -> Unit` so an instance can be passed as a Row's content. The label colour is read
 * from a State during composition, so a change to it recomposes the row.
 */
package app.ui.compose3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.norriria.watts.core.ui.components.VelvoNexSwitch
import com.norriria.watts.core.ui.theming.VelvoNexTheme

class SettingSwitchRowContent(
    val label: String,
    val enabled: Boolean,
    val readOnly: Boolean,
    val checked: Boolean,
    val onCheckedChange: ((Boolean) -> Unit),
    val textColorState: State<Color>
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        // A weight of 1f with fill = false lets the label shrink to leave room for the switch,
        // without stretching wider than its text.
        Text(
            text = label,
            modifier = with(scope) { Modifier
                .weight(
                    weight = 1f,
                    fill = false
                ) },
            color = textColorState.value,
            textAlign = TextAlign.Start,
            style = VelvoNexTheme.typography.body,
        )

        // The switch is interactive only when enabled is true and readOnly is false. checked is
        // not changed here, so the caller must update it inside onCheckedChange.
        VelvoNexSwitch(
            modifier = Modifier
                .padding(start = 8.dp),
            checked = checked,
            onCheckedChanged = onCheckedChange,
            enabled = enabled && !readOnly
        )
    }
}
