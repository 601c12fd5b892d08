/*
 * Keeps a single composable lambda that draws BarWithIndicator at 0.33 progress, roughly one third
 * of the bar filled.
 */
package com.norriria.watts.velvonex.feature.insight.components

import androidx.compose.foundation.layout.requiredSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object `ComposableSingletons$BarWithIndicatorKt` {
    /**
     * requiredSize ignores the incoming constraints, so the sample stays 100 by 300 dp even inside
     * a smaller parent.
     */
    @JvmField
    val lambda: ComposableLambda = composableLambdaInstance(-317708863, false, @Composable {
        BarWithIndicator(0.33f, Modifier.requiredSize(100.dp, 300.dp))
    })

    /**
     * The accessor exposes the lambda as a Composer-and-Int function.
     */
    @Suppress("UNCHECKED_CAST")
    internal val `lambda$-317708863`: Function2<Composer, Int, Unit>
        get() = lambda as Function2<Composer, Int, Unit>
}
