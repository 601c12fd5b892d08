/*
 * Holds one composable lambda that shows AddMeterWidget with a fixed English title and
 * description, a no-op click handler and large theme padding, together with a typed accessor for
 * it.
 */
package com.norriria.watts.velvonex.feature.insight.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import com.norriria.watts.core.ui.theming.VelvoNexTheme

internal object `ComposableSingletons$AddMeterWidgetKt` {
    @JvmField
    val lambda: ComposableLambda = composableLambdaInstance(1541229228, false, @Composable {
        AddMeterWidget(
            "There is no data here!",
            "Ready to add your first electricity usage dashboard? It only takes a few seconds.",
            {},
            Modifier.padding(VelvoNexTheme.spacing.l)
        )
    })

    /**
     * Returns the same lambda cast to a function of Composer and Int. The unchecked cast matches
     * the block above because that block takes no receiver and no parameters.
     */
    @Suppress("UNCHECKED_CAST")
    internal val `lambda$1541229228`: Function2<Composer, Int, Unit>
        get() = lambda as Function2<Composer, Int, Unit>
}
