package chart

import com.patrykandpatrick.vico.core.chart.Chart

// Setters that push one axis bound from a composed chart down to each child chart.
internal object ChartRangeSetter {
    /**
     * Null is assigned as is, so no setter keeps or merges with the child's previous bound.
     */
    val maxX: Chart<*>.(Float?) -> Unit =
        { value ->
            this.maxX = value
        }

    val maxY: Chart<*>.(Float?) -> Unit =
        { value ->
            this.maxY = value
        }

    val minX: Chart<*>.(Float?) -> Unit =
        { value ->
            this.minX = value
        }

    val minY: Chart<*>.(Float?) -> Unit =
        { value ->
            this.minY = value
        }
}
