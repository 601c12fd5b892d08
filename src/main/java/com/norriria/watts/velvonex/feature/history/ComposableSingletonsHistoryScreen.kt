/*
 * Creates two composable lambda instances once, when the object is first used, and shares them.
 * Typed getters expose the same instances as function shapes: one takes a HistoryUtility item and
 * one is plain content, so callers get the stored lambda each time rather than allocating a new
 * one.
 */
package com.norriria.watts.velvonex.feature.history

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import com.norriria.watts.velvonex.feature.history.model.HistoryUtility
import composables.ComposableContentLambda
import lambdas.ComposableItemLambda

object `ComposableSingletons$HistoryScreenKt` {

    @JvmField
    val historyUtilityLambda: ComposableLambda =
        composableLambdaInstance(1519125707, false, ComposableItemLambda(28))

    @JvmField
    val composerLambda: ComposableLambda =
        composableLambdaInstance(215497575, false, ComposableContentLambda(13))

    @Suppress("UNCHECKED_CAST")
    internal val `lambda$1519125707`: Function3<HistoryUtility, Composer, Int, Unit>
        get() = historyUtilityLambda as Function3<HistoryUtility, Composer, Int, Unit>

    @Suppress("UNCHECKED_CAST")
    internal val `lambda$215497575`: Function2<Composer, Int, Unit>
        get() = composerLambda as Function2<Composer, Int, Unit>
}
