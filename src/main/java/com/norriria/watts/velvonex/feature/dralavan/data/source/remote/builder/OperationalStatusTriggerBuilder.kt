/*
 * Turns a remote heating operational-status rule into an OperationalStatusTrigger. Only the daily
 * rule type is accepted.
 */
package com.norriria.watts.velvonex.feature.dralavan.data.source.remote.builder

import com.norriria.watts.common.api.exception.InvalidApiDataException
import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.velvonex.feature.dralavan.data.source.remote.DeviceNotificationBuilder
import com.norriria.watts.velvonex.feature.dralavan.data.source.remote.model.NotificationTriggerRemoteModel
import com.norriria.watts.velvonex.feature.dralavan.data.source.remote.model.NotificationTriggerTypeRemote
import com.norriria.watts.velvonex.feature.dralavan.domain.model.DeviceNotificationTrigger
import com.norriria.watts.velvonex.feature.dralavan.domain.model.heating.OperationalStatusTrigger
import com.norriria.watts.velvonex.feature.dralavan.domain.model.heating.OperationalStatusTriggerType

/**
 * Builder that handles building [OperationalStatusTrigger] based on
 * remote notifications event type. Throws in case of mandatory fields missing in data
 */
class OperationalStatusTriggerBuilder : DeviceNotificationBuilder {
    @Throws(InvalidApiDataException::class)
    override fun build(remote: NotificationTriggerRemoteModel): DeviceNotificationTrigger {
        // isActive and deviceId must both be present, or InvalidApiDataException is thrown. These
        // checks let both fields be used as non-null below.
        if (remote.isActive == null) {
            throw InvalidApiDataException("isActive field missing in notification response")
        }
        if (remote.deviceId == null) {
            throw InvalidApiDataException("locationId field missing in notification response")
        }

        // Only HeatingOperationalDailyStatus builds a trigger, passing DAILY, the device id and
        // isActive positionally. Every other rule type throws IllegalArgumentException, which
        // getDralaVanForDevice catches and logs, then drops the item.
        return when (remote.ruleType) {
            NotificationTriggerTypeRemote.HeatingOperationalDailyStatus -> {
                OperationalStatusTrigger(
                    OperationalStatusTriggerType.DAILY,
                    DeviceId(remote.deviceId!!),
                    remote.isActive
                )
            }
            else -> throw IllegalArgumentException(
                "Unsupported OperationalStatusRule notification type [${remote.ruleType.name}]"
            )
        }
    }
}
