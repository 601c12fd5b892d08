/*
 * Holds a single composable lambda that calls Co2Widget with the value 232, a null second
 * argument, an empty callback and large theme padding, plus a typed accessor.
 */
package com.norriria.watts.velvonex.feature.insight.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import com.norriria.watts.core.ui.theming.VelvoNexTheme

internal object `ComposableSingletons$Co2WidgetKt` {
    @JvmField
    val lambda: ComposableLambda = composableLambdaInstance(-752531341, false, @Composable {
        Co2Widget(232F, null, {
        }, Modifier.padding(VelvoNexTheme.spacing.l))
    })

    /**
     * Typed view of the lambda for callers that expect a function of Composer and Int. The cast
     * holds only because the block takes no receiver and no parameters.
     */
    @Suppress("UNCHECKED_CAST")
    internal val `lambda$-752531341`: Function2<Composer, Int, Unit>
        get() = lambda as Function2<Composer, Int, Unit>
}
