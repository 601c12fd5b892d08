/*
 * Shape and padding of the device settings cards; the two 12 dp arguments are the horizontal and
 * vertical padding.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.settings.devicesettings

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object DeviceSettingsDefaults {
    val cardShape = RoundedCornerShape(20.dp)
    val contentPadding = PaddingValues(12.dp, 12.dp)
}
