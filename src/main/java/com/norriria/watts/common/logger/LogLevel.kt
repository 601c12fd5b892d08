package com.norriria.watts.common.logger

/**
 * Enum class for types of logs
 * @param value - integer value of the log level
 */
enum class LogLevel(val value: Int) {
    /**
     * Values are distinct powers of two, so OR-ing levels never collides.
     */
    DEBUG(1),
    INFO(2),
    WARN(4),
    ERROR(8),
    NONE(16)
}
