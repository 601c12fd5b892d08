/*
 * Calls the handler's suspend handle through a function-type cast, passing null.
 */
package app.event.handlers

import com.norriria.watts.feature.event.eventhandlers.LocationUpdateHandler

internal suspend fun LocationUpdateHandler.handleContinuation() = (this::handle as suspend (Any?) -> Any?)(null)
