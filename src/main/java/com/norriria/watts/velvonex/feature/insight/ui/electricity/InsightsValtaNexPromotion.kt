/*
 * Draws the live-card promotion: a rounded card-coloured surface with an arc drawing behind a
 * column holding an icon, a description and two buttons. A SubcomposeLayout measures the content
 * first, then composes the background and measures it at exactly that size. This lets the arc
 * follow the content instead of deciding the card's height. The first button forwards to the
 * caller's callback. The second stores a link in local state, which brings WattsUriHandler into
 * composition until its callback clears that state.
 */
package com.norriria.watts.velvonex.feature.insight.ui.electricity

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import com.norriria.watts.R
import com.norriria.watts.core.ui.components.buttons.VelvoNexButtonDefaults
import com.norriria.watts.core.ui.components.buttons.VelvoNexSlimButton
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.velvonex.feature.insight.components.consumptionamulet.NoDataArc
import com.norriria.watts.velvonex.utils.WattsUriHandler

/**
 * The caller's modifier comes first in the chain, then fillMaxSize and the rounded background, so
 * the background covers whatever size remains after the caller's modifiers.
 */
@Composable
fun InsightsValtaNexPromotion(
    onAddValtaNexClick: () -> Unit,
    modifier: Modifier = Modifier
) = SubcomposeLayout(
    modifier = modifier
        .fillMaxSize()
        .background(VelvoNexTheme.colors.surfaceCard, shape = VelvoNexTheme.shapes.radiusM)
) { constraints ->
    // The content decides the size; the background image is stretched to match it.
    val contentPlaceables = subcompose("content") { Content(onAddValtaNexClick) }
        .map { it.measure(constraints) }
    // For an empty list, maxOfOrNull returns null and the size falls back to 0, so the layout is 0
    // by 0.
    val width = contentPlaceables.maxOfOrNull { it.width } ?: 0
    val height = contentPlaceables.maxOfOrNull { it.height } ?: 0
    // Composed second because its constraints depend on the content's measured size. If the
    // content measures 300 by 420 px, Constraints.fixed forces the arc to exactly 300 by 420.
    val backgroundPlaceables = subcompose("background") { BackgroundImage() }
        .map { it.measure(Constraints.fixed(width, height)) }
    layout(width, height) {
        // Background is placed before content, so the content draws on top of the arc.
        backgroundPlaceables.forEach { it.place(0, 0) }
        contentPlaceables.forEach { it.place(0, 0) }
    }
}

/**
 * The 10 dp vertical padding falls inside the fixed size the layout imposes, which keeps the arc
 * off the top and bottom edges.
 */
@Composable
private fun BackgroundImage() = NoDataArc(
    modifier = Modifier.padding(vertical = 10.dp)
)

@Composable
private fun Content(
    onSecondaryClick: () -> Unit
) {
    // While null, no handler is composed.
    var url by remember { mutableStateOf<String?>(null) }

    // A non-null link composes WattsUriHandler with it. Its trailing lambda resets the state to
    // null, which removes the handler from composition.
    url?.let {
        WattsUriHandler(it) {
            url = null
        }
    }
    // stringResource is composable, so the link is resolved here during composition; the click
    // lambda cannot call it.
    val howItWorksUrl = stringResource(R.string.appearance_display_sections_connect_utility_bills_urls_how_works)

    // The three weight(1f) spacers take all free height, so SpaceBetween has nothing left to
    // distribute. For example, 90 dp of spare height becomes 30 dp above the icon, 30 dp below it
    // and 30 dp above the buttons.
    Column(
        Modifier.fillMaxHeight().padding(32.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.SpaceBetween
    ) {
        Spacer(Modifier.weight(1f))

        Icon(
            painterResource(R.drawable.brand_watts_youtube_link_32dp),
            contentDescription = null,
            modifier = Modifier.size(64.dp),
            tint = VelvoNexTheme.colors.shade80
        )

        Spacer(Modifier.weight(1f))

        // Long descriptions stop at five lines and end in an ellipsis.
        Text(
            stringResource(R.string.velvonex_tab_electricity_watts_live_card_description),
            textAlign = TextAlign.Center,
            style = VelvoNexTheme.typography.body.copy(
                color = VelvoNexTheme.colors.textPrimary
            ),
            maxLines = 5,
            overflow = TextOverflow.Ellipsis
        )

        Spacer(Modifier.weight(1f))

        // IntrinsicSize.Min together with fillMaxHeight on each button makes both buttons as tall
        // as the taller one, for example when one label wraps to two lines.
        Row(
            modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Min),
            verticalAlignment = Alignment.Top,
        ) {
            VelvoNexSlimButton(
                text = stringResource(R.string.velvonex_tab_electricity_watts_live_card_add_meter),
                onClick = onSecondaryClick,
                modifier = Modifier.weight(1f).fillMaxHeight(),
                colors = VelvoNexButtonDefaults.defaultColors()
            )
            // Both buttons have weight 1f, so they split the width left after this 16 dp gap
            // equally.
            Spacer(Modifier.width(16.dp))
            // Setting the link here triggers the WattsUriHandler branch above on the next
            // composition.
            VelvoNexSlimButton(
                text = stringResource(R.string.velvonex_tab_electricity_watts_live_card_how_it_works),
                onClick = { url = howItWorksUrl },
                modifier = Modifier.weight(1f).fillMaxHeight(),
                colors = VelvoNexButtonDefaults.outlineButtonColors()
            )
        }
    }
}
