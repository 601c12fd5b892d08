/*
 * Renders one clickable settings row for a threshold trigger parameter. The caller's click handler
 * and modifier go to the shared setting row, which always shows a chevron and a fixed test tag.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.norriria.watts.core.ui.components.VelvoNexSettingRow

@Composable
fun ThresholdNotificationTriggerSettingsRow(
    label: String,
    value: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The test tag comes after the caller's modifier, so every instance carries the same tag
    // whatever modifier is passed in.
    VelvoNexSettingRow(
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth()
            .testTag("notifications_triggerSettings_parameterTitle_manualValueEntryThreshold"),
        showChevron = true
    ) {
        // Row content shows the threshold label and its current value
        Text(text = label)
        Text(text = value)
    }
}
