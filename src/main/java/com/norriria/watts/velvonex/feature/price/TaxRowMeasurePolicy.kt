/*
 * Lays out up to three children, found by layout id, in one row as wide as the incoming maximum
 * width and as tall as its tallest child. The breakdown is measured first and capped at three
 * quarters of the width, then the logo, and the reduced-tax switch gets whatever width those two
 * leave. Placement starts at the right edge: the logo goes at the end, the switch just left of it,
 * and the breakdown is centered in the remaining space. A missing child counts as zero size.
 */
package com.norriria.watts.velvonex.feature.price

import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import com.google.common.primitives.Ints

object TaxRowMeasurePolicy : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        val breakdown = measurables.firstOrNull { it.layoutId == "breakdown" }
            ?.measure(
                constraints.copy(maxWidth = constraints.maxWidth * 3 / 4),
            )
        // The logo receives the full constraints, and it must be measured before the switch so
        // that the switch's share can be worked out.
        val logo = measurables.firstOrNull { it.layoutId == "watts_logo" }
            ?.measure(constraints)
        // For example, maxWidth 400 with a breakdown of 200 and a logo of 40 leaves 160 for the
        // switch. coerceAtLeast(0) keeps the limit from going negative when the first two already
        // fill the row.
        val widthMinusBreakdownAndLogo = (
            constraints.maxWidth - (breakdown?.width ?: 0) - (logo?.width ?: 0)
        ).coerceAtLeast(0)
        val reducedTax = measurables.firstOrNull { it.layoutId == "reduced_tax" }
            ?.measure(
                constraints.copy(maxWidth = widthMinusBreakdownAndLogo),
            )
        // Heights of 48, 24 and 40 give a row 48 tall, so the 24-high logo is placed at y 12.
        val tabRowHeight = Ints.max(
            breakdown?.height ?: 0,
            logo?.height ?: 0,
            reducedTax?.height ?: 0,
        )
        return layout(
            width = constraints.maxWidth,
            height = tabRowHeight,
        ) {
            // Each child is centered vertically; the logo sits at the end, the reduced tax switch before it
            val breakdownY = (tabRowHeight - (breakdown?.height ?: 0)) / 2
            val logoY = (tabRowHeight - (logo?.height ?: 0)) / 2
            val reducedTaxY = (tabRowHeight - (reducedTax?.height ?: 0)) / 2
            val maxWidth = constraints.maxWidth
            val logoX = maxWidth - (logo?.width ?: 0)
            logo?.let { placeable ->
                place(placeable, logoX, logoY)
            }
            val reducedTaxX = maxWidth - (logo?.width ?: 0) - (reducedTax?.width ?: 0)
            reducedTax?.let { placeable ->
                place(placeable, reducedTaxX, reducedTaxY)
            }
            // Continuing the example with a 120-wide switch, the space left of the switch is 240,
            // so the breakdown starts at (400 - 40 - 120 - 200) / 2 = 20.
            val breakdownX =
                (maxWidth - (logo?.width ?: 0) - (reducedTax?.width ?: 0) - (breakdown?.width ?: 0)) / 2
            breakdown?.let { placeable ->
                place(placeable, breakdownX, breakdownY)
            }
        }
    }
}
