/*
 * Shows the empty state of the consumption card: a rounded, themed card that layers a decorative
 * NoDataArc behind a centred column holding an icon and a message. Both children fill the same
 * Box, so the arc and the text overlap, and the column's 16 dp padding keeps the text away from
 * the card's edge.
 */
package com.norriria.watts.velvonex.feature.insight.components.consumptionamulet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.norriria.watts.R
import com.norriria.watts.core.ui.theming.VelvoNexTheme

@Composable
fun NoDataAmulet(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(
                color = VelvoNexTheme.colors.surfaceCard,
                shape = VelvoNexTheme.shapes.radiusM
            ),
        contentAlignment = Alignment.Center
    ) {
        // Being declared first, the arc is drawn beneath the Column; the Box's centre alignment
        // centres it when its own square aspect ratio makes it smaller than the card.
        NoDataArc(modifier = Modifier.fillMaxSize())

        Column(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // With a null contentDescription, accessibility services skip the icon and rely on the
            // text below to carry the message.
            Icon(
                painter = painterResource(R.drawable.velvonex_status_velvonex_calm),
                contentDescription = null,
                modifier = Modifier.size(64.dp),
                tint = VelvoNexTheme.colors.shade80
            )

            // The Spacer is square, but inside a Column only its height separates the icon from
            // the text.
            Spacer(modifier = Modifier.size(VelvoNexTheme.spacing.l))

            Text(
                text = stringResource(R.string.insights_consumption_amulet_card_no_data_text),
                style = VelvoNexTheme.typography.body.copy(color = VelvoNexTheme.colors.textPrimary),
                textAlign = TextAlign.Center
            )
        }
    }
}
