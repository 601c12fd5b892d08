/*
 * Shows the no-exchange state by passing null and LiveAmuletState.NO_EXCHANGE to
 * BaseValtaNexAmulet, with a Coil-loaded raw resource as its content slot.
 */
package com.norriria.watts.velvonex.feature.valtanex.ui.livepage.components.amulet

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.norriria.watts.R

@Composable
fun NoExchangeAmulet(
    modifier: Modifier = Modifier
) {
    BaseValtaNexAmulet(
        null,
        liveAmuletState = LiveAmuletState.NO_EXCHANGE,
        modifier = modifier
    ) {
        // Capped at 40 dp wide and kept square; the null contentDescription marks the image as
        // decorative for accessibility.
        AsyncImage(
            modifier = Modifier
                .sizeIn(maxWidth = 40.dp)
                .aspectRatio(ratio = 1f),
            model = R.raw.not_available_no_exchange,
            contentDescription = null
        )
    }
}
