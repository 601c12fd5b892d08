/*
 * Measures the content in a first slot and sizes the layout to the largest child width and height.
 * In single-pass mode, those children are placed by ChildrenPlacementLambda. In two-pass mode, a
 * second slot composes ScreenContentDispatcher with the smaller side and sizeState. Those children
 * are measured with the same constraints and centered by PlacementLambda, so the first-pass
 * children are used only for sizing.
 */
package app.ui.compose3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import app.ui.compose.ScreenContentDispatcher
import app.ui.layout.ChildrenPlacementLambda
import kotlin.math.max
import kotlin.math.min

class SubcomposeMeasureLambda(
    private val content: @Composable () -> Unit,
    private val useTwoPass: Boolean,
    private val sizeState: State<IntSize>,
) : Function2<SubcomposeMeasureScope, Constraints, MeasureResult> {
    override fun invoke(
        scope: SubcomposeMeasureScope,
        constraints: Constraints
    ): MeasureResult {
        // Slot IDs 0 and 1 keep the two passes as separate compositions within one measure.
        val placeables = scope.subcompose(
            slotId = 0, content = content
        ).mapTo(ArrayList<Placeable>()) { measurable ->
            measurable.measure(constraints = constraints)
        }
        // The fold starts at zero, so no children gives a 0x0 layout; children of 120x40 and 80x90
        // give 120x90.
        val maxSize = placeables.fold(
            initial = IntSize.Zero,
            operation = { size, placeable ->
                IntSize(
                    width = max(
                        a = size.width,
                        b = placeable.width
                    ), height = max(a = size.height, b = placeable.height)
                )
            })
        if (!useTwoPass) {
            return scope.layout(
                width = maxSize.width,
                height = maxSize.height, placementBlock = ChildrenPlacementLambda(2, placeables)
            )
        }
        // Second pass: content is centered in a square of the smaller dimension.
        val childSize = min(
            a = maxSize.width,
            b = maxSize.height
        )
        val centeredPlaceables = scope.subcompose(
            slotId = 1, content = ScreenContentDispatcher(
                subcomposeScope = scope, childSize = childSize,
                sizeState = sizeState
            )
        ).mapTo(ArrayList<Placeable>()) { measurable ->
            measurable.measure(constraints = constraints)
        }
        // The layout keeps the first pass's bounding size even though only the second pass's
        // children are placed.
        return scope.layout(
            width = maxSize.width, height = maxSize.height,
            placementBlock = PlacementLambda(
                placeables = centeredPlaceables, maxSize = maxSize,
                childSize = childSize
            )
        )
    }
}
