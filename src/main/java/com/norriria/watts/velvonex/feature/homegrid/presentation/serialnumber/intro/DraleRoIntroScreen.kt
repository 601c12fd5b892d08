/*
 * Shows the intro step of serial number collection, where the user picks between connecting over
 * Bluetooth and typing the device id by hand. DraleRoIntroScreen routes system back to onBack,
 * creates one pinned scroll behavior and renders ScreenContent inside the theme. ScreenContent
 * builds a Scaffold whose top bar and nested scroll share that behavior, then passes the scaffold
 * padding to the body content. The screen holds no state of its own: each button or bar action
 * just calls the matching callback from the caller.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.serialnumber.intro

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material3.TopAppBarDefaults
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
import com.norriria.watts.core.ui.components.buttons.VelvoNexButton
import com.norriria.watts.core.ui.components.buttons.VelvoNexButtonDefaults
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.ui.input.nestedscroll.nestedScroll
import com.norriria.watts.velvonex.feature.homegrid.presentation.components.HomegridCollapsingTopAppBar

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun DraleRoIntroScreen(
    onBack: () -> Unit,
    onClose: () -> Unit,
    onConnectViaBluetoothClick: () -> Unit,
    onEnterIdManuallyClick: () -> Unit,
    onShowSnackbar: (String) -> Unit,
) {

    // System back calls onBack, the same callback as the top bar navigation icon, so both ways of
    // going back behave the same.
    BackHandler { onBack.invoke() }

    // A single behavior instance has to reach both the top bar and the Scaffold's nestedScroll;
    // with separate instances, scroll events would not reach the bar.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()

    // Everything below reads spacing, colors and typography from VelvoNexTheme, so it must be
    // composed inside this wrapper.
    VelvoNexTheme {
        ScreenContent(
            scrollBehavior = scrollBehavior,
            onBack = onBack,
            onClose = onClose,
            onShowSnackbar = onShowSnackbar,
            onConnectViaBluetoothClick = onConnectViaBluetoothClick,
            onEnterIdManuallyClick = onEnterIdManuallyClick,
        )
    }
}

@Composable
private fun HomegridCollectSerialNoIntroContent(
    onEnterIdManuallyClick: () -> Unit,
    onConnectViaBluetoothClick: () -> Unit,
    modifier: Modifier,
) {

    // Padding covers start, end and bottom only; the top edge comes from the scaffold padding
    // passed in through modifier.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(
                start = VelvoNexTheme.spacing.l,
                end = VelvoNexTheme.spacing.l,
                bottom = VelvoNexTheme.spacing.l
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // weight(1f) gives this card all the height left after the 30.dp spacer and the
        // manual-entry button below it, so those two stay at the bottom.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .weight(1f)
                .background(
                    VelvoNexTheme.colors.surfaceSecondary,
                    RoundedCornerShape(16.dp)
                )
                .padding(
                    horizontal = 22.dp,
                ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {

            // The 30.dp spacers at the top and bottom of the card keep its contents away from the
            // rounded edges.
            Spacer(modifier = Modifier.height(30.dp))

            // This weighted column takes the card's free space, which centres the icon and text
            // and pushes the Bluetooth button to the card's bottom.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // A null contentDescription marks the illustration as decorative, so accessibility
                // services skip it.
                Icon(
                    painter = painterResource(id = R.drawable.il_illustration_cta_boks),
                    contentDescription = null,
                    modifier = Modifier.size(120.dp),
                    tint = VelvoNexTheme.colors.iconPrimary,
                )

                Spacer(modifier = Modifier.height(12.dp))

                // Text longer than three lines, for example in a wordier translation, is cut off
                // with an ellipsis.
                Text(
                    text = stringResource(id = R.string.homegrid_askForPermissionBluetooth_body1),
                    color = VelvoNexTheme.colors.textPrimary,
                    style = VelvoNexTheme.typography.body,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3,
                )
            }

            VelvoNexButton(
                text = stringResource(R.string.homegrid_connectViaBluetooth),
                onClick = onConnectViaBluetoothClick,
                modifier = Modifier.fillMaxWidth(),
            )

            Spacer(modifier = Modifier.height(30.dp))
        }

        Spacer(modifier = Modifier.height(30.dp))

        // The manual-entry button sits outside the card, styled with inverted colors; the test tag
        // lets UI tests find it.
        VelvoNexButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = 22.dp,
                )
                .testTag("homegrid_onboarding_scanDeviceId_button_enterDeviceManually"),
            text = stringResource(R.string.homegrid_enterDeviceManually),
            onClick = onEnterIdManuallyClick,
            colors = VelvoNexButtonDefaults.invertedColors(),
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ScreenContent(
    scrollBehavior: TopAppBarScrollBehavior,
    onBack: () -> Unit,
    onClose: () -> Unit,
    onShowSnackbar: (String) -> Unit,
    onConnectViaBluetoothClick: () -> Unit,
    onEnterIdManuallyClick: () -> Unit,
) {
    // Hooking the nested scroll connection here lets scrolling in the body drive the top bar's
    // scroll behavior.
    Scaffold(
        modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            HomegridCollapsingTopAppBar(
                title = stringResource(R.string.homegrid_onboarding_scanDeviceId_title_bluetoothRequired),
                header = stringResource(R.string.homegrid_onboarding_title_setup),
                scrollBehavior = scrollBehavior,
                onNavigationClick = onBack,
                onActionClick = onClose,
            )
        },
    ) { paddingValues ->
        HomegridCollectSerialNoIntroContent(
            onEnterIdManuallyClick = onEnterIdManuallyClick,
            onConnectViaBluetoothClick = onConnectViaBluetoothClick,
            modifier = Modifier.padding(paddingValues),
        )
    }
}

/**
 * Invoking this from a composable shows DraleRoIntroScreen with callbacks that do nothing.
 */
internal val introScreenLambda: @Composable () -> Unit = {
    DraleRoIntroScreen({}, {}, {}, {}, {})
}
