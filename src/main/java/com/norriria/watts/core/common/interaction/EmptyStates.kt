package com.norriria.watts.core.common.interaction

import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow

/** Input state that never has a value, an error or an enabled flag; typing is ignored. */
class EmptyInputState<T> : InputState<T> {
    override val enabled: Flow<Boolean> = emptyFlow()
    override val error: Flow<Throwable?> = emptyFlow()
    override val rawValue: Flow<T> = emptyFlow()
    override fun invoke(value: T) = Unit
}

/** String input state that never has a value, an error or an enabled flag; typing is ignored. */
object EmptyStringInputState : StringInputState {
    override val enabled: Flow<Boolean> = emptyFlow()
    override val error: Flow<Throwable?> = emptyFlow()
    override val rawValue: Flow<String> = emptyFlow()
    override fun invoke(value: String) = Unit
}

/** Action that runs block on each invocation, outside any view model scope. */
fun SimpleAction(block: suspend () -> Unit): Action<Unit> =
    Action(CoroutineScope(EmptyCoroutineContext), { handler(flow { emit(block()) }) })

/** Event with no sources, so it never fires. */
fun SimpleEvent(): Event<Unit> = Event(CoroutineScope(EmptyCoroutineContext))
