/*
 * Builds a ViewModel's UI state as a StateFlow from one to nine source flows. Every public
 * produceUiState overload lists its typed flows in argument order and hands them to the private
 * produce, which combines them into an untyped array. The overload then casts each slot back by
 * index before calling block, so position i in the list must be the flow whose type is T(i+1). By
 * default the state lives in viewModelScope, and WhileSubscribed(5_000) keeps the upstream running
 * for five seconds after the last collector leaves, so a quick resubscribe reuses the combined
 * flows instead of restarting them.
 */
package com.norriria.watts.util.flow

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norriria.watts.core.common.interaction.Action
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

/**
 * The produceUiState overloads combine their flows into a StateFlow of UI state, mapping each new
 * set of values through block; initialValue is held until every flow has emitted. An action is
 * read through its status, so a result it sent before the state was subscribed is not lost.
 */
private fun <R> ViewModel.produce(
    flows: List<Flow<*>>,
    initialValue: R,
    scope: CoroutineScope,
    started: SharingStarted,
    block: suspend (Array<Any?>) -> R,
): StateFlow<R> = combine(flows.map { (it as? Action<*>)?.status ?: it }) { values -> block(values) }.stateIn(scope, started, initialValue)

/**
 * The single-flow form still goes through combine: with flow1 emitting 3 and block { it * 2 }, the
 * state reads initialValue and then 6. If flow1 is an Action, values[0] is taken from its status
 * flow, and that is the value cast to T1.
 */
@Suppress("UNCHECKED_CAST")
fun <T1, R> ViewModel.produceUiState(
    flow1: Flow<T1>,
    initialValue: R,
    scope: CoroutineScope = viewModelScope,
    started: SharingStarted = SharingStarted.WhileSubscribed(5_000),
    block: suspend (T1) -> R,
): StateFlow<R> = produce(listOf(flow1), initialValue, scope, started) { values -> block(values[0] as T1) }

/**
 * Two flows: block is called again whenever either flow emits, paired with the other's latest
 * value. For example, flow1 at 1 and flow2 moving from "a" to "b" gives block(1, "a") and then
 * block(1, "b"), as long as block keeps up and combine skips neither.
 */
@Suppress("UNCHECKED_CAST")
fun <T1, T2, R> ViewModel.produceUiState(
    flow1: Flow<T1>,
    flow2: Flow<T2>,
    initialValue: R,
    scope: CoroutineScope = viewModelScope,
    started: SharingStarted = SharingStarted.WhileSubscribed(5_000),
    block: suspend (T1, T2) -> R,
): StateFlow<R> = produce(listOf(flow1, flow2), initialValue, scope, started) { values -> block(values[0] as T1, values[1] as T2) }

/**
 * Three flows: values[2] holds flow3's latest value. It is an unchecked cast to T3, so a mismatch
 * surfaces only where block uses the value.
 */
@Suppress("UNCHECKED_CAST")
fun <T1, T2, T3, R> ViewModel.produceUiState(
    flow1: Flow<T1>,
    flow2: Flow<T2>,
    flow3: Flow<T3>,
    initialValue: R,
    scope: CoroutineScope = viewModelScope,
    started: SharingStarted = SharingStarted.WhileSubscribed(5_000),
    block: suspend (T1, T2, T3) -> R,
): StateFlow<R> = produce(listOf(flow1, flow2, flow3), initialValue, scope, started) { values -> block(values[0] as T1, values[1] as T2, values[2] as T3) }

/**
 * Four flows: the order of this listOf fixes the indices 0 to 3 that block's arguments are read
 * from.
 */
@Suppress("UNCHECKED_CAST")
fun <T1, T2, T3, T4, R> ViewModel.produceUiState(
    flow1: Flow<T1>,
    flow2: Flow<T2>,
    flow3: Flow<T3>,
    flow4: Flow<T4>,
    initialValue: R,
    scope: CoroutineScope = viewModelScope,
    started: SharingStarted = SharingStarted.WhileSubscribed(5_000),
    block: suspend (T1, T2, T3, T4) -> R,
): StateFlow<R> = produce(listOf(flow1, flow2, flow3, flow4), initialValue, scope, started) { values -> block(values[0] as T1, values[1] as T2, values[2] as T3, values[3] as T4) }

/**
 * Five flows, read from indices 0 to 4. The scope and started defaults are the same in every
 * overload.
 */
@Suppress("UNCHECKED_CAST")
fun <T1, T2, T3, T4, T5, R> ViewModel.produceUiState(
    flow1: Flow<T1>,
    flow2: Flow<T2>,
    flow3: Flow<T3>,
    flow4: Flow<T4>,
    flow5: Flow<T5>,
    initialValue: R,
    scope: CoroutineScope = viewModelScope,
    started: SharingStarted = SharingStarted.WhileSubscribed(5_000),
    block: suspend (T1, T2, T3, T4, T5) -> R,
): StateFlow<R> = produce(listOf(flow1, flow2, flow3, flow4, flow5), initialValue, scope, started) { values -> block(values[0] as T1, values[1] as T2, values[2] as T3, values[3] as T4, values[4] as T5) }

/**
 * Six flows, read from indices 0 to 5. Passing a custom scope also moves where combine and block
 * run.
 */
@Suppress("UNCHECKED_CAST")
fun <T1, T2, T3, T4, T5, T6, R> ViewModel.produceUiState(
    flow1: Flow<T1>,
    flow2: Flow<T2>,
    flow3: Flow<T3>,
    flow4: Flow<T4>,
    flow5: Flow<T5>,
    flow6: Flow<T6>,
    initialValue: R,
    scope: CoroutineScope = viewModelScope,
    started: SharingStarted = SharingStarted.WhileSubscribed(5_000),
    block: suspend (T1, T2, T3, T4, T5, T6) -> R,
): StateFlow<R> = produce(listOf(flow1, flow2, flow3, flow4, flow5, flow6), initialValue, scope, started) { values -> block(values[0] as T1, values[1] as T2, values[2] as T3, values[3] as T4, values[4] as T5, values[5] as T6) }

/**
 * Seven flows, read from indices 0 to 6. Passing SharingStarted.Eagerly instead keeps the combined
 * state current even with no collector.
 */
@Suppress("UNCHECKED_CAST")
fun <T1, T2, T3, T4, T5, T6, T7, R> ViewModel.produceUiState(
    flow1: Flow<T1>,
    flow2: Flow<T2>,
    flow3: Flow<T3>,
    flow4: Flow<T4>,
    flow5: Flow<T5>,
    flow6: Flow<T6>,
    flow7: Flow<T7>,
    initialValue: R,
    scope: CoroutineScope = viewModelScope,
    started: SharingStarted = SharingStarted.WhileSubscribed(5_000),
    block: suspend (T1, T2, T3, T4, T5, T6, T7) -> R,
): StateFlow<R> = produce(listOf(flow1, flow2, flow3, flow4, flow5, flow6, flow7), initialValue, scope, started) { values -> block(values[0] as T1, values[1] as T2, values[2] as T3, values[3] as T4, values[4] as T5, values[5] as T6, values[6] as T7) }

/**
 * Eight flows, read from indices 0 to 7. Because block is suspend, it may await work before each
 * new state is published.
 */
@Suppress("UNCHECKED_CAST")
fun <T1, T2, T3, T4, T5, T6, T7, T8, R> ViewModel.produceUiState(
    flow1: Flow<T1>,
    flow2: Flow<T2>,
    flow3: Flow<T3>,
    flow4: Flow<T4>,
    flow5: Flow<T5>,
    flow6: Flow<T6>,
    flow7: Flow<T7>,
    flow8: Flow<T8>,
    initialValue: R,
    scope: CoroutineScope = viewModelScope,
    started: SharingStarted = SharingStarted.WhileSubscribed(5_000),
    block: suspend (T1, T2, T3, T4, T5, T6, T7, T8) -> R,
): StateFlow<R> = produce(listOf(flow1, flow2, flow3, flow4, flow5, flow6, flow7, flow8), initialValue, scope, started) { values -> block(values[0] as T1, values[1] as T2, values[2] as T3, values[3] as T4, values[4] as T5, values[5] as T6, values[6] as T7, values[7] as T8) }

/**
 * Nine flows, read from indices 0 to 8; this is the most any overload here takes.
 */
@Suppress("UNCHECKED_CAST")
fun <T1, T2, T3, T4, T5, T6, T7, T8, T9, R> ViewModel.produceUiState(
    flow1: Flow<T1>,
    flow2: Flow<T2>,
    flow3: Flow<T3>,
    flow4: Flow<T4>,
    flow5: Flow<T5>,
    flow6: Flow<T6>,
    flow7: Flow<T7>,
    flow8: Flow<T8>,
    flow9: Flow<T9>,
    initialValue: R,
    scope: CoroutineScope = viewModelScope,
    started: SharingStarted = SharingStarted.WhileSubscribed(5_000),
    block: suspend (T1, T2, T3, T4, T5, T6, T7, T8, T9) -> R,
): StateFlow<R> = produce(listOf(flow1, flow2, flow3, flow4, flow5, flow6, flow7, flow8, flow9), initialValue, scope, started) { values -> block(values[0] as T1, values[1] as T2, values[2] as T3, values[3] as T4, values[4] as T5, values[5] as T6, values[6] as T7, values[7] as T8, values[8] as T9) }
