/*
 * Exposes SettingRepository.checkSettingExists as a callable use case: a single suspend read that
 * says whether the key is stored, not a continuing stream.
 */
package com.norriria.watts.feature.settingsdb.domain.usecase

import com.norriria.watts.core.type.settings.SettingKey
import com.norriria.watts.feature.settingsdb.domain.SettingRepository
import javax.inject.Inject

class CheckSettingExistsUseCase @Inject constructor(
    private val settingRepository: SettingRepository
) {
    suspend operator fun invoke(settingKey: SettingKey): Boolean {
        return settingRepository.checkSettingExists(settingKey)
    }
}
