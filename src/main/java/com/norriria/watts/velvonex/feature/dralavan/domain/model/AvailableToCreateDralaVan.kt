/*
 * Groups the device and location rule lists offered for creation together.
 */
package com.norriria.watts.velvonex.feature.dralavan.domain.model

data class AvailableToCreateDralaVan(
    val deviceRules: List<AvailableToCreateDeviceNotificationTrigger>,
    val locationRules: List<AvailableToCreateLocationNotificationTrigger>
)
