/*
 * Marker exception with no message or cause; callers tell it apart by its type alone.
 */
package com.norriria.watts.feature.notificationcenter.domain.model

class NotificationCenterAssociatedDeviceDeletedException : Exception()
