/*
 * Lays out two slots of children in one row, with primary children against the left edge and
 * secondary children against the right edge, each centred vertically. Pane widths come from the
 * widest child's max intrinsic width in each slot. If both panes plus the spacing fit, each keeps
 * its width. Otherwise a pane under a threshold keeps its width and the other gets the rest, or
 * both split the space equally. The row is as tall as the tallest intrinsic height at the chosen
 * widths, and it always takes the full max width.
 */
package app.ui.compose3

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.MultiContentMeasurePolicy
import androidx.compose.ui.unit.Constraints
import kotlin.math.max

class TwoPaneMeasurePolicy(val spacing: Float) : MultiContentMeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<List<Measurable>>,
        constraints: Constraints
    ): MeasureResult {
        // Each slot must hold at least one child, because maxOf throws on an empty list.
        val primaryMeasurables = measurables[0]
        val secondaryMeasurables = measurables[1]

        val maxWidth = constraints.maxWidth
        val maxPrimaryWidth = primaryMeasurables.maxOf { it.maxIntrinsicWidth(0) }
        val maxSecondaryWidth = secondaryMeasurables.maxOf { it.maxIntrinsicWidth(0) }

        var calculatedHeight = 0

        // With maxWidth 400 and spacing 16, panes of 150 and 200 fit (366 <= 400), so both keep
        // their widths.
        val (primaryConstraint, secondaryConstraint) = if (
            maxPrimaryWidth + maxSecondaryWidth + spacing.toInt() <= maxWidth
        ) {
            val primaryMaxHeight = primaryMeasurables.maxOf { it.maxIntrinsicHeight(maxPrimaryWidth) }
            val secondaryMaxHeight = secondaryMeasurables.maxOf { it.maxIntrinsicHeight(maxSecondaryWidth) }

            // This height is both each child's max height and the height of the layout, so shorter
            // children are centred within it.
            calculatedHeight = max(primaryMaxHeight, secondaryMaxHeight)

            Pair(
                Constraints(minWidth = 0, maxWidth = maxPrimaryWidth, minHeight = 0, maxHeight = calculatedHeight),
                Constraints(minWidth = 0, maxWidth = maxSecondaryWidth, minHeight = 0, maxHeight = calculatedHeight)
            )
        } else {
            val contentAreaWidth = maxWidth - spacing
            // Threshold for a pane to keep its own width: half the width less half the spacing
            val maxContentWidth = (maxWidth - spacing / 2f) / 2f
            // Primary is tested first, so if both panes are under the threshold, primary keeps its
            // width.
            if (maxPrimaryWidth <= maxContentWidth) {
                // Give secondary the rest of the available space
                val restSecondaryWidth = (contentAreaWidth - maxPrimaryWidth).toInt()

                val primaryMaxHeight = primaryMeasurables.maxOf { it.maxIntrinsicHeight(maxPrimaryWidth) }
                val secondaryMaxHeight = secondaryMeasurables.maxOf { it.maxIntrinsicHeight(restSecondaryWidth) }

                calculatedHeight = max(primaryMaxHeight, secondaryMaxHeight)

                Pair(
                    Constraints(minWidth = 0, maxWidth = maxPrimaryWidth, minHeight = 0, maxHeight = calculatedHeight),
                    Constraints(minWidth = 0, maxWidth = restSecondaryWidth, minHeight = 0, maxHeight = calculatedHeight)
                )
            } else if (maxSecondaryWidth <= maxContentWidth) {
                // Give primary the rest of the available space
                val restPrimaryWidth = (contentAreaWidth - maxSecondaryWidth).toInt()

                val primaryMaxHeight = primaryMeasurables.maxOf { it.maxIntrinsicHeight(restPrimaryWidth) }
                val secondaryMaxHeight = secondaryMeasurables.maxOf { it.maxIntrinsicHeight(maxSecondaryWidth) }

                calculatedHeight = max(primaryMaxHeight, secondaryMaxHeight)

                Pair(
                    Constraints(minWidth = 0, maxWidth = restPrimaryWidth, minHeight = 0, maxHeight = calculatedHeight),
                    Constraints(minWidth = 0, maxWidth = maxSecondaryWidth, minHeight = 0, maxHeight = calculatedHeight)
                )
            } else { // Split the available space equally
                // With both panes at 250, each gets 384 / 2 = 192.
                val contentMaxWidth = (contentAreaWidth / 2).toInt()

                val primaryMaxHeight = primaryMeasurables.maxOf { it.maxIntrinsicHeight(contentMaxWidth) }
                val secondaryMaxHeight = secondaryMeasurables.maxOf { it.maxIntrinsicHeight(contentMaxWidth) }

                calculatedHeight = max(primaryMaxHeight, secondaryMaxHeight)

                Pair(
                    Constraints(minWidth = 0, maxWidth = contentMaxWidth, minHeight = 0, maxHeight = calculatedHeight),
                    Constraints(minWidth = 0, maxWidth = contentMaxWidth, minHeight = 0, maxHeight = calculatedHeight)
                )
            }
        }

        val primaryPlaceables = primaryMeasurables.map { it.measure(primaryConstraint) }
        val secondaryPlaceables = secondaryMeasurables.map { it.measure(secondaryConstraint) }

        return layout(constraints.maxWidth, calculatedHeight) {
            // A child of height 60 in a row of 100 is placed at y = (100 - 60) / 2 = 20.
            primaryPlaceables.forEach { placeable ->
                placeable.place(0, (calculatedHeight - placeable.height) / 2)
            }

            // Secondary is right-aligned, so the gap between the panes is whatever width is left
            // over, for example 400 - 150 - 200 = 50, not spacing itself.
            secondaryPlaceables.forEach { placeable ->
                placeable.place(maxWidth - placeable.width, (calculatedHeight - placeable.height) / 2)
            }
        }
    }

}
