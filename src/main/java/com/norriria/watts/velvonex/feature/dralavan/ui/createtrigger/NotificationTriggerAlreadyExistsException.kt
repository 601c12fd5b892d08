/*
 * Thrown when the exists check reports the trigger as already present.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger

class NotificationTriggerAlreadyExistsException : Exception()
