/*
 * Turns stored device and location trigger entities into domain triggers, dropping and logging any
 * entity whose conversion throws.
 */
package dralavan.local.continuations

import com.norriria.watts.core.database.legacy.entity.DeviceNotificationTriggerEntity
import com.norriria.watts.core.database.legacy.entity.LocationNotificationTriggerEntity
import com.norriria.watts.velvonex.feature.dralavan.data.source.local.DralaVanLocalDataSource

/**
 * Device triggers come first, then location ones; for example, 3 device rows with one failing plus
 * 2 location rows give 4 triggers.
 */
fun mergeTriggers(pair: Pair<List<DeviceNotificationTriggerEntity>, List<LocationNotificationTriggerEntity>>, dataSource: DralaVanLocalDataSource) = pair.first.mapNotNull { entity ->
    try {
        dataSource.toDeviceNotificationTrigger(entity)
    } catch (e: Exception) {
        dataSource.logger.e("NotificationsLocalDataSource", e)
        null
    }
} + pair.second.mapNotNull {
    try {
        dataSource.toLocationNotificationTrigger(it)
    } catch (e: Exception) {
        dataSource.logger.e("NotificationsLocalDataSource", e)
        null
    }
}
