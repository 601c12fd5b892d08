/*
 * Renders the control-plan tile for a HomegridControlPlanUiState. HomegridPlanTile animates
 * between a loading spinner, a clickable card with one state icon per plan phase, and an error
 * view whose reload calls onReload. Any other state renders nothing. A preview feeds it a fixed
 * Ready state built from a list of sample phases.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.tiles

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.norriria.watts.core.ui.error.ErrorWithReload
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.velvonex.feature.homegrid.domain.model.ControlPlanState
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.HomegridPlanPhaseUi
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.homegridPlanStateIconResId
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.homegridPlanStateTitleString
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.model.HomegridControlPlanUiState
import java.time.Duration
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

// Sample plan phases shown by the preview.
private val samplePlanPhases: List<HomegridPlanPhaseUi> = run {
    // A fixed date and zone make the preview render the same phases on every run.
    val day = ZonedDateTime.of(2025, 9, 25, 0, 0, 0, 0, ZoneId.of("Europe/Copenhagen"))
    // Eight phases with ids 1 to 8; the tile draws one icon per entry, so repeated states appear
    // as repeated icons.
    listOf(
        HomegridPlanPhaseUi(
            1L,
            day.withHour(9),
            day.withHour(11),
            Duration.of(75L, ChronoUnit.MINUTES),
            ControlPlanState.FORCED_CHARGE,
            0.7f
        ),
        HomegridPlanPhaseUi(2L, day.withHour(11), day.withHour(15), Duration.ZERO, ControlPlanState.HOLD, 0f),
        HomegridPlanPhaseUi(3L, day.withHour(15), day.withHour(23), Duration.ZERO, ControlPlanState.FORCED_DISCHARGE, 0f),
        HomegridPlanPhaseUi(4L, day.withHour(23), day.withHour(9), Duration.ZERO, ControlPlanState.INVERTER_DEFAULT, 0f),
        HomegridPlanPhaseUi(5L, day.withHour(23), day.withHour(9), Duration.ZERO, ControlPlanState.FORCED_DISCHARGE, 0f),
        HomegridPlanPhaseUi(6L, day.withHour(23), day.withHour(9), Duration.ZERO, ControlPlanState.FORCED_CHARGE, 0f),
        HomegridPlanPhaseUi(7L, day.withHour(23), day.withHour(9), Duration.ZERO, ControlPlanState.HOLD, 0f),
        HomegridPlanPhaseUi(8L, day.withHour(23), day.withHour(9), Duration.ZERO, ControlPlanState.FORCED_CHARGE, 0f)
    )
}

/**
 * Passes the sample list as the phases and its first entry as the second argument; indexing [0]
 * needs the list to be non-empty.
 */
private val sampleReadyState = HomegridControlPlanUiState.Ready(samplePlanPhases, samplePlanPhases[0])

/**
 * onClick can only be reached through the Ready card, and onReload only through the error view.
 */
@Composable
internal fun HomegridPlanTile(
    uiState: HomegridControlPlanUiState,
    onClick: () -> Unit,
    onReload: () -> Unit,
    modifier: Modifier = Modifier
) {
    // AnimatedContent is keyed on the whole uiState, so any change, including a Ready with new
    // phases, runs the transition. Incoming content fades in and expands from the top over 200 ms.
    // Outgoing content fades and shrinks toward the top over 100 ms, all on the same cubic curve,
    // so the old content is gone halfway through the new one's entry.
    AnimatedContent(
        targetState = uiState,
        modifier = modifier,
        transitionSpec = {
            (fadeIn(
                animationSpec = tween(
                    durationMillis = 200,
                    easing = CubicBezierEasing(0.4f, 0f, .2f, 1f)
                )
            ) + expandVertically(
                animationSpec = tween(
                    durationMillis = 200,
                    easing = CubicBezierEasing(0.4f, 0f, .2f, 1f)
                ),
                expandFrom = Alignment.Top
            )).togetherWith(
                (fadeOut(
                    animationSpec = tween(
                        durationMillis = 100,
                        easing = CubicBezierEasing(0.4f, 0f, .2f, 1f)
                    )
                ) + shrinkVertically(
                    animationSpec = tween(
                        durationMillis = 100,
                        easing = CubicBezierEasing(0.4f, 0f, .2f, 1f)
                    ),
                    shrinkTowards = Alignment.Top
                )))
        },
        label = "Plan Tile Animated Content"
    ) { targetState ->
        when (targetState) {
            is HomegridControlPlanUiState.Loading -> {
                // animateEnterExit applies the same fade and expand or shrink specs to the spinner
                // itself, on top of the container's own transition.
                Loading(modifier = Modifier.fillMaxWidth().animateEnterExit(
                    enter = fadeIn(
                        animationSpec = tween(
                            durationMillis = 200,
                            easing = CubicBezierEasing(0.4f, 0f, .2f, 1f)
                        )
                    ) + expandVertically(
                        animationSpec = tween(
                            durationMillis = 200,
                            easing = CubicBezierEasing(0.4f, 0f, .2f, 1f)
                        ),
                        expandFrom = Alignment.Top
                    ),
                    exit = fadeOut(
                        animationSpec = tween(
                            durationMillis = 100,
                            easing = CubicBezierEasing(0.4f, 0f, .2f, 1f)
                        )
                    ) + shrinkVertically(
                        animationSpec = tween(
                            durationMillis = 100,
                            easing = CubicBezierEasing(0.4f, 0f, .2f, 1f)
                        ),
                        shrinkTowards = Alignment.Top
                    )
                ))
            }
            is HomegridControlPlanUiState.Ready -> {
                // Tapping anywhere on the card calls onClick.
                Card(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = onClick
                ) {
                    // One state icon per plan phase; the fixed height answers the tiles row's intrinsic
                    // height query, which a lazy list cannot
                    LazyRow(modifier = Modifier.fillMaxWidth().height(20.dp)) {
                        // Each icon comes from the phase state, uses the state's title as its
                        // content description for accessibility services, and animates its
                        // placement with animateItem.
                        items(targetState.phases) { phase ->
                            Icon(
                                painter = painterResource(id = homegridPlanStateIconResId(phase.state)),
                                contentDescription = homegridPlanStateTitleString(phase.state),
                                modifier = Modifier.size(20.dp).animateItem(),
                                tint = VelvoNexTheme.colors.iconSecondary
                            )
                        }
                    }
                }
            }
            is HomegridControlPlanUiState.Error -> {
                // Fills the width and hands the reload action to the shared error view.
                Error(modifier = Modifier.fillMaxWidth(), onClick = onReload)
            }
            else -> {}
        }
    }
}

/**
 * Preview of the Ready case only, drawn on a grey background.
 */
@Preview(
    showBackground = true,
    backgroundColor = 0xFF999999
)
@Composable
fun HomegridPlanTilesPreview_Ready() {
    // VelvoNexTheme provides the colors the icons read for their tint.
    VelvoNexTheme {
        HomegridPlanTile(
            uiState = sampleReadyState,
            onClick = {},
            onReload = {}
        )
    }
}

/**
 * The 48 dp minimum height keeps the loading tile from shrinking to the 24 dp spinner's size.
 */
@Composable
private fun Loading(modifier: Modifier = Modifier) {
    Box(modifier = modifier.heightIn(min = 48.dp), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(modifier = Modifier.size(24.dp))
    }
}

/**
 * Delegates to ErrorWithReload, passing the modifier and the click handler on unchanged.
 */
@Composable
private fun Error(modifier: Modifier = Modifier, onClick: () -> Unit) {
    ErrorWithReload(modifier = modifier, onClick = onClick)
}
