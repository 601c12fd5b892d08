/*
 * Keeps seven empty composable bodies. Each one is built once, when this object is first touched,
 * and is then reused as the same instance. None of them reads its Composer or Int argument, so
 * invoking any of them emits no UI.
 */
package com.norriria.watts.core.ui.components.buttons

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Shared composable lambda instances, created once and reused across recompositions.
@Suppress("UNCHECKED_CAST")
internal object `ComposableSingletons$VelvoNexButtonKt` {

    /**
     * The integer key passed to composableLambdaInstance equals the number in the field name, and
     * false turns tracking off. The cast lets callers invoke the result as a plain function of
     * Composer and Int.
     */
    internal val `lambda$2103769854`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(2103769854, false, { _: Composer, _: Int -> }) as Function2<Composer, Int, Unit>

    internal val `lambda$120100180`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(120100180, false, { _: Composer, _: Int -> }) as Function2<Composer, Int, Unit>

    internal val `lambda$1683289252`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1683289252, false, { _: Composer, _: Int -> }) as Function2<Composer, Int, Unit>

    internal val `lambda$1927275272`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1927275272, false, { _: Composer, _: Int -> }) as Function2<Composer, Int, Unit>

    internal val `lambda$-1615158645`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1615158645, false, { _: Composer, _: Int -> }) as Function2<Composer, Int, Unit>

    internal val `lambda$-1553255634`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1553255634, false, { _: Composer, _: Int -> }) as Function2<Composer, Int, Unit>

    internal val `lambda$503612932`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(503612932, false, { _: Composer, _: Int -> }) as Function2<Composer, Int, Unit>
}
