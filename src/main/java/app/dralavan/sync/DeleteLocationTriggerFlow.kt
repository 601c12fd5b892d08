/*
 * Builds a cold flow that, once collected, asks the remote trigger service to delete a location
 * trigger by its rule type and location id. It emits Unit once on success and throws otherwise.
 */
package app.dralavan.sync

import com.norriria.watts.velvonex.feature.dralavan.data.source.remote.NotificationsRemoteDataSource
import com.norriria.watts.velvonex.feature.dralavan.data.source.remote.model.NotificationTriggerRemoteModel
import com.norriria.watts.velvonex.feature.dralavan.domain.model.LocationNotificationTrigger
import kotlinx.coroutines.flow.flow

internal fun deleteLocationTrigger(
    dataSource: NotificationsRemoteDataSource,
    trigger: LocationNotificationTrigger
) = flow {
    // Only the rule type is needed for deletion, so the user id is a placeholder
    val remoteModel = NotificationTriggerRemoteModel.fromDomainModel(trigger, "user-id-not-important")

    val response = dataSource.notificationTriggerService.deleteLocationNotificationTrigger(
        remoteModel.ruleType,
        trigger.location.id
    )

    if (response.isSuccessful) {
        emit(Unit)
    } else {
        // A failed response ends the flow with an exception carrying the response code, so
        // collectors must catch it.
        throw Exception("Removal failed, response code: [${response.code()}]")
    }
}
