/*
 * An Exception with no message or cause, so its type alone signals the error.
 */
package com.norriria.watts.feature.notification.domain.exception

class ThresholdNotEnteredException : Exception()
