package com.norriria.watts.velvonex.feature.valtanex.ui.livepage.components.amulet

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.feature.valtanex.domain.model.LiveMeterData
import com.norriria.watts.velvonex.feature.valtanex.ui.livepage.DashboardUiState

@Composable
fun ValtaNexAmulet(
    dashboardUiState: DashboardUiState,
    onReloadTap: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val fadeInOutMedium = VelvoNexTheme.animationDuration.fadeInOutMedium
    // The lambda is remembered per duration, so AnimatedContent gets the same transition lambda
    // across recompositions while the theme duration stays the same.
    val transitionSpec: AnimatedContentTransitionScope<DashboardUiState>.() -> ContentTransform =
        remember(fadeInOutMedium) {
            {
                fadeIn(animationSpec = tween(fadeInOutMedium)) togetherWith
                    fadeOut(animationSpec = tween(fadeInOutMedium))
            }
        }
    // The key is the state type, not the instance. A new Ready with fresh readings then updates in
    // place, and the fade runs only when the kind of state changes. Each subtype needs its own
    // key, or two kinds would swap without a fade.
    val contentKey = remember {
        { state: DashboardUiState ->
            when (state) {
                is DashboardUiState.Ready -> 0
                is DashboardUiState.Error -> 1
                is DashboardUiState.Missing -> 2
                is DashboardUiState.NoWatts -> 3
                is DashboardUiState.Pending -> 4
                is DashboardUiState.Reloading -> 5
            }
        }
    }

    AnimatedContent(
        targetState = dashboardUiState,
        transitionSpec = transitionSpec,
        label = "Watts Live Amulet animation based on ConsumptionUiState",
        modifier = modifier,
        contentKey = contentKey,
    ) { updatedState ->
        when (updatedState) {
            is DashboardUiState.Ready -> {
                ReadyValtaNexAmulet(
                    power = updatedState.livePhases.latest.phases,
                    modifier = Modifier.fillMaxSize(),
                )
            }

            is DashboardUiState.Error -> {
                ErrorValtaNexAmulet(
                    onReloadTap = onReloadTap,
                    modifier = Modifier.fillMaxSize(),
                )
            }

            is DashboardUiState.Missing -> {
                MissingValtaNexAmulet(
                    onReloadTap = onReloadTap,
                    modifier = Modifier.fillMaxSize(),
                )
            }

            is DashboardUiState.NoWatts -> {
                NoLiveMeteringAmulet(
                    modifier = Modifier.fillMaxSize(),
                )
            }

            is DashboardUiState.Pending -> {
                PendingValtaNexAmulet(
                    modifier = Modifier.fillMaxSize(),
                )
            }

            is DashboardUiState.Reloading -> {
                // While reloading, the gauge draws the previous readings rather than the latest
                // ones.
                ReloadingValtaNexAmulet(
                    powerPhases = updatedState.livePhases.previous.phases,
                    onReloadTap = onReloadTap,
                    modifier = Modifier.fillMaxSize(),
                )
            }
        }
    }
}

private fun hasNoValues(phases: LiveMeterData.Phases): Boolean =
    (phases.l1 == null || phases.l1 == 0.0) &&
        (phases.l2 == null || phases.l2 == 0.0) &&
        (phases.l3 == null || phases.l3 == 0.0)
