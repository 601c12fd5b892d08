/*
 * Shows the error state for a failed first load of inverter settings. The throwable is turned into
 * text by homegridErrorMessage and centered, and a full-width retry button below hands taps back
 * to the caller.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.invertersettings.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.norriria.watts.R
import com.norriria.watts.core.ui.components.buttons.VelvoNexButton
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.velvonex.feature.homegrid.presentation.homegridErrorMessage

@Composable
fun FailedInitialRetrievalInfo(error: Throwable, onRetryClick: () -> Unit, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = VelvoNexTheme.spacing.l),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) gives this inner column all height left after the button, so the message is
        // centered in that space and the button stays at the bottom when the parent's height is
        // bounded.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The matching 20dp spacers keep a gap above and below the message even when the
            // weighted space is tight.
            Spacer(modifier = Modifier.height(20.dp))
            Text(
                text = homegridErrorMessage(error),
                modifier = Modifier.fillMaxWidth(),
                color = VelvoNexTheme.colors.textPrimary,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                style = VelvoNexTheme.typography.body,
            )
            Spacer(modifier = Modifier.height(20.dp))
        }
        // onRetryClick is passed straight through, since this composable holds no state; the
        // caller decides what retrying does and when to leave this screen.
        VelvoNexButton(
            text = stringResource(id = R.string.retry_button_text),
            onClick = onRetryClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 14.dp),
        )
    }
}
