package com.norriria.watts.common.logger

class GroupLogHandler(vararg val handlers: LogHandler) : LogHandler {

    // Every handler is called; the result is true if at least one handled it.
    override fun handle(message: Message): Boolean {
        var handled = false
        // The call comes before `|| handled` so that short-circuiting never skips a handler once
        // handled is true.
        handlers.forEach { handled = it.handle(message) || handled }
        return handled
    }

    override fun setCustomKey(key: String, value: String): Boolean {
        var handled = false
        handlers.forEach { handled = it.setCustomKey(key, value) || handled }
        return handled
    }
}
