/*
 * Lays out the card settings screen from the view model's card details: remove and replace
 * actions, then a custom connection section with wifi name and signal strength. The details are
 * collected as Compose state, so each new value recomposes the screen. While the value is null,
 * the actions shimmer as placeholders and the texts fall back to empty strings. Setting and
 * SettingAction are the label-plus-trailing-content rows that both parts are built from.
 */
package com.norriria.watts.feature.valtanex.ui.settings

import androidx.compose.animation.Crossfade
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import com.norriria.watts.R
import com.norriria.watts.core.ui.theme.WattsTheme

/**
 * Puts the label on the left and the caller's content at the right edge, with SpaceBetween across
 * the full width. The defaults let the preview render without arguments.
 */
@Composable
@Preview
fun Setting(
    text: String = "Setting",
    content: @Composable () -> Unit = {}
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp, bottom = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = text,
            style = MaterialTheme.typography.h6.copy(fontWeight = FontWeight.Normal)
        )
        content()
    }
}

/**
 * A flat rectangular card with a label and trailing content. Unlike Setting, it sets no width or
 * padding itself, so the caller's modifier decides size, spacing and click handling.
 */
@Composable
@Preview
fun SettingAction(
    modifier: Modifier = Modifier,
    text: String = "Do this",
    content: @Composable () -> Unit = {}
) {
    Card(modifier = modifier, shape = RectangleShape) {
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(text = text)
            content()
        }
    }
}

@Composable
fun SettingsScreen(viewModel: SettingsViewModel) {
    // Collecting here recomposes on every new card details value, and a null value drives the
    // placeholders below.
    val meterState = viewModel.cardDetails.collectAsState()

    // Connection details are only shown for a connected card that reports its wifi.
    val card = meterState.value
    val showCustomConnectionSettings =
        card != null && card.isConnected && card.wifiStrength != null && card.wifiName != null

    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // Padding comes before clickable, so the 8dp gap under the card is outside the tap area.
        // The placeholder covers the card while the card details are null.
        SettingAction(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 8.dp)
                .clickable { viewModel.removeCard() }
                .placeholder(
                    highlight = PlaceholderHighlight.shimmer(),
                    visible = (meterState.value == null)
                ),
            text = stringResource(id = R.string.feature_valtanex_settings_card_remove_label)
        ) {
            // The chevron has no content description, so accessibility services read only the
            // label.
            Icon(imageVector = Icons.Filled.KeyboardArrowRight, contentDescription = null)
        }

        SettingAction(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 8.dp)
                .clickable { viewModel.replaceCard() }
                .placeholder(
                    highlight = PlaceholderHighlight.shimmer(),
                    visible = (meterState.value == null)
                ),
            text = stringResource(id = R.string.feature_valtanex_settings_card_replace_label)
        ) {
            Icon(imageVector = Icons.Filled.KeyboardArrowRight, contentDescription = null)
        }

        Spacer(Modifier.height(40.dp))

        Column(
            modifier = Modifier.padding(WattsTheme.paddings.content),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                stringResource(id = R.string.feature_valtanex_settings_custom_connection),
                modifier = Modifier.padding(bottom = 16.dp),
                style = MaterialTheme.typography.h6
            )
            // Fades the wifi name in or out when showCustomConnectionSettings flips, and
            // animateContentSize smooths the height change because the false branch draws nothing.
            // For example, a connected card with a null wifiStrength gives false, so the name is
            // hidden.
            Crossfade(
                targetState = showCustomConnectionSettings,
                modifier = Modifier.animateContentSize()
            ) { connected ->
                if (connected) {
                    Text(text = meterState.value?.wifiName?.toString().orEmpty())
                }
            }

            // Unlike the name above, these two rows are always shown, whatever
            // showCustomConnectionSettings is. A null card or value renders as an empty string
            // through orEmpty.
            Setting(
                stringResource(id = R.string.feature_valtanex_settings_card_wifi_signal_strength)
            ) {
                Text(text = meterState.value?.wifiStrength?.toString().orEmpty())
            }

            Setting(
                stringResource(id = R.string.feature_valtanex_settings_card_wifi_network_name)
            ) {
                Text(text = meterState.value?.wifiName?.toString().orEmpty())
            }
        }
    }
}
