/*
 * Shows the discovered inverter's values in a card, with a full-width continue button placed below
 * it. The three inputs are flows collected with lifecycle awareness, so the card follows their
 * changes. While isPlaceholderVisible is true, the card is covered by a shimmering placeholder.
 * The enabled and loading flags and the click callback pass straight to the button.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.invertersettings.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import com.norriria.watts.R
import com.norriria.watts.core.common.interaction.InputState
import com.norriria.watts.core.common.interaction.StringInputState
import com.norriria.watts.core.ui.components.buttons.VelvoNexButton
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.velvonex.feature.homegrid.domain.model.InverterType

@Composable
fun AutoDiscoveredInverterFoundContent(
    ipAddressInput: StringInputState,
    portInput: StringInputState,
    inverterTypeInput: InputState<InverterType?>,
    isPlaceholderVisible: Boolean,
    onContinueClick: () -> Unit,
    enabled: Boolean,
    isLoading: Boolean,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.padding(bottom = VelvoNexTheme.spacing.l),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(modifier = Modifier.height(12.dp))

        // Each flow reads null until it emits. A null flow value, or no selected type, falls back
        // to an empty string, so the card shows blanks instead of failing; for example, before
        // inverterTypeInput emits, selectedInverter is "".
        val selectedInverter = inverterTypeInput.rawValue.collectAsStateWithLifecycle(initialValue = null).value?.value ?: ""
        val inputValue = ipAddressInput.rawValue.collectAsStateWithLifecycle(initialValue = null).value ?: ""
        val portValue = portInput.rawValue.collectAsStateWithLifecycle(initialValue = null).value ?: ""

        InverterDataCard(
            selectedInverter,
            inputValue,
            portValue,
            Modifier.placeholder(
                visible = isPlaceholderVisible,
                highlight = PlaceholderHighlight.shimmer(),
            ),
        )

        // weight(1f) takes the Column's leftover height and pushes the button down; this has
        // effect only when the Column's height is bounded.
        Spacer(modifier = Modifier.weight(1f))

        // The fixed gap stays above the button even when the weighted spacer gets no space.
        Spacer(modifier = Modifier.height(16.dp))
        // UI tests can find the button by this test tag string, so a lookup must use this exact
        // string.
        VelvoNexButton(
            text = stringResource(id = R.string.homegrid_continue),
            onClick = onContinueClick,
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 14.dp)
                    .testTag("homegrid_onboarding_batteryTest_button_title_continue"),
            enabled = enabled,
            loading = isLoading,
        )
    }
}
