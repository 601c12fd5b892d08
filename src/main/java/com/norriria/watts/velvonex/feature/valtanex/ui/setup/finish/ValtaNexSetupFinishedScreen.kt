package com.norriria.watts.velvonex.feature.valtanex.ui.setup.finish

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp

import com.norriria.watts.core.ui.components.VelvoNexScaffold

import app.ui.dialog.ComposeScreenLambda

import actionlambdas.ScreenActionLambda

private val sectionSpacing = 23.dp
private val contentPadding = 15.dp

@Composable
fun ValtaNexSetupFinishedScreen(
    onContinueClick: () -> Unit
) {
    // Intercepts system back presses while this screen is shown
    BackHandler(onBack = remember { ScreenActionLambda(0) })

    // The continue callback goes straight to the scaffold content, so the caller decides where
    // continuing leads.
    VelvoNexScaffold(content = ComposeScreenLambda(onContinueClick, 20))
}
