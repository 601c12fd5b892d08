/*
 * Narrows the builder contract so that build returns a device-bound trigger; the remote data
 * source casts map entries to this type when it loads a device's triggers.
 */
package com.norriria.watts.feature.notification.data.source.remote

import com.norriria.watts.common.api.exception.InvalidApiDataException
import com.norriria.watts.feature.notification.data.source.remote.model.NotificationTriggerRemoteModel
import com.norriria.watts.feature.notification.domain.model.DeviceNotificationTrigger

interface DeviceNotificationBuilder : BaseNotificationBuilder {
    @Throws(InvalidApiDataException::class)
    override fun build(remote: NotificationTriggerRemoteModel): DeviceNotificationTrigger
}
