/*
 * Adds an initial value that each collector receives before any upstream values, including a
 * nullable variant.
 */
package com.norriria.watts.util.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onStart

fun <T> Flow<T>.withDefault(value: T): Flow<T> = onStart { emit(value) }
fun <T> Flow<T>.withDefaultNull(): Flow<T?> = withDefault(null)
