/*
 * Builds a cold flow that sends an edited device trigger to the remote service. It reads the user
 * id from secure storage, converts the trigger with its device unit into the remote model, and
 * sends the update. It then emits Unit once, or throws.
 */
package app.dralavan.sync

import com.norriria.watts.core.AuthorizationException
import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.velvonex.feature.dralavan.data.source.remote.NotificationsRemoteDataSource
import com.norriria.watts.velvonex.feature.dralavan.data.source.remote.model.NotificationTriggerRemoteModel
import com.norriria.watts.velvonex.feature.dralavan.domain.model.DeviceNotificationTrigger
import kotlinx.coroutines.flow.flow

internal fun updateDeviceTrigger(
    dataSource: NotificationsRemoteDataSource,
    trigger: DeviceNotificationTrigger,
    deviceUnit: DeviceUnit
) = flow {
    // Missing user details end the flow with AuthorizationException before any request is made.
    val userId = dataSource.secureStorage.getUserDetails()?.userId ?: throw AuthorizationException()
    val remoteModel = NotificationTriggerRemoteModel.fromDomainModel(trigger, deviceUnit, userId)

    val response = dataSource.notificationTriggerService.updateNotificationTrigger(remoteModel)

    if (response.isSuccessful) {
        emit(Unit)
    } else {
        throw Exception("Update action failed, response code: [${response.code()}]")
    }
}
