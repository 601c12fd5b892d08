package com.norriria.watts.velvonex.feature.homegrid.presentation.connection.ethernet

import androidx.activity.compose.BackHandler
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.norriria.watts.core.ui.theming.VelvoNexTheme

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
    // System back runs onBackClick instead of the default back handling.
    BackHandler { onBackClick() }
    // The app bar collapses as content scrolls and expands only once content returns to the top;
    // one behavior is shared with the content.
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
