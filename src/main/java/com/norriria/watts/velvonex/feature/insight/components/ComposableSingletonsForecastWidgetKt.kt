/*
 * Holds one composable lambda that calls ForecastWidget with the range 61 to 161, the text 910 kWh
 * and large theme padding, and exposes it through a typed accessor.
 */
package com.norriria.watts.velvonex.feature.insight.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import com.norriria.watts.core.ui.theming.VelvoNexTheme

internal object `ComposableSingletons$ForecastWidgetKt` {
    @JvmField
    val lambda: ComposableLambda = composableLambdaInstance(-747928731, false, @Composable {
        // The first argument is a closed float range built with the .. operator, so both 61 and
        // 161 lie inside it.
        ForecastWidget(61F..161F, "910 kWh", Modifier.padding(VelvoNexTheme.spacing.l))
    })

    @Suppress("UNCHECKED_CAST")
    internal val `lambda$-747928731`: Function2<Composer, Int, Unit>
        get() = lambda as Function2<Composer, Int, Unit>
}
