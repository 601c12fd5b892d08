/*
 * Saves an Instant under a key. The value parameter is non-null here, so this use case cannot
 * store null even though the repository overload accepts it.
 */
package com.norriria.watts.feature.settingsdb.domain.usecase

import com.norriria.watts.core.type.settings.SettingKey
import com.norriria.watts.feature.settingsdb.domain.SettingRepository
import java.time.Instant
import javax.inject.Inject

class SaveInstantSettingValueUseCase @Inject constructor(
    private val settingRepository: SettingRepository
) {
    suspend operator fun invoke(key: SettingKey, value: Instant) =
        settingRepository.saveSetting(key, value)
}
