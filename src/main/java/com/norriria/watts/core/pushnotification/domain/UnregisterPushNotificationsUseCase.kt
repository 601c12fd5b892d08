/*
 * Unregisters this device from push messages for the stored user, keyed by its ANDROID_ID, and
 * separately offers deletion of the Firebase Messaging token. Invoke does not delete the token;
 * callers make the two calls on their own.
 */
package com.norriria.watts.core.pushnotification.domain

import android.provider.Settings
import com.norriria.watts.common.Result
import com.norriria.watts.common.securestorage.SecureStorage
import com.norriria.watts.util.WattsApplication
import com.google.firebase.messaging.FirebaseMessaging
import javax.inject.Inject

class UnregisterPushNotificationsUseCase @Inject constructor(
    private val pushNotificationRepository: PushNotificationRepository,
    private val secureStorage: SecureStorage
) {
    suspend operator fun invoke(wattsApplication: WattsApplication): Result<Unit> {
        // With no stored user details or user id there is nothing to unregister, so it reports
        // success without calling the repository.
        val userId = secureStorage.getUserDetails()?.userId
            ?: return Result.Success(Unit)
        val androidId = Settings.Secure.getString(wattsApplication.contentResolver, Settings.Secure.ANDROID_ID)!!

        return pushNotificationRepository.unregisterDevice(androidId, userId)
    }

    /** Drops this installation's push token, so that the next token request gets a new one. */
    fun resetPushToken() {
        // The Task that deleteToken returns isn't awaited, so the deletion may still be under way
        // when this returns.
        FirebaseMessaging.getInstance().deleteToken()
    }
}
