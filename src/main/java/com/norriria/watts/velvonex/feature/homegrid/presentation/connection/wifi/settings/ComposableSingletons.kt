/*
 * Keeps single shared instances of the composable content blocks that the Wi-Fi settings
 * connection screen uses. Each field wraps a ComponentLambda, built from a different integer, in
 * composableLambdaInstance under a fixed integer key, then casts the result to a (Composer, Int)
 * -> Unit function that a composable call can take. Because they are fields of an object, the
 * instances are created once, on first access to the object, and are never reassigned.
 * Recompositions therefore pass the same function reference each time instead of allocating a new
 * lambda.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.settings

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.norriria.watts.velvonex.feature.homegrid.presentation.components.ComponentLambda

/**
 * Cached composable lambdas of the Home Grid Wi-Fi settings connection screen.
 */
@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$HomegridSettingsConnectionWifiScreenKt` {
    internal val `lambda$-1452326497`: (Composer, Int) -> Unit =
        composableLambdaInstance(-1452326497, false, ComponentLambda(4)) as (Composer, Int) -> Unit
    /**
     * The integers do not follow field order: this field takes 3 while the one above takes 4, so
     * code that picks a lambda must use the field name and not its position.
     */
    internal val `lambda$-584831684`: (Composer, Int) -> Unit =
        composableLambdaInstance(-584831684, false, ComponentLambda(3)) as (Composer, Int) -> Unit
    internal val `lambda$-312982260`: (Composer, Int) -> Unit =
        composableLambdaInstance(-312982260, false, ComponentLambda(5)) as (Composer, Int) -> Unit
    internal val `lambda$-328179174`: (Composer, Int) -> Unit =
        composableLambdaInstance(-328179174, false, ComponentLambda(6)) as (Composer, Int) -> Unit
    internal val `lambda$-1970309046`: (Composer, Int) -> Unit =
        composableLambdaInstance(-1970309046, false, ComponentLambda(7)) as (Composer, Int) -> Unit
    internal val `lambda$1383847920`: (Composer, Int) -> Unit =
        composableLambdaInstance(1383847920, false, ComponentLambda(8)) as (Composer, Int) -> Unit
    internal val `lambda$1098097600`: (Composer, Int) -> Unit =
        composableLambdaInstance(1098097600, false, ComponentLambda(9)) as (Composer, Int) -> Unit
    /**
     * From here to the end, each field's ComponentLambda integer is one higher than the one before
     * it, running up to 22.
     */
    internal val `lambda$1850757871`: (Composer, Int) -> Unit =
        composableLambdaInstance(1850757871, false, ComponentLambda(10)) as (Composer, Int) -> Unit
    internal val `lambda$208627999`: (Composer, Int) -> Unit =
        composableLambdaInstance(208627999, false, ComponentLambda(11)) as (Composer, Int) -> Unit
    internal val `lambda$-1758999858`: (Composer, Int) -> Unit =
        composableLambdaInstance(-1758999858, false, ComponentLambda(12)) as (Composer, Int) -> Unit
    internal val `lambda$-1487150434`: (Composer, Int) -> Unit =
        composableLambdaInstance(-1487150434, false, ComponentLambda(13)) as (Composer, Int) -> Unit
    internal val `lambda$-550007747`: (Composer, Int) -> Unit =
        composableLambdaInstance(-550007747, false, ComponentLambda(14)) as (Composer, Int) -> Unit
    internal val `lambda$-278158323`: (Composer, Int) -> Unit =
        composableLambdaInstance(-278158323, false, ComponentLambda(15)) as (Composer, Int) -> Unit
    /**
     * Every composableLambdaInstance key differs from the others, and each key stays paired with
     * its own field.
     */
    internal val `lambda$-293355237`: (Composer, Int) -> Unit =
        composableLambdaInstance(-293355237, false, ComponentLambda(16)) as (Composer, Int) -> Unit
    internal val `lambda$-1935485109`: (Composer, Int) -> Unit =
        composableLambdaInstance(-1935485109, false, ComponentLambda(17)) as (Composer, Int) -> Unit
    internal val `lambda$1418671857`: (Composer, Int) -> Unit =
        composableLambdaInstance(1418671857, false, ComponentLambda(18)) as (Composer, Int) -> Unit
    internal val `lambda$1132921537`: (Composer, Int) -> Unit =
        composableLambdaInstance(1132921537, false, ComponentLambda(19)) as (Composer, Int) -> Unit
    internal val `lambda$1885581808`: (Composer, Int) -> Unit =
        composableLambdaInstance(1885581808, false, ComponentLambda(20)) as (Composer, Int) -> Unit
    internal val `lambda$243451936`: (Composer, Int) -> Unit =
        composableLambdaInstance(243451936, false, ComponentLambda(21)) as (Composer, Int) -> Unit
    /**
     * Last of the twenty fields, covering the integers 3 through 22 with each used exactly once.
     */
    internal val `lambda$-1724175921`: (Composer, Int) -> Unit =
        composableLambdaInstance(-1724175921, false, ComponentLambda(22)) as (Composer, Int) -> Unit
}
