/*
 * Renders a dialog's buttons in one full-width row packed to the end: an optional ignore button in
 * inverted colours, then the confirm button. Passing null for onIgnoreClick removes the ignore
 * button and its gap. ignoreButtonText defaults to empty, so pass it whenever onIgnoreClick is
 * set.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.components.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.norriria.watts.core.ui.components.buttons.VelvoNexButton
import com.norriria.watts.core.ui.components.buttons.VelvoNexButtonDefaults

/**
 * The confirm button sits at the end; the ignore button is left out when onIgnoreClick is null.
 */
@Composable
internal fun DialogActionsRow(
    confirmButtonText: String,
    onIgnoreClick: (() -> Unit)?,
    onConfirmClick: () -> Unit,
    modifier: Modifier = Modifier,
    ignoreButtonText: String = "",
) {
    Row(modifier = modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
        if (onIgnoreClick != null) {
            VelvoNexButton(
                text = ignoreButtonText,
                onClick = onIgnoreClick,
                colors = VelvoNexButtonDefaults.invertedColors(),
            )
            // The 8 dp gap belongs to the ignore button, so a confirm button on its own gets no
            // leading space.
            Spacer(modifier = Modifier.width(8.dp))
        }
        VelvoNexButton(text = confirmButtonText, onClick = onConfirmClick)
    }
}
