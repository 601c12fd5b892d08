/*
 * Narrows InputState to string raw values, restating rawValue as a string flow.
 */
package com.norriria.watts.core.common.interaction

import kotlinx.coroutines.flow.Flow

interface StringInputState : InputState<String> {
    override val rawValue: Flow<String>
}
