package app.chart.legend

import com.patrykandpatrick.vico.core.context.MeasureContext
import com.patrykandpatrick.vico.core.legend.HorizontalLegend
import com.patrykandpatrick.vico.core.legend.LegendItem
import kotlin.jvm.internal.Ref
import kotlin.math.max

/**
 * Measures each legend item as the larger of its label height and the icon size, then records it in
 * [HorizontalLegend.heights] and adds it to [totalHeight].
 */
internal class LegendHeightAccumulator(
    private val measureContext: MeasureContext,
    private val maxWidth: Float,
    private val legend: HorizontalLegend,
    private val iconMeasureContext: MeasureContext,
    private val totalHeight: Ref.FloatRef,
) : (LegendItem) -> Unit {
    override fun invoke(item: LegendItem) {
        // A row needs room for whichever is taller. For example, a 12 px label beside a 16 px icon
        // gives 16.
        val height = max(
            a = item.getLabelHeight(
                measureContext,
                maxWidth,
                legend.iconPaddingDp,
                legend.iconSizeDp,
            ),
            b = iconMeasureContext.getPixels(legend.iconSizeDp),
        )
        // This adds one entry per call, in call order. totalHeight is a shared Ref, so the caller
        // sees the running sum.
        legend.heights.add(height)
        totalHeight.element += height
    }
}
