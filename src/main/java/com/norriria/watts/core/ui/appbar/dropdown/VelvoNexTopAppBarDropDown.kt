/*
 * Renders an app-bar dropdown. When closed, only the selected item shows; when open, all items
 * slide into a vertical stack and the selected one shifts left. The builder runs through
 * collectDropDownItems inside derivedStateOf, which yields entries that each have an isSelected
 * flag and content. At each position, an entry keeps its measured height and two animated offsets
 * whose targets follow state.isOpen().
 */
package com.norriria.watts.core.ui.appbar.dropdown

import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.zIndex
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.IntOffset
import com.norriria.watts.core.ui.utils.ext.conditional
import com.norriria.watts.core.ui.utils.ext.dpToPx
import app.appbar.dropdown.DropDownItemContent
import app.appbar.dropdown.DropDownItemsScope
import app.appbar.dropdown.TopAppBarDropDownStateImpl

@Composable
fun VelvoNexTopAppBarDropDown(
    modifier: Modifier = Modifier,
    state: VelvoNexTopAppBarDropDownState = rememberVelvoNexTopAppBarDropDownState(),
    dropDownItems: VelvoNexAppBarDropDownScope.() -> Unit,
) {
    // Wrapped so that the derivedStateOf below, which is created once, still runs the newest
    // builder passed in on recomposition.
    val currentDropDownItems by rememberUpdatedState(dropDownItems)
    // Recomputed when the builder changes or when snapshot state read while the builder runs
    // changes; otherwise the collected list is reused.
    val items by remember {
        derivedStateOf {
            collectDropDownItems(currentDropDownItems)
        }
    }

    // Sized to the widest item drawn and one item tall; open items overflow it through offset,
    // which leaves layout unchanged.
    Box(
        modifier = modifier
            .width(IntrinsicSize.Max)
            .height(IntrinsicSize.Min),
        contentAlignment = Alignment.TopStart
    ) {
        // Closed, only the selected item is drawn. Open, with 48px items at density 2, index 2
        // lands at 96 + 8 = 104px.
        items.forEachIndexed { index, item ->
            val itemHeight = remember { mutableIntStateOf(0) }
            // Only the selected item moves sideways: 40dp left while open (for example -80px at
            // density 2), easing back to 0 when closed.
            val offsetX by animateIntAsState(
                targetValue = if (state.isOpen() && item.isSelected) {
                    (-40).dp.dpToPx().toInt()
                } else {
                    0
                },
                animationSpec = tween(durationMillis = 500),
                label = "AppBar DropDown offsetAnimationX"
            )
            // While open, items are stacked below each other with a small gap
            val offsetY by animateIntAsState(
                targetValue = if (state.isOpen()) itemHeight.intValue * index + (2.dp * index).dpToPx().toInt() else 0,
                animationSpec = tween(durationMillis = 250),
                label = "AppBar DropDown offsetAnimationY"
            )
            // The remember and animate calls above sit outside this check, so state persists while
            // an item is hidden. An item never drawn has height 0, so on its first opening it
            // targets only the gap until its size is reported.
            if (state.isOpen() || item.isSelected) Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .onSizeChanged {
                        // Writing the height changes the offsetY target on the next recomposition;
                        // offset is applied after this, so it never alters the measured size.
                        itemHeight.intValue = it.height
                    }
                    .offset {
                        // The animated values are read inside this lambda, so each frame re-places
                        // the item without recomposing it.
                        IntOffset(offsetX, offsetY)
                    }
                    // The selected item draws above the others, which open from under it.
                    .conditional(item.isSelected) {
                        Modifier.zIndex(1f)
                    },
                contentAlignment = Alignment.TopEnd
            ) {
                item.contentComposable()
            }
        }
    }
}

/**
 * remember without keys keeps one state per call site; it is lost on configuration change because
 * it is not saveable.
 */
@Composable
fun rememberVelvoNexTopAppBarDropDownState(): VelvoNexTopAppBarDropDownState = remember {
    TopAppBarDropDownStateImpl()
}

/** The items [builder] declares, in call order. */
private fun collectDropDownItems(builder: VelvoNexAppBarDropDownScope.() -> Unit): List<DropDownItemContent> =
    DropDownItemsScope().apply(builder).items
