package app.ui.layout

import androidx.compose.ui.layout.Placeable

// kind 2: places every child at the top-left corner, in order
class ChildrenPlacementLambda(
    private val kind: Int,
    private val placeables: List<Placeable>,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) {
            placeables.forEach { it.place(0, 0) }
        }
    }
}
