/*
 * Renders a full-screen permission prompt: a rounded card holding a scrollable icon-and-message
 * area above a button that calls onClick. Weights size the card and its scroll area so the button
 * and its bottom gap stay at the card's foot while only the message area scrolls. Colors, spacing
 * and text style come from VelvoNexTheme.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.norriria.watts.R
import com.norriria.watts.core.ui.components.buttons.VelvoNexButton
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.core.ui.utils.ext.topShadow

@Composable
@Preview
fun RequestPermissionScreen(
    modifier: Modifier = Modifier,
    text: String = "",
    painter: Painter = painterResource(R.drawable.ic_location),
    onClick: () -> Unit = {}
) {
        Column(
            modifier
                .fillMaxSize()
                .padding(
                    horizontal = VelvoNexTheme.spacing.l,
                    vertical = VelvoNexTheme.spacing.l
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // weight(1f) gives the card all the height the outer column has left after its
            // large-spacing padding on every side.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        VelvoNexTheme.colors.surfaceSecondary,
                        RoundedCornerShape(16.dp)
                    )
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // weight(1f) gives this area only the height left once the button and the 20dp
                // spacer below it are measured, so a long message scrolls here instead of pushing
                // the button off the card.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .verticalScroll(rememberScrollState())
                        .padding(horizontal = 26.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The 20dp spacers above the icon and below the text keep the content off the
                    // card's top edge and away from the button.
                    Spacer(modifier = Modifier.height(20.dp))
                    // contentDescription is null, so accessibility services skip the icon and rely
                    // on the text.
                    Icon(
                        painter = painter,
                        contentDescription = null,
                        modifier = Modifier.size(120.dp),
                        tint = VelvoNexTheme.colors.iconPrimary
                    )
                    Spacer(modifier = Modifier.height(12.dp))
                    Text(
                        text = text,
                        color = VelvoNexTheme.colors.textPrimary,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        style = VelvoNexTheme.typography.body
                    )
                    Spacer(modifier = Modifier.height(20.dp))
                }

                // topShadow gets a 20dp height and three color stops, from transparent through the
                // card color at 0.8 alpha to the solid card color, so the band blends into the
                // surfaceSecondary card. Padding comes after it, so the shadow spans the full
                // width while the button is inset 26dp like the text.
                val buttonModifier = Modifier
                    .fillMaxWidth()
                    .topShadow(
                        20.dp,
                        listOf(
                            Pair(0f, Color.Transparent),
                            Pair(0.5f, VelvoNexTheme.colors.surfaceSecondary.copy(alpha = 0.8f)),
                            Pair(1f, VelvoNexTheme.colors.surfaceSecondary)
                        )
                    )
                    .padding(horizontal = 26.dp)
                // The label is fixed from resources; only the click handler varies with the
                // caller.
                VelvoNexButton(
                    stringResource(R.string.permissions_request_screen_button),
                    onClick,
                    buttonModifier
                )
                // This gap keeps the button 20dp above the card's rounded lower edge.
                Spacer(modifier = Modifier.height(20.dp))
            }
        }
}
