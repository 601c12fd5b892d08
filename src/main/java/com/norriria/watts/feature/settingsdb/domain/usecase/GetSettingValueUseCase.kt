/*
 * Calls SettingRepository.getSetting once per invoke and suspends until that single Boolean read
 * completes; it does not observe later changes.
 */
package com.norriria.watts.feature.settingsdb.domain.usecase

import com.norriria.watts.core.type.settings.SettingKey
import com.norriria.watts.feature.settingsdb.domain.SettingRepository
import javax.inject.Inject

class GetSettingValueUseCase @Inject constructor(
    private val settingRepository: SettingRepository
) {
    suspend operator fun invoke(settingKey: SettingKey): Boolean =
        settingRepository.getSetting(settingKey)
}
