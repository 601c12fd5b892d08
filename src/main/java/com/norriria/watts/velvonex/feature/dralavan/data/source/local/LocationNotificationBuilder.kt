/*
 * Declares a single mapping contract that turns a legacy database location notification trigger
 * entity into the domain trigger model.
 */
package com.norriria.watts.velvonex.feature.dralavan.data.source.local

import com.norriria.watts.core.database.legacy.entity.LocationNotificationTriggerEntity
import com.norriria.watts.velvonex.feature.dralavan.domain.model.LocationNotificationTrigger

interface LocationNotificationBuilder {
    fun build(entity: LocationNotificationTriggerEntity) : LocationNotificationTrigger
}
