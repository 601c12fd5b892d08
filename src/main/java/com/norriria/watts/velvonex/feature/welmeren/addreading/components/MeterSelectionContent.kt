/*
 * Builds three composable lambdas once, when the object is first accessed, so callers reuse the
 * same instances instead of making new ones on each composition. Each wraps an object built with a
 * small integer argument and is cast to the exact function shape its call site expects.
 */
package com.norriria.watts.velvonex.feature.welmeren.addreading.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.norriria.watts.velvonex.feature.valtanex.ui.settings.ComposableSingletonLambda
import composables.RowContentLambda
import lambdas.LazyItemContentLambda

// Cached composable lambda instances, keyed by their composition keys.
@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$MeterSelectionContentKt` {

    /**
     * Row slot shape: RowScope receiver, then the Composer and its Int flags; tracked is passed as
     * false.
     */
    internal val `lambda$1894204407`: Function3<RowScope, Composer, Int, Unit> =
        composableLambdaInstance(1894204407, false, RowContentLambda(2)) as Function3<RowScope, Composer, Int, Unit>

    /**
     * Lazy item slot shape: the extra Int sits between the scope and the Composer, as in an
     * indexed item block.
     */
    internal val `lambda$1653631509`: Function4<LazyItemScope, Int, Composer, Int, Unit> =
        composableLambdaInstance(1653631509, false, LazyItemContentLambda(5)) as Function4<LazyItemScope, Int, Composer, Int, Unit>

    /**
     * Plain content slot with no receiver, only the Composer and its Int flags.
     */
    internal val `lambda$4447018`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(4447018, false, ComposableSingletonLambda(17)) as Function2<Composer, Int, Unit>
}
