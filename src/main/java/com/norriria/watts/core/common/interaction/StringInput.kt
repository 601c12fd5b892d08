/*
 * An Input whose raw values are strings, also exposed as a StringInputState.
 */
package com.norriria.watts.core.common.interaction

import kotlinx.coroutines.CoroutineScope

class StringInput<T>(
    scope: CoroutineScope,
    block: InputConfig<String, T>.() -> Unit
) : Input<String, T>(scope, block), StringInputState
