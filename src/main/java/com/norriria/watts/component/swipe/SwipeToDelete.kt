/*
 * Shows content in front of a delete button and lets the user drag the content left to reveal it.
 * The outer Box draws its children in order, so the button sits behind the content. The button
 * area's placed width is recorded in shared state and becomes the distance of the open anchor, so
 * the swipe travels exactly as far as that area is wide.
 */
package com.norriria.watts.component.swipe

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.DismissValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FractionalThreshold
import androidx.compose.material.Icon
import androidx.compose.material.SwipeableState
import androidx.compose.material.rememberSwipeableState
import androidx.compose.material.swipeable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.layout
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.norriria.watts.R
import kotlin.math.roundToInt

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SwipeToDelete(
    state: SwipeableState<DismissValue> = rememberSwipeableState(DismissValue.Default),
    onDelete: () -> Unit = {},
    content: @Composable () -> Unit
) {
    // Holds the button container's layout coordinates, not a size; it is null until the first
    // placement, and writing it recomposes with the real width.
    val size: MutableState<LayoutCoordinates?> = remember { mutableStateOf(null) }

    Box(
        contentAlignment = Alignment.TopStart,
        modifier = Modifier
    ) {
        // The width recorded by onPlaced includes the 16dp padding on both sides, so with the 58dp
        // button the open distance is 90dp, or 180px at density 2.
        Box(
           modifier = Modifier
               .align(Alignment.CenterEnd)
               .onPlaced { size.value = it }
               .padding(16.dp),
           contentAlignment = Alignment.TopStart
        ) {
            deleteButton(Modifier.align(Alignment.CenterEnd), onDelete)
        }
        // Zero before the first placement, so until then the open anchor coincides with the closed
        // one.
        val widthPx = size.value?.size?.width?.toFloat() ?: 0f
        // Clamped to at most 0 so the content never shifts right of its resting place.
        val offsetX = state.offset.value.coerceAtMost(0f)
        // Released past half the anchor distance, such as 45dp for a 90dp button area, the content
        // settles open; otherwise it returns to 0.
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier
                .wrapContentWidth()
                .layout { measurable, constraints ->
                    // Shift the content left by the current swipe offset
                    val placeable = measurable.measure(constraints)
                    layout(placeable.width, placeable.height) {
                        placeable.placeRelative(offsetX.roundToInt(), 0)
                    }
                }
                .swipeable(
                    state = state,
                    anchors = mapOf(0f to DismissValue.Default, -widthPx to DismissValue.DismissedToStart),
                    orientation = Orientation.Horizontal,
                    thresholds = { _, _ -> FractionalThreshold(0.5f) }
                )
        ) {
            content()
        }
    }
}

/**
 * Red 58 by 70dp rounded box with a centered white trash icon; the whole box, including its 14dp
 * inner padding, is the click target.
 */
@Composable
fun deleteButton(modifier: Modifier, onClick: () -> Unit) {
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier
            .size(58.dp, 70.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(Color.Red)
            .clickable(onClick = onClick)
            .padding(14.dp)
    ) {
        Icon(
            painter = painterResource(R.drawable.trash),
            contentDescription = "",
            modifier = Modifier.align(Alignment.Center),
            tint = Color.White
        )
    }
}
