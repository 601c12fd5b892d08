/*
 * Provides seven no-op composable lambdas. They are created when this object is initialized and
 * then shared by every reference. Each body discards both of its arguments, so calling one draws
 * nothing and reads no state.
 */
package com.norriria.watts.core.ui.components.buttons

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Shared composable lambda instances, created once and reused across recompositions.
@Suppress("UNCHECKED_CAST")
internal object `ComposableSingletons$VelvoNexMediumButtonKt` {

    /**
     * composableLambdaInstance receives the field's numeric suffix as its key and false as its
     * tracking flag. The unchecked cast, allowed by the class-level suppression, exposes the
     * result as Function2<Composer, Int, Unit>.
     */
    internal val `lambda$889029396`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(889029396, false, { _: Composer, _: Int -> }) as Function2<Composer, Int, Unit>

    internal val `lambda$373189108`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(373189108, false, { _: Composer, _: Int -> }) as Function2<Composer, Int, Unit>

    internal val `lambda$-1228710150`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1228710150, false, { _: Composer, _: Int -> }) as Function2<Composer, Int, Unit>

    internal val `lambda$-162726040`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-162726040, false, { _: Composer, _: Int -> }) as Function2<Composer, Int, Unit>

    internal val `lambda$-332169365`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-332169365, false, { _: Composer, _: Int -> }) as Function2<Composer, Int, Unit>

    internal val `lambda$524884750`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(524884750, false, { _: Composer, _: Int -> }) as Function2<Composer, Int, Unit>

    internal val `lambda$-504483430`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-504483430, false, { _: Composer, _: Int -> }) as Function2<Composer, Int, Unit>
}
