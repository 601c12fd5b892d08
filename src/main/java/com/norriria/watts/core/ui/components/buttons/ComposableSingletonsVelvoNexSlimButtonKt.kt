/*
 * Supplies seven composable lambdas whose bodies are empty, so invoking any of them with a
 * Composer and an Int produces no composition output. Every instance is a val on a singleton
 * object, so all callers share one object per field.
 */
package com.norriria.watts.core.ui.components.buttons

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Shared composable lambda instances, created once and reused across recompositions.
@Suppress("UNCHECKED_CAST")
internal object `ComposableSingletons$VelvoNexSlimButtonKt` {

    /**
     * Built with the number in its name as the key and with tracking disabled. It is then cast so
     * it can be called directly as a two-argument function returning Unit.
     */
    internal val `lambda$-1728406972`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1728406972, false, { _: Composer, _: Int -> }) as Function2<Composer, Int, Unit>

    internal val `lambda$1581067316`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1581067316, false, { _: Composer, _: Int -> }) as Function2<Composer, Int, Unit>

    internal val `lambda$53450154`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(53450154, false, { _: Composer, _: Int -> }) as Function2<Composer, Int, Unit>

    internal val `lambda$-1720963928`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1720963928, false, { _: Composer, _: Int -> }) as Function2<Composer, Int, Unit>

    internal val `lambda$-2025132181`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-2025132181, false, { _: Composer, _: Int -> }) as Function2<Composer, Int, Unit>

    internal val `lambda$-169412146`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-169412146, false, { _: Composer, _: Int -> }) as Function2<Composer, Int, Unit>

    internal val `lambda$2033267274`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(2033267274, false, { _: Composer, _: Int -> }) as Function2<Composer, Int, Unit>
}
