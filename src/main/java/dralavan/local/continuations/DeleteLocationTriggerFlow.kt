/*
 * Returns a cold flow that deletes a location trigger's row when collected and then emits Unit
 * once.
 */
package dralavan.local.continuations

import com.norriria.watts.velvonex.feature.dralavan.data.source.local.DralaVanLocalDataSource
import com.norriria.watts.velvonex.feature.dralavan.domain.model.LocationNotificationTrigger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun deleteLocationTriggerFlow(dataSource: DralaVanLocalDataSource, trigger: LocationNotificationTrigger): Flow<Unit> = flow {
    // with(dataSource) brings the data source's toEntity extension into scope.
    dataSource.locationTriggersDao.deleteNotificationRule(with(dataSource) { trigger.toEntity() })
    emit(Unit)
}
