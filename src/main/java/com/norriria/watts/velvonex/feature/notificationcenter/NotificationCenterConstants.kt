/*
 * Holds the notification center page count as a compile-time constant, inlined wherever it is
 * used.
 */
package com.norriria.watts.velvonex.feature.notificationcenter

const val NOTIFICATION_CENTER_PAGE_COUNT = 10
