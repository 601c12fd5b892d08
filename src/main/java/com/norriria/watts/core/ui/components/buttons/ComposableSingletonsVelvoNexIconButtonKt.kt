package com.norriria.watts.core.ui.components.buttons

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Shared composable lambda instances, created once and reused across recompositions.
@Suppress("UNCHECKED_CAST")
internal object `ComposableSingletons$VelvoNexIconButtonKt` {

    /**
     * The key identifies this lambda's group. False leaves it untracked, and the body emits
     * nothing.
     */
    internal val `lambda$-2102593265`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-2102593265, false, { _: Composer, _: Int -> }) as Function2<Composer, Int, Unit>
}
