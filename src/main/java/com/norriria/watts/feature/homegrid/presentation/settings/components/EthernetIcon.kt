/*
 * Shows a fixed ethernet icon, capped at 24 dp tall and marked decorative for accessibility, plus
 * a themed preview.
 */
package com.norriria.watts.feature.homegrid.presentation.settings.components

import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.norriria.watts.R
import com.norriria.watts.core.ui.theme.WattsAppTheme

@Composable
fun EthernetIcon(modifier: Modifier = Modifier) {
    val resourceId = R.drawable.ic_ethernet_on
    // The height cap comes after the caller's modifier, so it further limits any size the caller
    // sets.
    Icon(
        painter = painterResource(id = resourceId),
        contentDescription = null,
        modifier = modifier
            .sizeIn(maxHeight = 24.dp)
    )
}

@Preview
@Composable
private fun EthernetIconPreview() {
    WattsAppTheme {
        EthernetIcon()
    }
}
