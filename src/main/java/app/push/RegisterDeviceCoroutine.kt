/*
 * Sends a push registration request for the signed-in user and reports the outcome as a Result.
 * Every failure is logged under one tag before it is returned.
 */
package app.push

import com.norriria.watts.common.Result
import com.norriria.watts.core.AuthorizationException
import com.norriria.watts.core.pushnotification.data.PushNotificationRepositoryImpl
import com.norriria.watts.core.pushnotification.data.model.RegisterDeviceRequest

private const val LOG_TAG = "PushNotificationRepositoryImpl"

// Registers the device for push notifications for the signed-in user; fails with an
// AuthorizationException when no user is stored.
internal suspend fun PushNotificationRepositoryImpl.registerDeviceForUser(
    token: String,
    deviceId: String,
): Result<Unit> {
    try {
        val userId = secureStorage.getUserDetails()?.userId
        if (userId == null) {
            val error = Result.Error(AuthorizationException())
            logger.e(LOG_TAG, error.exception)
            return error
        }
        // The arguments follow RegisterDeviceRequest's constructor order, and the token fills two
        // of its fields.
        val request = RegisterDeviceRequest("gcm", token, deviceId, token, userId)
        pushNotificationService.registerDevice(request)
        return Result.Success(Unit)
    } catch (e: Exception) {
        // Exceptions from storage and from the service call both end here and become a
        // Result.Error.
        logger.e(LOG_TAG, e)
        return Result.Error(e)
    }
}
