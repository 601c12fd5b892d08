/*
 * Shows the first step of network setup for a home grid device: a collapsing top bar, the device
 * id, and one button each for Wi-Fi and Ethernet setup. The public composable hooks up system back
 * and creates the top bar scroll behavior. It then renders the private content composable inside
 * the app theme. Every user choice goes to a caller-supplied callback, so all navigation is
 * decided outside this screen.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.connection.intro

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norriria.watts.R
import com.norriria.watts.core.ui.components.VelvoNexScaffold
import com.norriria.watts.core.ui.components.buttons.VelvoNexButton
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.velvonex.feature.homegrid.presentation.components.HomegridCollapsingTopAppBar
import com.norriria.watts.velvonex.feature.homegrid.presentation.components.HomegridDeviceIdRow

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HomegridConnectionIntroScreen(
    deviceId: String,
    onEthernetSetupClick: () -> Unit,
    onWifiSetupClick: () -> Unit,
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // This sends the system back gesture to the same onBackClick as the top bar navigation icon,
    // so both back paths act the same; it stays active while this screen is composed.
    BackHandler { onBackClick() }

    // The same scrollBehavior object must go to both the top bar and the scaffold's nestedScroll
    // modifier. If either one gets a different instance, the bar stops reacting to scrolling.
    val scrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior()

    // Wrapping the content in the theme lets the scaffold, top bar and buttons read their colours
    // and typography from it.
    VelvoNexTheme {
        IntroScreenContent(
            modifier = modifier,
            scrollBehavior = scrollBehavior,
            onBackClick = onBackClick,
            onCloseClick = onCloseClick,
            onEthernetSetupClick = onEthernetSetupClick,
            onWifiSetupClick = onWifiSetupClick,
            deviceId = deviceId
        )
    }
}

/**
 * The device id sits above the two setup choices; both choices are buttons at the bottom.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun IntroScreenContent(
    modifier: Modifier,
    scrollBehavior: TopAppBarScrollBehavior,
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
    onEthernetSetupClick: () -> Unit,
    onWifiSetupClick: () -> Unit,
    deviceId: String,
) {
    // Attaching the nested scroll connection on the scaffold passes content scroll events to
    // scrollBehavior, which collapses or expands the top bar.
    VelvoNexScaffold(
        modifier = modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            HomegridCollapsingTopAppBar(
                title = stringResource(R.string.homegrid_onboarding_networkConnection_intro_title),
                header = stringResource(R.string.homegrid_onboarding_title_setup),
                scrollBehavior = scrollBehavior,
                subtitle = stringResource(R.string.homegrid_onboarding_networkConnection_intro_subtitle),
                onNavigationClick = onBackClick,
                onActionClick = onCloseClick,
            )
        },
    ) { padding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .padding(start = 24.dp, end = 24.dp, bottom = 16.dp),
        ) {
            // The testTag strings are how UI tests locate these nodes, so renaming them breaks
            // those lookups.
            HomegridDeviceIdRow(
                deviceId,
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 5.dp)
                    .testTag("homegrid_onboarding_networkConnection_intro_deviceCard_id"),
            )
            // A weight of 1f takes all the Column height left after the other children, which
            // pushes the buttons to the bottom; on short screens it can shrink to zero.
            Spacer(Modifier.weight(1f))
            VelvoNexButton(
                text = stringResource(R.string.homegrid_onboarding_networkConnection_intro_button_wifi),
                onClick = onWifiSetupClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("homegrid_onboarding_networkConnection_intro_button_wifi"),
            )
            // This fixed 12dp gap separates the buttons, with Wi-Fi placed above Ethernet.
            Spacer(Modifier.height(12.dp))
            // The Ethernet choice only calls onEthernetSetupClick; the screen itself keeps no
            // record of which option was picked.
            VelvoNexButton(
                text = stringResource(R.string.homegrid_onboarding_networkConnection_intro_button_ethernet),
                onClick = onEthernetSetupClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("homegrid_onboarding_networkConnection_intro_button_ethernet"),
            )
        }
    }
}
