/*
 * Themed button that reports taps through onToggle but keeps no selection state of its own, so the
 * caller must flip selected. Selection is shown only by the label colour: the button's default
 * content colour when selected, and the theme's secondary text colour when not.
 */
package com.norriria.watts.velvonex.feature.history.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.norriria.watts.core.ui.theming.VelvoNexTheme

@Composable
fun ToggleableButton(
    selected: Boolean,
    label: String,
    enabled: Boolean,
    onToggle: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Button(
        onClick = onToggle,
        enabled = enabled,
        shape = VelvoNexTheme.shapes.radiusM,
        contentPadding = PaddingValues(4.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = VelvoNexTheme.colors.surfaceSecondary,
            disabledContainerColor = VelvoNexTheme.colors.surfaceSecondary,
        ),
        modifier = modifier
            .heightIn(min = 32.dp)
    ) {
        if (selected) {
            Text(text = label)
        } else {
            Text(
                text = label,
                color = VelvoNexTheme.colors.textSecondary
            )
        }
    }
}
