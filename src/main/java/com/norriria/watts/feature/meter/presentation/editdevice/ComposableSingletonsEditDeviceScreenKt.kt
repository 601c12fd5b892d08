/*
 * Holds ten composable lambdas as singleton fields, so the edit device screen can reuse one
 * instance of each instead of building a new lambda on every call. Each lambda has an empty body
 * and ignores its arguments, so calling any of them emits no UI. Four take only a Composer and an
 * Int. Six also take a LazyItemScope receiver, which fits them to lazy list item content. Each is
 * created through composableLambdaInstance with its own integer key and false as the second
 * argument, then cast to its plain function type.
 */
package com.norriria.watts.feature.meter.presentation.editdevice

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Composable lambdas shared by the edit device screen
@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$EditDeviceScreenKt` {

    /**
     * Composer and Int are the two extra parameters that every composable call receives. The cast
     * narrows the returned instance to Function2 so that callers can pass it as a no-argument
     * composable.
     */
    internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -514032472,
        false,
        { _: Composer, _: Int -> }
    ) as Function2<Composer, Int, Unit>

    /**
     * LazyItemScope is the receiver type of lazy list item content, which is why this lambda and
     * the next five are typed as Function3.
     */
    internal val lambda_2: Function3<LazyItemScope, Composer, Int, Unit> = composableLambdaInstance(
        -104191095,
        false,
        { _: LazyItemScope, _: Composer, _: Int -> }
    ) as Function3<LazyItemScope, Composer, Int, Unit>

    internal val lambda_3: Function3<LazyItemScope, Composer, Int, Unit> = composableLambdaInstance(
        1135221312,
        false,
        { _: LazyItemScope, _: Composer, _: Int -> }
    ) as Function3<LazyItemScope, Composer, Int, Unit>

    internal val lambda_4: Function3<LazyItemScope, Composer, Int, Unit> = composableLambdaInstance(
        1789528128,
        false,
        { _: LazyItemScope, _: Composer, _: Int -> }
    ) as Function3<LazyItemScope, Composer, Int, Unit>

    internal val lambda_5: Function3<LazyItemScope, Composer, Int, Unit> = composableLambdaInstance(
        -1136057033,
        false,
        { _: LazyItemScope, _: Composer, _: Int -> }
    ) as Function3<LazyItemScope, Composer, Int, Unit>

    internal val lambda_6: Function3<LazyItemScope, Composer, Int, Unit> = composableLambdaInstance(
        952733185,
        false,
        { _: LazyItemScope, _: Composer, _: Int -> }
    ) as Function3<LazyItemScope, Composer, Int, Unit>

    internal val lambda_7: Function3<LazyItemScope, Composer, Int, Unit> = composableLambdaInstance(
        -1972851976,
        false,
        { _: LazyItemScope, _: Composer, _: Int -> }
    ) as Function3<LazyItemScope, Composer, Int, Unit>

    /**
     * lambda_8 through lambda_10 have the same no-receiver shape as lambda_1 and differ only in
     * their keys.
     */
    internal val lambda_8: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1513932915,
        false,
        { _: Composer, _: Int -> }
    ) as Function2<Composer, Int, Unit>

    internal val lambda_9: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1528587254,
        false,
        { _: Composer, _: Int -> }
    ) as Function2<Composer, Int, Unit>

    internal val lambda_10: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1324494800,
        false,
        { _: Composer, _: Int -> }
    ) as Function2<Composer, Int, Unit>
}
