package com.norriria.watts.feature.dashboard.automaticdevice.stats.widgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.norriria.watts.R

// Row content shared by the electricity price detail widget.
val electricityPriceInDetailRowContent: @Composable (RowScope.() -> Unit) = {
    Image(
        painter = painterResource(id = R.drawable.energinet_logo),
        contentDescription = "Energinet logo",
        modifier = Modifier
            .scale(
                scale = 0.7f
            )
            .width(
                width = 70.dp
            )
            .wrapContentHeight()
            .align(
                alignment = Alignment.CenterVertically
            ),
        alignment = Alignment.Center,
        contentScale = ContentScale.None,
        alpha = 1.0f,
        colorFilter = null,
    )
}
