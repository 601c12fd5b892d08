/*
 * Returns the repository's existence Flow for a key without transformation. It is the streaming
 * counterpart of CheckSettingExistsUseCase, so collectors get each change in presence the
 * repository reports.
 */
package com.norriria.watts.feature.settingsdb.domain.usecase

import com.norriria.watts.core.type.settings.SettingKey
import com.norriria.watts.feature.settingsdb.domain.SettingRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ObserveSettingExistsUseCase @Inject constructor(
    private val settingRepository: SettingRepository
) {
    operator fun invoke(settingKey: SettingKey): Flow<Boolean> {
        return settingRepository.observeSettingExists(settingKey)
    }
}
