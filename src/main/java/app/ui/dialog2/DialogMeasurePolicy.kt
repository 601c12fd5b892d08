/*
 * Lays out a dialog's header, title and main content as a vertical stack, finding each child by
 * its layoutId. measure works out a vertical offset for each piece. It sizes the layout to the
 * widest child and to the bottom of the lowest one. It then hands the offsets to a
 * PlacementLambda, which places the pieces in the placement phase. Intrinsic sizes are delegated
 * to AppBarIntrinsics, with this policy passed in.
 */
package app.ui.dialog2

import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints
import intrinsics.AppBarIntrinsics
import com.norriria.watts.core.ui.dialog.DialogButtonHeight
import com.norriria.watts.core.ui.dialog.DialogNoPadding
import com.norriria.watts.core.ui.dialog.DialogSpacingLarge
import com.norriria.watts.core.ui.dialog.DialogSpacingMedium
import com.norriria.watts.core.ui.dialog.DialogSpacingSmall

class DialogMeasurePolicy: MeasurePolicy {
    companion object {
        /**
         * The policy keeps no state, so one shared instance can serve every dialog layout.
         */
        val instance = DialogMeasurePolicy()
    }
    override fun IntrinsicMeasureScope.maxIntrinsicHeight(
        measurables: List<IntrinsicMeasurable>,
        width: Int
    ): Int = AppBarIntrinsics.maxIntrinsicHeight(this@DialogMeasurePolicy, this, measurables, width)

    override fun IntrinsicMeasureScope.maxIntrinsicWidth(
        measurables: List<IntrinsicMeasurable>,
        height: Int
    ): Int = AppBarIntrinsics.maxIntrinsicWidth(this@DialogMeasurePolicy, this, measurables, height)

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // Children may be shorter than the incoming minimum height; width bounds pass through
        // unchanged, so no child is wider than maxWidth.
        val layoutConstraints = constraints.copy(minHeight = 0)

        // Only the first child with each id is measured; children with other ids are neither
        // measured nor placed, and a missing id leaves its placeable null.
        val headermeasurable = measurables.firstOrNull { it.layoutId == "header" }
        val headerPlaceable = headermeasurable?.measure(layoutConstraints)
        val titleMeasurable = measurables.firstOrNull { it.layoutId == "title" }
        val titlePlaceable = titleMeasurable?.measure(layoutConstraints)
        val mainContentMeasurable = measurables.firstOrNull { it.layoutId == "mainContent" }
        val mainContentPlaceable = mainContentMeasurable?.measure(layoutConstraints)

        // The layout is as wide as its widest child; with no matching children the width is 0.
        val dialogWidth = maxOf(
            headerPlaceable?.width ?: 0,
            titlePlaceable?.width ?: 0,
            mainContentPlaceable?.width ?: 0
        )
        val headerOffsetY = DialogNoPadding.roundToPx()
        // The title starts one button height down; titleY is null when there is no title.
        var titleY = DialogButtonHeight.roundToPx().takeIf { titlePlaceable != null }

        // Check if header and title overlap
        headerPlaceable?.let { header ->
            if (titlePlaceable != null) {
                // Non-null here because titleY is set whenever a title placeable exists.
                val currentTitleY = titleY!!
                val headerBottom = headerOffsetY + header.height
                val spaceBetweenHeaderAndTitle = DialogSpacingSmall.roundToPx()

                // Move title down if it overlaps with header
                val minimumTitleY = headerBottom + spaceBetweenHeaderAndTitle

                // For example, with a button height of 48px, a header ending at 50px and small
                // spacing of 8px, the title moves from 48 to 58.
                titleY = maxOf(currentTitleY, minimumTitleY)
            }
        }

        // main content always last
        val mainContentY = mainContentPlaceable?.let {
            when {
                // titleY is a var, so it is checked again for the smart cast, even though it is
                // set whenever a title exists.
                titlePlaceable != null && titleY != null -> {
                    // if title exists
                    titleY + titlePlaceable.height + DialogSpacingMedium.roundToPx()
                }
                headerPlaceable != null -> {
                    // else if header only
                    headerOffsetY + headerPlaceable.height + DialogSpacingSmall.roundToPx()
                }
                else -> {
                    // else just margin
                    DialogSpacingLarge.roundToPx()
                }
            }
        }

        // Calculate required height
        val headerHeight = headerPlaceable?.let { headerOffsetY + it.height } ?: 0
        val titleHeight = titlePlaceable?.let { (titleY ?: 0) + it.height } ?: 0
        val contentHeight = mainContentPlaceable?.let { (mainContentY ?: 0) + it.height } ?: 0

        // Height ends at the bottom of the last present element
        val dialogHeight = when {
            // The branches follow the stacking order, so a present main content always decides the
            // height before title or header.
            mainContentPlaceable != null -> contentHeight
            titlePlaceable != null -> titleHeight
            headerPlaceable != null -> headerHeight
            else -> 0
        }

        // The offsets are captured in a PlacementLambda, so placement reuses exactly the positions
        // used to size the layout.
        return layout(dialogWidth, dialogHeight, placementBlock = PlacementLambda(headerPlaceable, headerOffsetY, titlePlaceable, titleY, mainContentPlaceable, mainContentY))
    }

    override fun IntrinsicMeasureScope.minIntrinsicHeight(
        measurables: List<IntrinsicMeasurable>,
        width: Int
    ): Int = AppBarIntrinsics.minIntrinsicHeight(this@DialogMeasurePolicy, this, measurables, width)

    override fun IntrinsicMeasureScope.minIntrinsicWidth(
        measurables: List<IntrinsicMeasurable>,
        height: Int
    ): Int = AppBarIntrinsics.minIntrinsicWidth(this@DialogMeasurePolicy, this, measurables, height)
}
