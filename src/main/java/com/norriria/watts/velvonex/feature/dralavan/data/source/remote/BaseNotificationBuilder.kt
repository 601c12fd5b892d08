/*
 * Contract for turning one remote notification trigger model into a domain trigger. The data
 * source picks an implementation by rule type and drops the item when build throws.
 */
package com.norriria.watts.velvonex.feature.dralavan.data.source.remote

import com.norriria.watts.common.api.exception.InvalidApiDataException
import com.norriria.watts.velvonex.feature.dralavan.data.source.remote.model.NotificationTriggerRemoteModel
import com.norriria.watts.velvonex.feature.dralavan.domain.model.BaseNotificationTrigger

interface BaseNotificationBuilder {
    @Throws(InvalidApiDataException::class)
    fun build(remote: NotificationTriggerRemoteModel): BaseNotificationTrigger
}
