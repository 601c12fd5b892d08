/*
 * Groups the device entries and location entries into the single value that the repository emits.
 */
package com.norriria.watts.feature.notification.domain.model

data class AvailableToCreateDralaVan(
    val deviceRules: List<AvailableToCreateDeviceNotificationTrigger>,
    val locationRules: List<AvailableToCreateLocationNotificationTrigger>,
)
