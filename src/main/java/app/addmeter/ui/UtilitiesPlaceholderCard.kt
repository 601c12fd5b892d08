/*
 * Draws a card's content inside an AnimatedVisibility scope: a Box with the secondary surface
 * colour and spacing-based padding, holding up to two placeholder actions. Each flag adds its own
 * UtilityProvidersPlaceholderAction on its own, providers before meters. Each action gets its own
 * action object, a title string resource and a small body text in the primary text colour.
 */
package app.addmeter.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.norriria.watts.R
import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.velvonex.feature.addmeter.UtilityProvidersPlaceholderAction

// Animated content of the utilities placeholder card: one optional action for providers, one for meters.
@Composable
private fun AnimatedVisibilityScope.UtilitiesPlaceholderCard(
    showProvidersPlaceholder: Boolean,
    providersAction: Action<*>,
    showMeterPlaceholder: Boolean,
    meterAction: Action<*>
) {
    // The background comes before the padding, so the colour also fills the padded area. The two
    // padding calls add up to spacing.l on both sides, spacing.m on top and spacing.s at the
    // bottom.
    Box(
        modifier = Modifier
            .background(VelvoNexTheme.colors.surfaceSecondary)
            .padding(horizontal = VelvoNexTheme.spacing.l)
            .padding(
                top = VelvoNexTheme.spacing.m,
                bottom = VelvoNexTheme.spacing.s
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // If both flags are false, the Box still draws its background and padding but has no
        // children.
        if (showProvidersPlaceholder) {
            UtilityProvidersPlaceholderAction(
                action = providersAction,
                actionLabel = stringResource(R.string.feature_velvonex_addmeter_utility_provider_placeholder_title_providers),
                modifier = Modifier,
                extraContent = {
                    Text(
                        text = stringResource(R.string.feature_velvonex_addmeter_utility_provider_placeholder_text_providers),
                        style = VelvoNexTheme.typography.bodyRegularSm,
                        color = VelvoNexTheme.colors.textPrimary
                    )
                }
            )
        }
        // No modifier is passed here, unlike the providers call, so this one uses whatever default
        // UtilityProvidersPlaceholderAction declares.
        if (showMeterPlaceholder) {
            UtilityProvidersPlaceholderAction(
                action = meterAction,
                actionLabel = stringResource(R.string.feature_velvonex_addmeter_utility_provider_placeholder_title_meters),
                extraContent = {
                    Text(
                        text = stringResource(R.string.feature_velvonex_addmeter_utility_provider_placeholder_text_meters),
                        style = VelvoNexTheme.typography.bodyRegularSm,
                        color = VelvoNexTheme.colors.textPrimary
                    )
                }
            )
        }
    }
}
