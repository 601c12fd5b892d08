/*
 * Exception for a notification trigger that could not be created, carrying a message.
 */
package com.norriria.watts.velvonex.feature.dralavan.domain

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
class UnableToCreateNotificationTriggerException(msg: String) : Exception(msg)
