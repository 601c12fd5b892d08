/*
 * Narrows the builder contract to device triggers. getDralaVanForDevice casts each looked-up
 * builder to this type and skips any item whose builder is not one.
 */
package com.norriria.watts.velvonex.feature.dralavan.data.source.remote

import com.norriria.watts.common.api.exception.InvalidApiDataException
import com.norriria.watts.velvonex.feature.dralavan.data.source.remote.model.NotificationTriggerRemoteModel
import com.norriria.watts.velvonex.feature.dralavan.domain.model.DeviceNotificationTrigger

interface DeviceNotificationBuilder: BaseNotificationBuilder {
    @Throws(InvalidApiDataException::class)
    override fun build(remote: NotificationTriggerRemoteModel): DeviceNotificationTrigger
}
