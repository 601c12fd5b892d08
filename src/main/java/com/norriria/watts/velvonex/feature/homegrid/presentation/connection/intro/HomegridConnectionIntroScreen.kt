package com.norriria.watts.velvonex.feature.homegrid.presentation.connection.intro

import androidx.activity.compose.BackHandler
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.velvonex.feature.history.ScreenContentLambda

@Composable
fun HomegridConnectionIntroScreen(
    deviceId: String,
    onEthernetSetupClick: () -> Unit,
    onWifiSetupClick: () -> Unit,
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // System back goes to onBackClick instead of the default back handling, matching the top bar's
    // back action.
    BackHandler { onBackClick() }

    // The top bar hides as content scrolls down and returns on any upward scroll.
    val scrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior()

    VelvoNexTheme {
        ScreenContentLambda(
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
