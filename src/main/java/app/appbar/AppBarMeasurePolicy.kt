/*
 * Measures the top app bar's children, each found by its layoutId, and sizes the bar. The icons
 * and overlay are measured first with the incoming constraints. The location slot is then forced
 * to the width the icons leave and to the height of the tallest icon. The bar height is reported
 * through onHeightChanged while the state is visible, and placement is handed to
 * AppBarLayoutLambda.
 */
package app.appbar

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints

import com.norriria.watts.core.ui.appbar.VelvoNexTopAppBarState

import kotlin.math.max

class AppBarMeasurePolicy(
    val appBarState: VelvoNexTopAppBarState,
    val onHeightChanged: (Int) -> Unit,
) : MeasurePolicy {

    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        // A child with no matching layoutId gives null here, and every later sum or max counts a
        // null placeable as size 0.
        val leadingPlaceable = measurables
            .find { measurable -> measurable.layoutId == "leading_icon" }
            ?.measure(constraints)
        val notificationPlaceable = measurables
            .find { measurable -> measurable.layoutId == "appbar_notification" }
            ?.measure(constraints)
        // The overlay is measured but plays no part in the location width or the bar height; it
        // only goes on to the placement block.
        val overlayPlaceable = measurables.find { measurable -> measurable.layoutId == "appbar_overlay" }?.measure(constraints)
        val dropDownPlaceable = measurables.find { measurable -> measurable.layoutId == "appbar_dropdown" }?.measure(constraints)

        // Width left for the location content once the icons are laid out
        val availableWidth = constraints.maxWidth
        // For example, maxWidth 400 with a 48-wide leading icon, a 48-wide notification and no
        // dropdown gives 304; wider icons make the sum negative, so it is clamped to 0 below.
        val locationContentWidthConstraint = listOf(
            availableWidth,
            -(leadingPlaceable?.width ?: 0),
            -(notificationPlaceable?.width ?: 0),
            -(dropDownPlaceable?.width ?: 0)
        ).sum()

        // Leading 40 and notification 48 give 48, and the location is measured at exactly that
        // height.
        val maxHeightOfLeadingIconAndLocation = max(
            leadingPlaceable?.measuredHeight ?: 0,
            max(
                notificationPlaceable?.measuredHeight ?: 0,
                dropDownPlaceable?.measuredHeight ?: 0
            )
        )

        val locationPlaceable = measurables
            .find { measurable -> measurable.layoutId == "appbar_location" }
            ?.measure(
                constraints.copy(
                    minWidth = max(0, locationContentWidthConstraint),
                    maxWidth = max(0, locationContentWidthConstraint),
                    minHeight = maxHeightOfLeadingIconAndLocation,
                    maxHeight = maxHeightOfLeadingIconAndLocation
                )
            )

        val maxHeight = maxOf(
            leadingPlaceable?.height ?: 0,
            locationPlaceable?.height ?: 0,
            notificationPlaceable?.height ?: 0,
            dropDownPlaceable?.height ?: 0
        )

        // This runs on every measure pass while the bar is visible, so the listener is told the
        // height again each time the bar remeasures.
        if (appBarState.isVisible()) {
            onHeightChanged(maxHeight)
        }

        return layout(
            width = availableWidth,
            height = maxHeight,
            placementBlock = AppBarLayoutLambda(
                leadingIcon = leadingPlaceable,
                location = locationPlaceable,
                notification = notificationPlaceable,
                dropdown = dropDownPlaceable,
                layoutHeight = maxHeight,
                constraints = constraints,
                overlay = overlayPlaceable
            )
        )
    }
}
