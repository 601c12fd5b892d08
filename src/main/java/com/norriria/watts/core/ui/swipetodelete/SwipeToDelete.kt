/*
 * Wraps a row in a swipe box that accepts only an end-to-start swipe and calls onDelete once that
 * swipe is confirmed. The content receives the swipe progress. When result becomes an error, the
 * box springs back and the bin icon fades out of the danger background.
 */
package com.norriria.watts.core.ui.swipetodelete

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SwipeToDismissBox
import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.rememberSwipeToDismissBoxState
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.dp
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.designsystem.R
import com.norriria.watts.core.ui.theming.VelvoNexTheme

@Suppress("ModifierMissing")
@Composable
fun SwipeToDeleteContainer(
    onDelete: () -> Unit,
    result: Result<Unit>?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    content: @Composable (swipeProgress: Float) -> Unit
) {
    // Last measured height in pixels, set by onSizeChanged; it is 0 until the first measure, so
    // the threshold is 0 then. For a 120 px row, the threshold is 60 px of drag.
    var size by remember { mutableIntStateOf(0) }
    val dismissState = rememberSwipeToDismissBoxState(
        confirmValueChange = {
            if (it == SwipeToDismissBoxValue.EndToStart) {
                // Only a move to EndToStart deletes; returning true lets the box settle in the
                // dismissed position, while any other target value is refused.
                onDelete()
                true
            } else false
        },
        // Threshold depends on the measured height of the container
        positionalThreshold = { size * 0.5f }
    )
    // Progress is wrapped in derived state so the content lambda reads it as state.
    val swipeProgress = remember {
        derivedStateOf { dismissState.progress } }

    // Keyed on result, so this runs only when a new result arrives; on an error, reset moves the
    // row back into view.
    LaunchedEffect(result) {
        if (result is Result.Error) {
            dismissState.reset()
        }
    }

    SwipeToDismissBox(
        state = dismissState,
        backgroundContent = {
            DeleteBackground(
                swipeDismissState = dismissState,
                showIcon = result !is Result.Error
            )
        },
        modifier = modifier.onSizeChanged { size = it.height },
        enableDismissFromStartToEnd = false,
        gesturesEnabled = enabled,
        content = { content(swipeProgress.value) }
    )
}

@Composable
private fun DeleteBackground(
    swipeDismissState: SwipeToDismissBoxState,
    showIcon: Boolean
) {
    // Danger colour shows only while the drag heads toward the start; otherwise nothing is drawn
    // behind the row.
    val color = if (swipeDismissState.dismissDirection == SwipeToDismissBoxValue.EndToStart) {
        VelvoNexTheme.colors.surfaceDanger
    } else Color.Transparent

    val isDismissing = remember {
        derivedStateOf { swipeDismissState.dismissDirection == SwipeToDismissBoxValue.EndToStart } }

    // Grows the icon to 1.5 times its size over 700 ms while dismissing; the easing 1-(1-f)² is
    // ease-out, so at f = 0.5 it is already at 0.75 of the way.
    val iconSize by animateFloatAsState(
        targetValue = if (isDismissing.value) 1.5f else 1f,
        animationSpec = tween(
            durationMillis = 700,
            easing = remember { Easing { fraction -> 1f - (1f - fraction) * (1f - fraction) } }
        ),
        label = "SwipeToDelete delete icon scale"
    )

    // CenterEnd with end padding keeps the icon 8 dp inside the edge the swipe uncovers.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color)
            .padding(end = 8.dp, top = 4.dp, bottom = 4.dp),
        contentAlignment = Alignment.CenterEnd
    ) {
        // On an error, showIcon turns false and the icon fades out over 200 ms, leaving only the
        // background.
        Crossfade(
            targetState = showIcon,
            animationSpec = tween(durationMillis = 200),
            label = "Delete Background Icon Crossfade"
        ) { showDeleteIcon ->
            if (showDeleteIcon) {
                DeleteIcon(iconSize)
            }
        }
    }
}

/** Bin icon on the danger background, grown by [scale] while the swipe dismisses. */
@Composable
private fun DeleteIcon(scale: Float) {
    Icon(
        painter = painterResource(R.drawable.ic_delete),
        contentDescription = null,
        modifier = Modifier.scale(scale),
        tint = VelvoNexTheme.colors.iconInvert,
    )
}
