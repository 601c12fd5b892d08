/*
 * Logcat tag for the console handler's custom key/value lines.
 */
@file:JvmName("ConsoleLoggerImplKt")

package com.norriria.watts.common.logger.handlers

const val LOGGER_CONSOLE_HANDLER: String = "LOGGER_CONSOLE_HANDLER"
