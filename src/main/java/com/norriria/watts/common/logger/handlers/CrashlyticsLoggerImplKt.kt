/*
 * Constant string; its value repeats its own name exactly.
 */
@file:JvmName("CrashlyticsLoggerImplKt")

package com.norriria.watts.common.logger.handlers

const val LOGGER_CHRASHLYTICS_LOGS_HANDLER: String = "LOGGER_CHRASHLYTICS_LOGS_HANDLER"
