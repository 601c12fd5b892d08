/*
 * Exposes the repository's Boolean Flow for a key as a callable use case and passes it through
 * untouched, so collectors see every emission the repository produces.
 */
package com.norriria.watts.feature.settingsdb.domain.usecase

import com.norriria.watts.core.type.settings.SettingKey
import com.norriria.watts.feature.settingsdb.domain.SettingRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetSettingValueFlowUseCase @Inject constructor(
    private val settingRepository: SettingRepository
) {
    operator fun invoke(settingKey: SettingKey): Flow<Boolean> =
        settingRepository.getSettingFlow(settingKey)
}
