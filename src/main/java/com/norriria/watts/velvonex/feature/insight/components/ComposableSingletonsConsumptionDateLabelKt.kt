/*
 * Stores one composable lambda that stacks ten identical ConsumptionDateLabel rows in a Column.
 * Each row has the same sample date string, a cost of 150, a consumption of 18 with the unit kWh,
 * and 8 dp padding.
 */
package com.norriria.watts.velvonex.feature.insight.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object `ComposableSingletons$ConsumptionDateLabelKt` {
    @JvmField
    val lambda: ComposableLambda = composableLambdaInstance(1628319649, false, @Composable {
        Column {
            // Repeating the same label ten times fills the column, so the stacked layout can be
            // checked. Each row has its own 8 dp padding on every side, which leaves 16 dp between
            // neighbouring labels.
            repeat(10) {
                ConsumptionDateLabel(
                    consumptionDate = "2023-04-01", cost = 150F, consumption = 18F, unit = "kWh", modifier = Modifier.padding(8.dp)
                )
            }
        }
    })

    /**
     * Accessor that exposes the lambda as a Composer-and-Int function.
     */
    @Suppress("UNCHECKED_CAST")
    internal val `lambda$1628319649`: Function2<Composer, Int, Unit>
        get() = lambda as Function2<Composer, Int, Unit>
}
