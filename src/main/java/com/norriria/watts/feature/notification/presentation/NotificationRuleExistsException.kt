/*
 * Exception signalling that a notification rule already exists; it carries no message or cause.
 */
package com.norriria.watts.feature.notification.presentation

class NotificationRuleExistsException: Exception()
