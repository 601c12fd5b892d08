/*
 * Shows the last step of Homegrid pairing: an icon sitting just above the vertical centre, then a
 * title and a button below it. The button and the system back gesture both call onFinishPairing,
 * so every way of leaving this screen goes through the caller's one callback. The outer column
 * splits its height into two equal weighted halves, one for the icon and one for the title and
 * button.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.pairing.pairingfinished

import androidx.activity.compose.BackHandler
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.norriria.watts.R
import com.norriria.watts.core.ui.components.VelvoNexScaffold
import com.norriria.watts.core.ui.components.buttons.VelvoNexButton
import com.norriria.watts.core.ui.theming.VelvoNexTheme

@Composable
fun HomegridPairingFinishedScreen(
    onFinishPairing: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Intercepts system back so that it does the same as the button instead of the default back
    // navigation.
    BackHandler { onFinishPairing() }

    VelvoNexScaffold(
        modifier = modifier,
    ) { contentPadding ->
        // The Homegrid's icon above the centre, the title and the button that finishes the pairing below it
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(contentPadding)
                .padding(start = VelvoNexTheme.spacing.xl, end = VelvoNexTheme.spacing.xl, bottom = VelvoNexTheme.spacing.l),
        ) {
            // This column and the lower one both use weight(1f), so each gets half of the height.
            // Arrangement.Bottom puts the icon at the bottom of the upper half, just above the
            // middle of the screen. animateContentSize animates any change in the column's size.
            Column(
                modifier = Modifier.weight(1f).animateContentSize().fillMaxWidth(),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.velvonex_home_grid),
                    contentDescription = null,
                    modifier = Modifier.size(70.dp),
                    tint = VelvoNexTheme.colors.iconPrimary,
                )
            }
            // The 36dp top padding keeps a gap between the title and the icon across the centre
            // line.
            Column(
                modifier = Modifier.weight(1f).animateContentSize().fillMaxWidth().padding(top = 36.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = stringResource(id = R.string.homegrid_binding_finish_title),
                    modifier = Modifier.fillMaxWidth(),
                    style = VelvoNexTheme.typography.headline1,
                    color = VelvoNexTheme.colors.textPrimary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    textAlign = TextAlign.Center,
                )
                // The weighted spacer takes up whatever height is left in the lower half and
                // pushes the button to the bottom.
                Spacer(modifier = Modifier.weight(1f))
                // The fixed 20dp keeps a minimum gap above the button when a two-line title leaves
                // the weighted spacer with almost no height.
                Spacer(modifier = Modifier.height(20.dp))
                // The testTag lets UI tests find this button by that string.
                VelvoNexButton(
                    text = stringResource(id = R.string.homegrid_binding_finish_cta_button),
                    onClick = onFinishPairing,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 14.dp)
                        .testTag("homegrid_pairing_button_seeEnergyFlow"),
                )
            }
        }
    }
}
