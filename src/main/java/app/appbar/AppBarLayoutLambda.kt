/*
 * Places the app bar's optional slots. The leading icon and location are placed from the left, the
 * notification and dropdown against the right edge, and the overlay at the origin. A missing slot
 * is skipped and counts as zero width in its neighbour's offset.
 */
package app.appbar

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import layout.alignHashCombinerY

// Places the app bar slots: leading icon and location from the left, notification and dropdown
// from the right edge, and the overlay at the origin.
class AppBarLayoutLambda(
    private val leadingIcon: Placeable?,
    private val layoutHeight: Int,
    private val location: Placeable?,
    private val notification: Placeable?,
    private val constraints: Constraints,
    private val dropdown: Placeable?,
    private val overlay: Placeable?,
) : Function1<Placeable.PlacementScope, Unit> { override fun invoke(scope: Placeable.PlacementScope) { with(scope) {
    leadingIcon?.let {
        it.place(
            x = 0,
            y = alignHashCombinerY(layoutHeight, 2, it)
        )
    }
    location?.let {
        it.place(
            x = leadingIcon?.width ?: 0,
            y = alignHashCombinerY(layoutHeight, 2, it)
        )
    }
    // The notification sits just left of the dropdown. With maxWidth 360, notification width 40
    // and dropdown width 48, x = 360 - 40 - 48 = 272.
    notification?.let {
        it.place(
            x = constraints.maxWidth - it.width - (dropdown?.width ?: 0),
            y = alignHashCombinerY(layoutHeight, 2, it)
        )
    }
    // The overlay is placed after the left slots and the notification but before the dropdown.
    // Placement order sets drawing order, so only the dropdown is drawn above the overlay.
    overlay?.let {
        it.place(x = 0, y = 0)
    }
    dropdown?.let {
        it.place(
            x = constraints.maxWidth - it.width,
            y = alignHashCombinerY(layoutHeight, 2, it)
        )
    }
} }
}
