/*
 * Places every child at the same offset, which centers a square of side childSize inside maxSize,
 * so the children are drawn on top of each other.
 */
package app.ui.compose3

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Placeable.PlacementScope
import androidx.compose.ui.unit.IntSize

class PlacementLambda(
    private val placeables: ArrayList<Placeable>,
    private val maxSize: IntSize,
    private val childSize: Int,
) : Function1<PlacementScope, Unit> {
    override fun invoke(placementScope: PlacementScope) {
        for (item in placeables) {
            with(placementScope) {
                // For example, maxSize 300x200 with childSize 200 gives x = 50 and y = 0; integer
                // division drops an odd remainder.
                item.place(
                    x = (maxSize.width - childSize) / 2,
                    y = (maxSize.height - childSize) / 2)
            }
        }
    }
}
