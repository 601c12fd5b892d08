/*
 * Removes this device's push registration for the signed-in user, identifying the device by its
 * Android secure ID and the user by the ID kept in secure storage.
 */
package com.norriria.watts.feature.notification.domain.usecase.push

import android.provider.Settings

import com.norriria.watts.common.Result
import com.norriria.watts.common.securestorage.SecureStorage
import com.norriria.watts.feature.notification.domain.PushNotificationRepository
import com.norriria.watts.util.WattsApplication

import javax.inject.Inject

class UnregisterPushNotificationsUseCase @Inject constructor(
    private val pushNotificationRepository: PushNotificationRepository,
    private val secureStorage: SecureStorage
) {
    suspend operator fun invoke(context: WattsApplication): Result<Unit> =
        secureStorage.getUserDetails()?.userId?.let {
            pushNotificationRepository.unregisterDevice(
                Settings.Secure.getString(
                    context.contentResolver,
                    Settings.Secure.ANDROID_ID
                ),
                it
            )
        } ?: Result.Success(Unit)
}
