/*
 * Chooses what to draw in a top area from an integer screen index. Most indices draw a
 * NavigationTopAppBar with a fixed title, index 6 draws a confirm/cancel button row, and index 8
 * draws a stacked pair of buttons. Any other index falls back to a bar with navigation buttons
 * only. The same two callbacks are wired into every branch, so the caller must pass handlers that
 * suit the index it selects.
 */
package app.location3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.norriria.watts.R
import com.norriria.watts.core.ui.appbar.NavigationTopAppBar
import com.norriria.watts.core.ui.components.buttons.VelvoNexButton
import com.norriria.watts.core.ui.components.buttons.VelvoNexButtonDefaults
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.velvonex.feature.homegrid.presentation.components.HomegridTopAppBarNavigationButtonsOnly

/**
 * primaryAction always goes to the action or first button and secondaryAction to the navigation or
 * second button; for example, index 6 wires primaryAction to confirm and secondaryAction to
 * cancel.
 */
@Composable
fun ScreenTopBarContent(
    screenIndex: Int,
    primaryAction: () -> Unit,
    secondaryAction: () -> Unit,
) {
    // Only 0 through 11 are matched, so -1 or 12 lands in the else branch rather than failing.
    when (screenIndex) {
        0 -> NavigationTopAppBar(
            title = stringResource(R.string.screen_name_location_list),
            onActionsClick = primaryAction,
            onNavigationClick = secondaryAction
        )

        1 -> NavigationTopAppBar(
            title = stringResource(R.string.add_utility_sign_in_title),
            onActionsClick = primaryAction,
            onNavigationClick = secondaryAction
        )

        2 -> NavigationTopAppBar(
            title = stringResource(R.string.manual_reading_screen_title),
            onActionsClick = primaryAction,
            onNavigationClick = secondaryAction
        )

        // Index 3 uses the same title string as index 0, so the two bars look the same and differ
        // only in the callbacks the caller passes.
        3 -> NavigationTopAppBar(
            title = stringResource(R.string.screen_name_location_list),
            onActionsClick = primaryAction,
            onNavigationClick = secondaryAction
        )

        4 -> NavigationTopAppBar(
            title = stringResource(R.string.meters_title),
            onActionsClick = primaryAction,
            onNavigationClick = secondaryAction
        )

        5 -> NavigationTopAppBar(
            title = stringResource(R.string.velvonex_screen_title),
            onActionsClick = primaryAction,
            onNavigationClick = secondaryAction
        )

        // Confirm / cancel buttons of the pairing alert, side by side with equal height.
        6 -> Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Max)
        ) {
            // With weight(1f) on both buttons, the width left after the 12 dp spacer is split
            // evenly. fillMaxHeight with the Row's IntrinsicSize.Max height makes each button as
            // tall as the taller label needs, so a two-line confirm label also stretches cancel.
            VelvoNexButton(
                stringResource(R.string.homegrid_onboarding_pairing_alert_confirm),
                primaryAction,
                Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .testTag("homegrid_onboarding_exitConfiguration_pairingAlert_button_confirm"),
                colors = VelvoNexButtonDefaults.alertColors()
            )
            // The spacer has a fixed width, so it is measured before the weights share the rest;
            // on a 300 dp row each button gets 144 dp.
            Spacer(modifier = Modifier.width(12.dp))
            // The test tags on both buttons are exact strings, so UI tests that look them up break
            // if they change.
            VelvoNexButton(
                stringResource(R.string.homegrid_onboarding_pairing_alert_cancel),
                secondaryAction,
                Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .testTag("homegrid_onboarding_exitConfiguration_pairingAlert_button_cancel"),
                colors = VelvoNexButtonDefaults.invertedColors()
            )
        }

        7 -> NavigationTopAppBar(
            title = stringResource(R.string.settings_accessibility_title),
            onActionsClick = primaryAction,
            onNavigationClick = secondaryAction
        )

        // Two full-width buttons of the Wi-Fi selection dialog, stacked vertically.
        8 -> Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // Both buttons use invertedColors, so only their labels and order tell them apart. The
            // first one runs primaryAction.
            VelvoNexButton(
                stringResource(R.string.select_wifi_dialog_primary_button),
                primaryAction,
                Modifier.fillMaxWidth(),
                colors = VelvoNexButtonDefaults.invertedColors()
            )
            VelvoNexButton(
                stringResource(R.string.select_wifi_dialog_secondary_button),
                secondaryAction,
                Modifier.fillMaxWidth(),
                colors = VelvoNexButtonDefaults.invertedColors()
            )
        }

        // Indices 9 through 11 follow the same title-bar pattern and differ only in their string
        // resource.
        9 -> NavigationTopAppBar(
            title = stringResource(R.string.settings_notification_title),
            onActionsClick = primaryAction,
            onNavigationClick = secondaryAction
        )

        10 -> NavigationTopAppBar(
            title = stringResource(R.string.location_edit_address_title),
            onActionsClick = primaryAction,
            onNavigationClick = secondaryAction
        )

        // The else bar takes its container color from the theme's surfacePrimary, not from the
        // defaults the titled bars use.
        11 -> NavigationTopAppBar(
            title = stringResource(R.string.subscription_info_headline),
            onActionsClick = primaryAction,
            onNavigationClick = secondaryAction
        )

        else -> HomegridTopAppBarNavigationButtonsOnly(
            onActionClick = primaryAction,
            onNavigationClick = secondaryAction,
            containerColor = VelvoNexTheme.colors.surfacePrimary
        )
    }
}
