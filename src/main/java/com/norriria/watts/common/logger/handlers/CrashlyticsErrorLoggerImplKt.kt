/*
 * String constant whose value is the same as its name.
 */
@file:JvmName("CrashlyticsErrorLoggerImplKt")

package com.norriria.watts.common.logger.handlers

const val LOGGER_CHRASHLYTICS_ERROR_HANDLER: String = "LOGGER_CHRASHLYTICS_ERROR_HANDLER"
