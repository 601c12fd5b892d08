/*
 * Registers a push token with the repository under a device id. The id is either one the caller
 * passes or the device's ANDROID_ID setting.
 */
package com.norriria.watts.core.pushnotification.domain

import android.provider.Settings
import com.norriria.watts.common.Result
import com.norriria.watts.util.WattsApplication
import javax.inject.Inject

class RegisterPushNotificationsUseCase @Inject constructor(
    private val pushNotificationRepository: PushNotificationRepository,
    private val wattsApplication: WattsApplication,
) {
    suspend operator fun invoke(installationId: String, token: String): Result<Unit> {
        return pushNotificationRepository.registerDevice(installationId, token)
    }

    suspend operator fun invoke(token: String): Result<Unit> {
        // The id is read through the application's content resolver, and a null value throws a
        // NullPointerException rather than becoming a failed Result.
        val androidId = Settings.Secure.getString(wattsApplication.contentResolver, Settings.Secure.ANDROID_ID)!!

        return pushNotificationRepository.registerDevice(androidId, token)
    }
}
