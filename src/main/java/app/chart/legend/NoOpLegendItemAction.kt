package app.chart.legend

import com.patrykandpatrick.vico.core.legend.LegendItem

/**
 * Legend item callback that does nothing.
 */
internal object NoOpLegendItemAction : (LegendItem) -> Unit {
    /**
     * Ignores the item. Use it where a legend callback is required but nothing should happen.
     */
    override fun invoke(item: LegendItem) = Unit
}
