/*
 * Invoking it pushes a value; its flows report raw value, error and enabled.
 */
package com.norriria.watts.core.common.interaction

import kotlinx.coroutines.flow.Flow

interface InputState<T> : (T) -> Unit {
    val enabled: Flow<Boolean>
    val error: Flow<Throwable?>
    val rawValue: Flow<T>
}
