/*
 * Offers each message or key to the handlers in order and stops at the first one that reports it
 * handled.
 */
package com.norriria.watts.common.logger

class GroupFirstOnlyLogHandler(vararg val handlers: LogHandler) : LogHandler {

    override fun handle(message: Message): Boolean {
        return handlers.any { it.handle(message) }
    }

    override fun setCustomKey(key: String, value: String): Boolean {
        return handlers.any { it.setCustomKey(key, value) }
    }
}
