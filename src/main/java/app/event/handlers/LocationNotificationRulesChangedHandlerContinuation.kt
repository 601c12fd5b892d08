/*
 * Calls the handler's suspend handle through a function-type cast, passing null as its only
 * argument.
 */
package app.event.handlers

import com.norriria.watts.feature.event.eventhandlers.LocationNotificationRulesChangedHandler

internal suspend fun LocationNotificationRulesChangedHandler.handleContinuation() = (this::handle as suspend (Any?) -> Any?)(null)
