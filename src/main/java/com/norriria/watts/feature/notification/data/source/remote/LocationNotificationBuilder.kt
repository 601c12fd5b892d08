/*
 * Narrows the builder contract so that build returns a location-bound trigger; the remote data
 * source casts map entries to this type when it loads a location's triggers.
 */
package com.norriria.watts.feature.notification.data.source.remote

import com.norriria.watts.common.api.exception.InvalidApiDataException
import com.norriria.watts.feature.notification.data.source.remote.model.NotificationTriggerRemoteModel
import com.norriria.watts.feature.notification.domain.model.LocationNotificationTrigger

interface LocationNotificationBuilder : BaseNotificationBuilder {
    @Throws(InvalidApiDataException::class)
    override fun build(remote: NotificationTriggerRemoteModel): LocationNotificationTrigger
}
