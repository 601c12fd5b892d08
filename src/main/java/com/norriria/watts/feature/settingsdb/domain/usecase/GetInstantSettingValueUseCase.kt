package com.norriria.watts.feature.settingsdb.domain.usecase

import com.norriria.watts.core.type.settings.SettingKey
import com.norriria.watts.feature.settingsdb.domain.SettingRepository
import java.time.Instant
import javax.inject.Inject

class GetInstantSettingValueUseCase @Inject constructor(
    private val settingRepository: SettingRepository
) {
    /**
     * This suspends for a single read; a missing setting gives null.
     */
    suspend operator fun invoke(settingKey: SettingKey): Instant? =
        settingRepository.getSettingInstant(settingKey)
}
