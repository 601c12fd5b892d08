/*
 * Chooses which amulet to show for the dashboard state and cross-fades between them. Errors,
 * loading, ready data and the no-meter case each get their own content. Ready data with no flow on
 * any phase, as judged by hasNoExchange, shows NoExchangeAmulet instead of the live gauge.
 */
package com.norriria.watts.velvonex.feature.valtanex.ui.livepage.components.amulet

import androidx.compose.ui.draw.clip
import androidx.compose.foundation.shape.RoundedCornerShape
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
    onAmuletClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val fadeInOutMedium = VelvoNexTheme.animationDuration.fadeInOutMedium
    // Remembered per duration so the same lambda is passed on each recomposition. The fade in and
    // fade out run together as a cross-fade.
    val transitionSpec: AnimatedContentTransitionScope<DashboardUiState>.() -> ContentTransform =
        remember(fadeInOutMedium) {
            {
                fadeIn(animationSpec = tween(fadeInOutMedium)) togetherWith
                    fadeOut(animationSpec = tween(fadeInOutMedium))
            }
        }
    // Maps each state kind to a fixed number. AnimatedContent only fades when the key changes, so
    // new Ready readings update the content in place without a fade.
    val contentKey = remember {
        { state: DashboardUiState ->
            when (state) {
                is DashboardUiState.Ready -> 0
                is DashboardUiState.Error -> 1
                DashboardUiState.Loading -> 2
                DashboardUiState.NoValtaNex -> 3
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
            is DashboardUiState.Error -> ErrorAmulet(
                updatedState,
                onAmuletClick,
                Modifier
                    .fillMaxSize()
                    .clip(RoundedCornerShape(25)),
            )

            DashboardUiState.Loading -> LoadingAmulet(Modifier.fillMaxSize())

            is DashboardUiState.Ready -> {
                val power = updatedState.latestRealTimeData.power
                // With nothing flowing on any phase there is no exchange to draw.
                if (hasNoExchange(power)) {
                    NoExchangeAmulet(Modifier.fillMaxSize())
                } else {
                    ReadyValtaNexAmulet(power, Modifier.fillMaxSize())
                }
            }

            // Nothing is drawn here, so switching to this state fades the previous content out to
            // empty.
            DashboardUiState.NoValtaNex -> {}
        }
    }
}

/**
 * Null and 0.0 both count as no flow. For example, null, 0.0, 0.0 gives true, while any non-zero
 * value of either sign on one phase gives false.
 */
internal fun hasNoExchange(phases: LiveMeterData.Phases): Boolean =
    (phases.l1 == null || phases.l1 == 0.0) &&
        (phases.l2 == null || phases.l2 == 0.0) &&
        (phases.l3 == null || phases.l3 == 0.0)
