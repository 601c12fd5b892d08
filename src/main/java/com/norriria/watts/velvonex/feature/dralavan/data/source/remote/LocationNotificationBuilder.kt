/*
 * Narrows the builder contract to location triggers. getDralaVanForLocation casts the builder
 * found for each rule type to this interface and drops any item whose builder is missing or of
 * another kind.
 */
package com.norriria.watts.velvonex.feature.dralavan.data.source.remote

import com.norriria.watts.common.api.exception.InvalidApiDataException
import com.norriria.watts.velvonex.feature.dralavan.data.source.remote.model.NotificationTriggerRemoteModel
import com.norriria.watts.velvonex.feature.dralavan.domain.model.LocationNotificationTrigger

interface LocationNotificationBuilder: BaseNotificationBuilder {
    @Throws(InvalidApiDataException::class)
    override fun build(remote: NotificationTriggerRemoteModel): LocationNotificationTrigger
}
