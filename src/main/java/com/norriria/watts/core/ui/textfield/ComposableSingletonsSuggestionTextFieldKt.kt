/*
 * Holds one shared composable lambda, keyed -1872010774, that takes an AnimatedVisibilityScope and
 * draws nothing.
 */
package com.norriria.watts.core.ui.textfield

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

public object `ComposableSingletons$SuggestionTextFieldKt` {
    /**
     * The cast only narrows the returned lambda to its three-argument function type.
     */
    @Suppress("UNCHECKED_CAST")
    internal val `lambda$_1872010774`: Function3<AnimatedVisibilityScope, Composer, Int, Unit> =
        composableLambdaInstance(
            -1872010774,
            false,
            { _: AnimatedVisibilityScope, _: Composer, _: Int -> }
        ) as Function3<AnimatedVisibilityScope, Composer, Int, Unit>
}
