/*
 * Lays out a single row with an info icon, a localized device ID label and the device ID itself.
 * The ID goes through ExpandableToDialogText, capped at three ellipsized lines, so a long ID is
 * faded, marked with a tap icon and can be opened in full in a dialog.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.norriria.watts.R
import com.norriria.watts.core.ui.theming.VelvoNexTheme

@Composable
fun HomegridDeviceIdRow(
    deviceId: String,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Fixed at 32 dp and tinted with the theme's primary icon color; no content description,
        // so it is skipped by accessibility services.
        Icon(
            painter = painterResource(id = R.drawable.ic_info_24px),
            contentDescription = null,
            modifier = Modifier.size(32.dp),
            tint = VelvoNexTheme.colors.iconPrimary
        )
        // 10 dp gap separates the icon from the label.
        Spacer(modifier = Modifier.width(10.dp))
        Text(
            text = stringResource(id = R.string.homegrid_device_id_title),
            color = VelvoNexTheme.colors.textSecondary,
            style = VelvoNexTheme.typography.headline1,
        )
        // Narrower 5 dp gap keeps the value close to its label.
        Spacer(modifier = Modifier.width(5.dp))
        // The fade ends in the surfacePrimary color; beyond three lines the text ellipsizes and
        // reports overflow, which enables the tap-to-open dialog.
        ExpandableToDialogText(
            text = deviceId,
            color = VelvoNexTheme.colors.textSecondary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 3,
            style = VelvoNexTheme.typography.bodySmall,
            gradientColor = VelvoNexTheme.colors.surfacePrimary
        )
    }
}
