/*
 * Calls the handler's suspend handle through a function-type cast, passing null.
 */
package app.event.handlers

import com.norriria.watts.feature.event.eventhandlers.LocationDeleteHandler

internal suspend fun LocationDeleteHandler.handleContinuation() = (this::handle as suspend (Any?) -> Any?)(null)
