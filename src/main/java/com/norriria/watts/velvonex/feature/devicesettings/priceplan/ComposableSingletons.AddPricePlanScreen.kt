/*
 * Holds one composable lambda with an empty body, created once when the object is first used, so
 * every reference gets the same instance.
 */
package com.norriria.watts.velvonex.feature.devicesettings.priceplan

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

object `ComposableSingletons$AddPricePlanScreenKt` {
    // Cached composable lambda shared by the price plan screen
    @JvmField
    val lambda: ComposableLambda = composableLambdaInstance(-918318330, false) { _: Composer, _: Int -> }

    /**
     * Returns that same instance cast to a two-argument function; no new lambda is made.
     */
    @Suppress("UNCHECKED_CAST")
    internal val `lambda$-918318330`: Function2<Composer, Int, Unit>
        get() = lambda as Function2<Composer, Int, Unit>
}
