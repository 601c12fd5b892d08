/*
 * A device notification trigger type for operational status, with a single DAILY kind.
 */
package com.norriria.watts.velvonex.feature.dralavan.domain.model.heating

import com.norriria.watts.velvonex.feature.dralavan.domain.model.DeviceNotificationTriggerType

enum class OperationalStatusTriggerType : DeviceNotificationTriggerType {
    DAILY
}
