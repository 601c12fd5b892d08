/*
 * Shows the ethernet drawable as a Material icon with no content description, so screen readers
 * skip it; its height is capped at 24dp, as the WiFi icon's is.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.components.icons

import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.norriria.watts.R

@Composable
internal fun EthernetIcon(
    modifier: Modifier = Modifier
) {
    Icon(
        painter = painterResource(id = R.drawable.ic_ethernet),
        contentDescription = null,
        modifier = modifier
            .sizeIn(maxHeight = 24.dp)
    )
}
