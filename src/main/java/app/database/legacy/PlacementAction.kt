/*
 * Places the stored Placeable at the scope's origin. Mode 0 uses placeRelative, which mirrors in
 * right-to-left layouts; any other mode places it without mirroring.
 */
package app.database.legacy

import androidx.compose.ui.layout.Placeable

class PlacementAction(val placeable: Placeable, val mode: Int) : (Placeable.PlacementScope) -> Unit {

    override fun invoke(scope: Placeable.PlacementScope) {
        when (mode) {
            0 -> with(scope) { placeable.placeRelative(0, 0) }
            else -> with(scope) { placeable.place(0, 0) }
        }
    }
}
