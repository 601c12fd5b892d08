/*
 * Builds the settings screen in Compose. SettingsVelvoNexScreen reads the selected location from
 * the view model and turns the Homegrid callback into a no-argument click. It then passes every
 * callback to SettingsContent, which lays out a scaffold with a title bar, seven link rows, a
 * version line and the beta card. Every row only forwards taps to the lambda it was given, so
 * navigation is decided by the caller. The version line shows a toast on tap, and the beta card
 * keeps its own remembered uri state that decides whether WattsUriHandler is composed.
 */
package com.norriria.watts.velvonex.feature.settings

import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norriria.watts.R
import com.norriria.watts.core.ui.appbar.VelvoNexTopAppBar
import com.norriria.watts.core.ui.components.VelvoNexScaffold
import com.norriria.watts.core.ui.components.buttons.VelvoNexButtonDefaults
import com.norriria.watts.core.ui.components.buttons.VelvoNexSlimButton
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.feature.user.domain.model.Location
import com.norriria.watts.velvonex.utils.WattsUriHandler

/**
 * SmallSpacing pads the menu column top and bottom and sits above the version line; LargeSpacing
 * insets the version line at the sides and separates it from the beta card.
 */
internal val SmallSpacing: Dp = 14.dp
internal val LargeSpacing: Dp = 28.dp

/**
 * This is the only composable here that touches the view model, so everything below it receives
 * plain values and lambdas.
 */
@Composable
internal fun SettingsVelvoNexScreen(
    viewModel: SettingsVelvoNexViewModel,
    onProfileClick: () -> Unit,
    onLocationsClick: () -> Unit,
    onHomegridClick: (Location) -> Unit,
    onValtaNexClick: () -> Unit,
    onShopClick: () -> Unit,
    onSupportClick: () -> Unit,
    onPolicyClick: () -> Unit,
    onTestingPageClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The collection pauses while the lifecycle is below STARTED, and the delegated read lets the
    // click lambda below see the newest value.
    val selectedLocation by viewModel.location.collectAsStateWithLifecycle()

    // Remembered once; reads the latest location when invoked
    val onHomegridLocationClick: () -> Unit = remember { { selectedLocation?.let(onHomegridClick) } }

    // While the location is still null the Homegrid row is shown and clickable, but a tap on it
    // does nothing.
    SettingsContent(
        onProfileClick = onProfileClick,
        onLocationsClick = onLocationsClick,
        onHomegridClick = onHomegridLocationClick,
        onValtaNexClick = onValtaNexClick,
        onShopClick = onShopClick,
        onSupportClick = onSupportClick,
        onPolicyClick = onPolicyClick,
        onTestingPageClick = onTestingPageClick,
        modifier = modifier,
    )
}

@Composable
internal fun SettingsContent(
    onProfileClick: () -> Unit,
    onLocationsClick: () -> Unit,
    onHomegridClick: () -> Unit,
    onValtaNexClick: () -> Unit,
    onShopClick: () -> Unit,
    onSupportClick: () -> Unit,
    onPolicyClick: () -> Unit,
    onTestingPageClick: () -> Unit,
    modifier: Modifier
) {
    val uriHandler = LocalUriHandler.current

    // The scaffold's paddingValues are applied before the column's own vertical padding, so the
    // first row starts below the top bar.
    VelvoNexScaffold(
        topBar = { SettingsTopAppBar() },
        content = { paddingValues ->
            Column(modifier = modifier.padding(paddingValues).padding(vertical = SmallSpacing)) {

                // Rows are composed in this fixed order. Each one gets a bare Modifier, so the
                // only space between rows is each row's own 4.dp vertical padding.
                SettingLinkRow(
                    text = stringResource(R.string.settings_account_menu_title),
                    icon = R.drawable.ic_velvonex_settings_profile,
                    onClick = onProfileClick,
                    modifier = Modifier
                )

                SettingLinkRow(
                    text = stringResource(R.string.settings_locations_menu_title),
                    icon = R.drawable.ic_velvonex_settings_home,
                    onClick = onLocationsClick,
                    modifier = Modifier
                )

                // This row gets the adapted no-argument lambda, which looks up the location only
                // when the row is tapped.
                SettingLinkRow(
                    text = stringResource(R.string.settings_watts_beta_menu_title),
                    icon = R.drawable.ic_velvonex_settings_watts,
                    onClick = onHomegridClick,
                    modifier = Modifier
                )

                SettingLinkRow(
                    text = stringResource(R.string.settings_watts_live_menu_title),
                    icon = R.drawable.ic_velvonex_settings_live,
                    onClick = onValtaNexClick,
                    modifier = Modifier
                )

                SettingLinkRow(
                    text = stringResource(R.string.settings_watts_hardware_menu_title),
                    icon = R.drawable.ic_velvonex_settings_hardware,
                    onClick = onShopClick,
                    modifier = Modifier
                )

                SettingLinkRow(
                    text = stringResource(R.string.settings_support_menu_title),
                    icon = R.drawable.ic_velvonex_settings_support,
                    onClick = onSupportClick,
                    modifier = Modifier
                )

                SettingLinkRow(
                    text = stringResource(R.string.settings_policy_menu_title),
                    icon = R.drawable.ic_velvonex_settings_policy,
                    onClick = onPolicyClick,
                    modifier = Modifier
                )

                // The version line is centred within the 28.dp side insets, which match the rows'
                // horizontal padding.
                Version(modifier = Modifier.padding(
                    top = SmallSpacing,
                    start = LargeSpacing,
                    end = LargeSpacing
                ))

                // The beta card's primary button calls onTestingPageClick directly; this screen
                // does not handle its secondary button.
                VelvoNexBeta(
                    onClick = onTestingPageClick,
                    modifier = Modifier.padding(top = LargeSpacing)
                )
            }
        }
    )
}

@Composable
internal fun SettingsTopAppBar() {
    // Only a centred title is supplied, so the bar gets no navigation or action slots from this
    // screen.
    VelvoNexTopAppBar(
        centerTitle = { Text(text = stringResource(R.string.settings_title)) }
    )
}

/**
 * clickable comes after fillMaxWidth and before padding, so the tap and ripple area covers the
 * full width, including the 28.dp side and 4.dp vertical padding.
 */
@Composable
internal fun SettingLinkRow(
    text: String,
    @DrawableRes icon: Int? = null,
    onClick: () -> Unit,
    modifier: Modifier
) {
    Row(
        modifier
            .fillMaxWidth()
            .clickable(
                onClick = onClick
            )
            .padding(
                horizontal = 28.dp,
                vertical = 4.dp
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {

        // A null icon leaves the text at the start padding. No spacer is placed between icon and
        // text, so they sit flush. The null contentDescription marks the icon as decorative,
        // leaving the text as the label.
        icon?.let { drawable ->
            Icon(
                painter = painterResource(drawable),
                contentDescription = null,
                modifier = Modifier.size(28.dp),
                tint = VelvoNexTheme.colors.iconPrimary
            )
        }

        Text(
            text = text,
            style = VelvoNexTheme.typography.subHeadline2,
            color = VelvoNexTheme.colors.textPrimary
        )
    }
}

@Composable
private fun Version(
    modifier: Modifier
) {
    // The context is captured during composition because the Toast needs it inside the click
    // lambda, where composition locals cannot be read.
    val context = LocalContext.current
    // Both strings are resolved here because stringResource is composable and cannot be called
    // from inside the click lambda.
    val toastMessage: String = stringResource(R.string.settings_version_tooltip)
    // The version comes from formatting the resource with a fixed literal argument, not from the
    // installed package's metadata.
    val versionName: String = stringResource(R.string.settings_version_text, "3.1.20251027.1-release")
    val textStyle = VelvoNexTheme.typography.body.copy(
        color = VelvoNexTheme.colors.textSecondary
    )

    Text(
        text = versionName,
        modifier = modifier
            .fillMaxWidth()
            .clickable {
                // Every tap makes and shows a new long toast, so repeated taps queue several
                // messages.
                Toast
                    .makeText(context, toastMessage, Toast.LENGTH_LONG)
                    .show()
            },
        textAlign = TextAlign.Center,
        style = textStyle
    )
}

/**
 * Beta card, also shown under the quick actions of the Menu overlay. The primary button forwards
 * onClick. The secondary button only toggles the local uri state that drives WattsUriHandler.
 */
@Composable
internal fun VelvoNexBeta(
    onClick: () -> Unit,
    modifier: Modifier,
) {
    // The theme spacing is read once; spacing.m sets the gaps inside the card and between the
    // buttons.
    val spacing = VelvoNexTheme.spacing
    // The state is remembered without keys, so it survives recomposition but resets to null when
    // the card leaves composition. A null value means no handler is active.
    val clickedUri = remember { mutableStateOf<String?>(null) }

    // While the state is non-null, WattsUriHandler is composed with it. Whatever value the handler
    // reports back overwrites the state, and a reported null drops the handler on the next
    // recomposition.
    clickedUri.value?.let { uri ->
        WattsUriHandler(uri = uri) {
            clickedUri.value = it
        }
    }

    Box(
        modifier = modifier.fillMaxWidth(),
    ) {
        // The 8.dp top and 20.dp side paddings come before background, so they stay outside the
        // card's surface. The final 16.dp padding comes after it and insets the content within the
        // rounded surface.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp)
                .padding(horizontal = 20.dp)
                .background(
                    color = VelvoNexTheme.colors.surfaceSecondary,
                    shape = VelvoNexTheme.shapes.radiusL
                )
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
        ) {
            Row(
                modifier = Modifier,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_logo_beta),
                    contentDescription = null,
                    modifier = Modifier.size(36.dp),
                )

                Spacer(modifier = Modifier.width(12.dp))

                // The test tag gives UI tests a fixed handle on the title, which is limited to one
                // line and cut with an ellipsis if too long.
                Text(
                    modifier = Modifier.testTag("global_bottomTabBar_overlay_welcomeBox_title"),
                    text = stringResource(R.string.velvonex_welcome_box_title),
                    style = VelvoNexTheme.typography.subHeadline,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }

            Text(
                modifier = Modifier
                    .padding(top = spacing.m),
                text = stringResource(R.string.velvonex_welcome_box_body),
                style = VelvoNexTheme.typography.body,
            )

            // IntrinsicSize.Min, together with fillMaxHeight on both buttons, gives the two
            // buttons the height of the taller one even when their labels wrap differently.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Min)
                    .padding(top = spacing.m),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The primary button uses inverted colours over surfaceTertiary so it stands apart
                // from the secondary one.
                VelvoNexSlimButton(
                    text = stringResource(R.string.velvonex_welcome_box_primary_button_text),
                    onClick = onClick,
                    modifier = Modifier
                        .fillMaxHeight(),
                    colors = VelvoNexButtonDefaults.invertedColors(VelvoNexTheme.colors.surfaceTertiary)
                )

                Spacer(modifier = Modifier.width(spacing.m))

                // Any non-null value written here makes the next recomposition add WattsUriHandler
                // above the card.
                VelvoNexSlimButton(
                    text = stringResource(R.string.velvonex_welcome_box_secondary_button_text),
                    onClick = {
                        clickedUri.value = ""
                    },
                    modifier = Modifier
                        .fillMaxHeight(),
                    colors = VelvoNexButtonDefaults.defaultColors()
                )
            }

        }
    }
}
