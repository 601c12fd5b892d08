@file:JvmName("ActionKt")

package com.norriria.watts.core.common.interaction

import com.norriria.watts.core.common.result.Result
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter

/**
 * The empty context names no dispatcher, so launches run on Dispatchers.Default.
 */
fun NoOpAction(): Action<Unit> = Action(CoroutineScope(EmptyCoroutineContext), { handler {
    Result.Success(Unit)
}})

fun <T> Flow<T>.byAction(scope: CoroutineScope): Action<T> = Action(scope, { handler(this@byAction) })

/** Error state that holds this action's latest failure. */
fun Action<*>.byError(): Error = Error(scope, this)

/** Action over a flow of results: a success is the action's value, an error its failure. */
@JvmName("byResultAction")
fun <T> Flow<Result<T>>.byAction(scope: CoroutineScope): Action<T> =
    Action(scope, { handler(this@byAction.filter { it !is Result.Loading }) { it } })
