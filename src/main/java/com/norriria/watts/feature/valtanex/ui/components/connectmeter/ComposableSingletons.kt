/*
 * Holds one composable lambda instance, created when the object is first used, and exposes it both
 * as the raw ComposableLambda and typed as column-scoped composable content.
 */
package com.norriria.watts.feature.valtanex.ui.components.connectmeter

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.price.chart.ComposableLambdas

// Single shared instance of the column content lambda used by the connect meter screen
object `ComposableSingletons$ConnectMeterScreenKt` {
    /**
     * JvmField makes this a plain static field, so Java callers read it without a getter.
     */
    @JvmField
    val lambda: ComposableLambda = composableLambdaInstance(-1093245908, false, ComposableLambdas(3))

    /**
     * The getter recasts the same instance on each access; the unchecked cast assumes the lambda
     * takes a ColumnScope, a Composer and an Int.
     */
    @Suppress("UNCHECKED_CAST")
    internal val `lambda$-1093245908`: Function3<ColumnScope, Composer, Int, Unit>
        get() = lambda as Function3<ColumnScope, Composer, Int, Unit>
}
