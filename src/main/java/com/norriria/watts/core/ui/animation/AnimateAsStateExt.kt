/*
 * Animates padding changes smoothly by turning each PaddingValues into four numbers (start, top,
 * end and bottom in dp) and back again. Compose's value animation then moves between these
 * numbers. The layout direction is read from the composition, so left and right padding are
 * resolved before the numbers are taken.
 */
package com.norriria.watts.core.ui.animation

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.animateValueAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.dp

@Composable
fun animatePaddingValuesAsState(
    targetValue: PaddingValues,
    spec: AnimationSpec<PaddingValues> = remember { spring(dampingRatio = Spring.DampingRatioNoBouncy, stiffness = Spring.StiffnessMedium) },
    label: String = "PaddingValuesAnimation",
    finishedListener: ((PaddingValues) -> Unit)? = null
): State<PaddingValues> {
    val layoutDirection = LocalLayoutDirection.current

    // The forward conversion depends on the layout direction, so it is recreated when that changes
    val convertToVector: (PaddingValues) -> AnimationVector4D = remember(layoutDirection) {
        { AnimationVector4D(it.calculateStartPadding(layoutDirection).value, it.calculateTopPadding().value, it.calculateEndPadding(layoutDirection).value, it.calculateBottomPadding().value) }
    }
    // Takes v1 to v4 back as start, top, end and bottom, so this direction needs no layout
    // direction and is remembered only once. For example, (8, 4, 8, 4) becomes start 8dp, top 4dp,
    // end 8dp and bottom 4dp.
    val convertFromVector: (AnimationVector4D) -> PaddingValues = remember {
        { PaddingValues(it.v1.dp, it.v2.dp, it.v3.dp, it.v4.dp) }
    }
    val converter = TwoWayConverter(convertToVector, convertFromVector)
    // Each of the four components is animated separately, so a padding that changes on one side
    // only moves that side.
    return animateValueAsState(targetValue, converter, spec, label = label, finishedListener = finishedListener)
}
