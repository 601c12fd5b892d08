/*
 * Turns a map of device entities to their subscriptions into a pair: the device domain model and
 * an immutable list of its subscriptions mapped to domain form.
 */
package app.flow2

import com.norriria.watts.core.database.entity.device.DeviceEntity
import com.norriria.watts.core.database.entity.device.SubscriptionEntity
import com.norriria.watts.velvonex.feature.user.data.source.toDomain
import com.norriria.watts.velvonex.feature.user.data.source.toDomainModel
import kotlinx.collections.immutable.toImmutableList

/**
 * Only the first entry is used; first() throws NoSuchElementException on an empty map.
 */
internal fun deviceSubscriptionsMapper(deviceMap: Map<DeviceEntity, List<SubscriptionEntity>>) =
    deviceMap.entries.first().let { (device, subscriptions) ->
        device.toDomainModel() to subscriptions
            .map { subscription -> subscription.toDomain() }
            .toImmutableList()
    }
