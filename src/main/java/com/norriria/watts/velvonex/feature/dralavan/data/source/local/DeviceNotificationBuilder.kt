/*
 * Declares a single mapping contract that turns a legacy database device notification trigger
 * entity into the domain trigger model.
 */
package com.norriria.watts.velvonex.feature.dralavan.data.source.local

import com.norriria.watts.core.database.legacy.entity.DeviceNotificationTriggerEntity
import com.norriria.watts.velvonex.feature.dralavan.domain.model.DeviceNotificationTrigger

interface DeviceNotificationBuilder {
    fun build(entity: DeviceNotificationTriggerEntity) : DeviceNotificationTrigger
}
