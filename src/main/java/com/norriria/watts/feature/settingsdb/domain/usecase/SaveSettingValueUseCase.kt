/*
 * Offers Boolean and Instant saves through one callable use case. Kotlin picks the overload from
 * the argument's type, and each one forwards to the matching repository saveSetting overload.
 */
package com.norriria.watts.feature.settingsdb.domain.usecase

import com.norriria.watts.core.type.settings.SettingKey
import com.norriria.watts.feature.settingsdb.domain.SettingRepository
import java.time.Instant
import javax.inject.Inject

class SaveSettingValueUseCase @Inject constructor(
    private val settingRepository: SettingRepository
) {
    suspend operator fun invoke(key: SettingKey, value: Boolean) =
        settingRepository.saveSetting(key, value)

    suspend operator fun invoke(key: SettingKey, value: Instant) =
        settingRepository.saveSetting(key, value)
}
