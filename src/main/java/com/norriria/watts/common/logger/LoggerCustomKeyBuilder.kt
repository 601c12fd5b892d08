/*
 * Builds a key string from the custom key's title plus underscore-joined parts, through chained
 * add calls followed by build.
 */
package com.norriria.watts.common.logger

class LoggerCustomKeyBuilder internal constructor(loggerCustomKey: LoggerCustomKey) {

    private val builder: StringBuilder = StringBuilder(loggerCustomKey.title)

    fun add(part: String): LoggerCustomKeyBuilder {
        // Blank parts append _???, so add("a").add(" ") gives title_a_???.
        if (part.isBlank()) {
            builder.append("_???")
        } else {
            builder.append("_${part}")
        }

        return this
    }

    fun build(): String {
        return builder.toString()
    }
}
