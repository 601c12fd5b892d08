/*
 * Draws the setup step for connecting the Homegrid over an ethernet cable: a collapsing top bar,
 * two icons with an info text, an optional device id row and a connect button. The public
 * composable holds no data of its own. It routes system back to the back callback, builds one
 * scroll behavior and passes everything to ScreenContent inside VelvoNexTheme. That one scroll
 * behavior is shared: the scaffold feeds it scroll events and the top bar reads it to collapse.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.connection.ethernet

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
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
import com.norriria.watts.velvonex.feature.homegrid.presentation.components.ExpandableToDialogText
import com.norriria.watts.velvonex.feature.homegrid.presentation.components.HomegridCollapsingTopAppBar
import com.norriria.watts.velvonex.feature.homegrid.presentation.components.HomegridDeviceIdRow

/**
 * Opt-in is required because exitUntilCollapsedScrollBehavior and TopAppBarScrollBehavior are
 * experimental Material 3 APIs.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
public fun HomegridConnectionEthernetScreen(
    state: String?,
    onConnectClick: () -> Unit,
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
    modifier: Modifier =
        androidx.compose.ui.Modifier.Companion,
) {
    // System back calls the same onBackClick as the top bar's navigation icon; without this
    // handler, the press would bypass the caller's callback.
    BackHandler { onBackClick() }
    // Created once and handed down so the nested scroll and the top bar share one instance; the
    // bar shrinks as content scrolls up and expands only back at the top.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()
    VelvoNexTheme {
        ScreenContent(
            state = state,
            modifier = modifier,
            scrollBehavior = scrollBehavior,
            onBackClick = onBackClick,
            onCloseClick = onCloseClick,
            onConnectClick = onConnectClick
        )
    }
}

/**
 * The info text takes the space left over, which keeps the device id row and the connect button at
 * the bottom. A null state leaves the id row out.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ScreenContent(
    state: String?,
    modifier: Modifier,
    scrollBehavior: TopAppBarScrollBehavior,
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
    onConnectClick: () -> Unit,
) {
    // The nested-scroll connection lets scrolling in the body drive the collapsing bar. The body
    // applies the scaffold padding first so it clears the bar, then 24 dp at the sides and 16 dp
    // at the bottom.
    VelvoNexScaffold(
        modifier = modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            HomegridCollapsingTopAppBar(
                title = stringResource(R.string.homegrid_onboarding_networkConnection_ethernet_title),
                header = stringResource(R.string.homegrid_onboarding_title_setup),
                scrollBehavior = scrollBehavior,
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
            // SpaceAround gives each of the two children equal space above and below, so the gap
            // between them is twice the gap at either edge.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.SpaceAround,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The Homegrid and the cable above the text, as the first commit's compiled content draws them
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    // A null content description marks the icons as decorative; the 70 dp, 8 dp
                    // and 50 dp pieces stack into a 128 dp group.
                    Icon(painterResource(R.drawable.ic_section_homegrid), null, Modifier.size(70.dp), VelvoNexTheme.colors.iconPrimary)
                    Spacer(Modifier.height(8.dp))
                    Icon(painterResource(R.drawable.ic_ethernet), null, Modifier.size(50.dp), VelvoNexTheme.colors.iconPrimary)
                }
                // The 5 dp padding matches the id row, so both sit 29 dp (24 + 5) inside the
                // scaffold padding on each side.
                ExpandableToDialogText(
                    text = stringResource(R.string.homegrid_onboarding_networkConnection_ethernet_infoText),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 5.dp),
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    style = VelvoNexTheme.typography.body,
                    gradientColor = VelvoNexTheme.colors.surfacePrimary,
                )
            }
            Column(modifier = Modifier.fillMaxWidth()) {
                // Inside this check, state is smart-cast to String, so the row gets a non-null id.
                if (state != null) {
                    HomegridDeviceIdRow(
                        state,
                        Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 5.dp),
                    )
                }
                // This gap stays when the id row is absent, so the button always has 20 dp of
                // space above it.
                Spacer(Modifier.height(20.dp))
                // The extra 14 dp puts the button 38 dp in from each side, narrower than the 29 dp
                // id row; the test tag lets UI tests find it.
                VelvoNexButton(
                    text = stringResource(R.string.homegrid_onboarding_networkConnection_ethernet_button_connect),
                    onClick = onConnectClick,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 14.dp)
                        .testTag("homegrid_onboarding_networkConnection_ethernet_button_connect"),
                )
            }
        }
    }
}
