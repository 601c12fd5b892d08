/*
 * Shared compile-time constant for the notification center's page count, set to ten.
 */
package com.norriria.watts.feature.notificationcenter

const val NOTIFICATION_CENTER_PAGE_COUNT = 10
