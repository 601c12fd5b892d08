/*
 * Defines the contract for turning one backend notification rule record into a domain trigger, and
 * reports malformed records through InvalidApiDataException.
 */
package com.norriria.watts.feature.notification.data.source.remote

import com.norriria.watts.common.api.exception.InvalidApiDataException
import com.norriria.watts.feature.notification.data.source.remote.model.NotificationTriggerRemoteModel
import com.norriria.watts.feature.notification.domain.model.BaseNotificationTrigger

interface BaseNotificationBuilder {
    @Throws(InvalidApiDataException::class)
    fun build(remote: NotificationTriggerRemoteModel): BaseNotificationTrigger
}
