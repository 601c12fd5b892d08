package com.norriria.watts.velvonex

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.norriria.watts.common.logger.Logger
import com.norriria.watts.core.ui.appbar.VelvoNexTopAppBar
import com.norriria.watts.core.ui.components.VelvoNexScaffold
import com.norriria.watts.core.ui.theming.VelvoNexTheme

/**
 * Background of the velvonex screens, drawn behind the dashboard frame and the full-screen ones.
 */
@Composable
fun Modifier.velvonexDashboardBackground(): Modifier =
    fillMaxSize().background(VelvoNexTheme.colors.surfacePrimary)

/**
 * The dashboard frame around a velvonex screen: a top bar with a back button when asked for, and
 * the screen's content inside the scaffold's padding. The chart settings screen sits on the
 * secondary surface.
 */
@Composable
fun DashboardScreen(
    logger: Logger,
    onBackButtonPressed: () -> Unit,
    content: @Composable (PaddingValues) -> Unit,
    showBackButton: Boolean,
    isFragmentChartSettings: Boolean,
) {
    VelvoNexScaffold(
        modifier = Modifier.velvonexDashboardBackground(),
        topBar = {
            if (showBackButton) {
                VelvoNexTopAppBar(
                    leftIcon = {
                        IconButton(onClick = onBackButtonPressed) {
                            Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                        }
                    }
                )
            }
        },
        containerColor = if (isFragmentChartSettings) {
            VelvoNexTheme.colors.surfaceSecondary
        } else {
            VelvoNexTheme.colors.surfacePrimary
        },
        content = content
    )
}
