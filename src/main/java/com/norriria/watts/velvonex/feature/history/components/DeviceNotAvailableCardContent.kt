/*
 * Stateless card body that centres a notice above one button. The caller owns the click through
 * onAddMeterClick and any outer layout through modifier.
 */
package com.norriria.watts.velvonex.feature.history.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.norriria.watts.R
import com.norriria.watts.core.ui.components.buttons.VelvoNexButton
import com.norriria.watts.core.ui.theming.VelvoNexTheme

// Body of the card shown when the utility has no meter: a short notice and the add-meter button.
@Composable
internal fun DeviceNotAvailableCardContent(
    onAddMeterClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first, and fillMaxWidth is added after it. spacedBy puts a small
    // gap only between the two children, not before or after them.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(VelvoNexTheme.spacing.s),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // TextAlign.Center centres the wrapped lines of a long message. CenterHorizontally only
        // centres the Text's box.
        Text(
            text = stringResource(R.string.history_no_device_message),
            color = VelvoNexTheme.colors.textPrimary,
            style = VelvoNexTheme.typography.body,
            textAlign = TextAlign.Center,
        )
        // The button has no enabled check; every tap goes straight to onAddMeterClick.
        VelvoNexButton(
            text = stringResource(R.string.add_meter_widget_add_meter_btn_label),
            onClick = onAddMeterClick,
        )
    }
}
