/*
 * Keeps one composable lambda that calls TemperatureTiles with the value 5, a null second
 * argument, an empty callback and large theme padding, and exposes it through a typed accessor.
 */
package com.norriria.watts.velvonex.feature.insight.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import com.norriria.watts.core.ui.theming.VelvoNexTheme

internal object `ComposableSingletons$TemperatureTilesKt` {
    @JvmField
    val lambda: ComposableLambda = composableLambdaInstance(-955461663, false, @Composable {
        TemperatureTiles(5F, null, {
        }, Modifier.padding(VelvoNexTheme.spacing.l))
    })

    /**
     * Returns the lambda as a function of Composer and Int. This matches the block above, which
     * takes no receiver or parameters.
     */
    @Suppress("UNCHECKED_CAST")
    internal val `lambda$-955461663`: Function2<Composer, Int, Unit>
        get() = lambda as Function2<Composer, Int, Unit>
}
