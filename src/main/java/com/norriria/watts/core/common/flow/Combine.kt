@file:JvmName("CombineKt")

package com.norriria.watts.core.common.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine as flowCombine

/** Typed combine of three flows; emits once every flow has emitted, then on each new value. */
fun <T1, T2, T3, R> combine(
    flow: Flow<T1>,
    flow2: Flow<T2>,
    flow3: Flow<T3>,
    transform: suspend (T1, T2, T3) -> R,
): Flow<R> = flowCombine(flow, flow2, flow3, transform)

/** Typed combine of six flows, which kotlinx offers only as an array of values. */
@Suppress("UNCHECKED_CAST")
fun <T1, T2, T3, T4, T5, T6, R> combine(
    flow: Flow<T1>,
    flow2: Flow<T2>,
    flow3: Flow<T3>,
    flow4: Flow<T4>,
    flow5: Flow<T5>,
    flow6: Flow<T6>,
    transform: suspend (T1, T2, T3, T4, T5, T6) -> R,
): Flow<R> = flowCombine(flow, flow2, flow3, flow4, flow5, flow6) { values ->
    transform(
        values[0] as T1,
        values[1] as T2,
        values[2] as T3,
        values[3] as T4,
        values[4] as T5,
        values[5] as T6,
    )
}
