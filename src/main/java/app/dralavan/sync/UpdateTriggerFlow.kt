/*
 * Builds a cold flow that sends an edited location trigger to the remote service with the stored
 * user id. It emits Unit once on success.
 */
package app.dralavan.sync

import com.norriria.watts.core.AuthorizationException
import com.norriria.watts.velvonex.feature.dralavan.data.source.remote.NotificationsRemoteDataSource
import com.norriria.watts.velvonex.feature.dralavan.data.source.remote.model.NotificationTriggerRemoteModel
import com.norriria.watts.velvonex.feature.dralavan.domain.model.LocationNotificationTrigger
import kotlinx.coroutines.flow.flow

internal fun updateTrigger(
    dataSource: NotificationsRemoteDataSource,
    trigger: LocationNotificationTrigger
) = flow {
    // Without stored user details no request is sent and the flow fails with
    // AuthorizationException.
    val userId = dataSource.secureStorage.getUserDetails()?.userId ?: throw AuthorizationException()
    val remoteModel = NotificationTriggerRemoteModel.fromDomainModel(trigger, userId)

    val response = dataSource.notificationTriggerService.updateNotificationTrigger(remoteModel)

    if (response.isSuccessful) {
        emit(Unit)
    } else {
        // Any non-successful response becomes a generic exception whose message holds the response
        // code.
        throw Exception("Update action failed, response code: [${response.code()}]")
    }
}
