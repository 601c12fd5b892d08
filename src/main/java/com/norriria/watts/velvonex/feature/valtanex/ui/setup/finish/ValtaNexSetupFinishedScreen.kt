/*
 * Draws the final setup step inside the shared scaffold: a success icon and a message centred in
 * the free space, with a full-width confirm button below them. It holds no state, and its only
 * output is the continue callback. System back presses are swallowed here.
 */
package com.norriria.watts.velvonex.feature.valtanex.ui.setup.finish

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
import com.norriria.watts.core.ui.components.VelvoNexScaffold
import com.norriria.watts.core.ui.components.buttons.VelvoNexButton
import com.norriria.watts.core.ui.theming.VelvoNexTheme

/**
 * spacedBy puts this gap between every pair of children, the two spacers included, so it adds to
 * the weighted space rather than replacing it.
 */
private val sectionSpacing = 23.dp
/**
 * Applied after the scaffold's padding, so this inset is measured inside whatever padding the
 * scaffold reports.
 */
private val contentPadding = 15.dp

@Composable
fun ValtaNexSetupFinishedScreen(
    onContinueClick: () -> Unit
) {
    // Intercepts system back presses while this screen is shown, so the finished setup is not
    // walked back through.
    BackHandler(onBack = {})

    // The continue callback goes straight to the button, so the caller decides where continuing
    // leads.
    VelvoNexScaffold { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .padding(contentPadding),
            verticalArrangement = Arrangement.spacedBy(sectionSpacing),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // This spacer and the one below split the leftover height equally (weight 1f each),
            // which keeps the icon and text vertically centred above the button on any screen
            // height.
            Spacer(modifier = Modifier.weight(1f))
            // A null content description marks the icon as decorative, so screen readers skip it
            // and read only the text.
            Icon(painter = painterResource(R.drawable.velvonex_success), contentDescription = null, modifier = Modifier.size(112.dp))
            Text(
                text = stringResource(R.string.velvonex_wifi_finished_text),
                modifier = Modifier.fillMaxWidth(),
                color = VelvoNexTheme.colors.textPrimary,
                textAlign = TextAlign.Center,
                style = VelvoNexTheme.typography.subHeadline
            )
            Spacer(modifier = Modifier.weight(1f))
            // As the last child after a weighted spacer, the button sits at the bottom of the
            // padded column.
            VelvoNexButton(
                text = stringResource(R.string.velvonex_onboarding_finish_button_ok),
                onClick = onContinueClick,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}
