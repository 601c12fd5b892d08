/*
 * Wraps content in a Material SwipeToDismiss that accepts swipes in both directions, taking
 * start-to-end behaviour from config and end-to-start behaviour from endConfig. The single
 * DismissState is used in three places: the confirm callback runs the matching onDismiss, the
 * threshold lambda picks the matching fraction, and the background draws the matching colour and
 * icon. The same state is also handed to content so callers can read or reset it.
 */
package com.norriria.watts.component.swipeactions

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.DismissDirection
import androidx.compose.material.DismissState
import androidx.compose.material.DismissValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FractionalThreshold
import androidx.compose.material.Icon
import androidx.compose.material.SwipeToDismiss
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.rememberDismissState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun SwipeActions(
    modifier: Modifier = Modifier,
    config: SwipeActionsConfig = defaultSwipeActionsConfig,
    endConfig: SwipeActionsConfig = defaultSwipeActionsConfig,
    stayDismissed: Boolean = false,
    content: @Composable (DismissState) -> Unit
) {
    BoxWithConstraints(
        modifier = modifier
    ) {
        // Each swipe calls the matching onDismiss before the state change is decided; returning
        // false rejects the change so the row springs back, and true leaves it dismissed. For
        // example, with both stayDismissed flags false, a right swipe runs config.onDismiss() and
        // the row returns to Default.
        val dismissState = rememberDismissState(
            confirmStateChange = { value ->
                when (value) {
                    DismissValue.DismissedToEnd -> {
                        config.onDismiss()
                        stayDismissed || config.stayDismissed
                    }
                    DismissValue.DismissedToStart -> {
                        endConfig.onDismiss()
                        stayDismissed || endConfig.stayDismissed
                    }
                    else -> true
                }
            }
        )

        // Thresholds are fractions of the row width, so the default 0.4 commits a swipe once it is
        // dragged past 40% of the width.
        SwipeToDismiss(
            state = dismissState,
            directions = setOf(DismissDirection.StartToEnd, DismissDirection.EndToStart),
            dismissThresholds = { direction ->
                FractionalThreshold(
                    if (direction == DismissDirection.StartToEnd) config.threshold else endConfig.threshold
                )
            },
            background = {
                val direction = dismissState.dismissDirection
                if (direction != null) {
                    // The direction is null while the row is at rest, so nothing is drawn behind
                    // it then; otherwise colour and icon come from the side being revealed.
                    val actionConfig = when (direction) {
                        DismissDirection.StartToEnd -> config
                        DismissDirection.EndToStart -> endConfig
                    }
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(actionConfig.background),
                        contentAlignment = if (direction == DismissDirection.StartToEnd) {
                            Alignment.CenterStart
                        } else {
                            Alignment.CenterEnd
                        }
                    ) {
                        Icon(
                            imageVector = actionConfig.icon,
                            contentDescription = null,
                            tint = actionConfig.iconTint
                        )
                    }
                }
            },
            dismissContent = { content(dismissState) }
        )
    }
}

/**
 * Draws nothing visible and runs no action, so an unconfigured side still swipes but always snaps
 * back.
 */
internal val defaultSwipeActionsConfig = SwipeActionsConfig(
    threshold = 0.4f,
    icon = Icons.Default.Menu,
    iconTint = Color.Transparent,
    background = Color.Transparent,
    stayDismissed = false,
    onDismiss = {  }
)
