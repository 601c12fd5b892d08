/*
 * Passes the repository's nullable Instant Flow through unchanged. Unlike the defaulting overload
 * of GetInstantSettingValueFlowUseCase, null emissions reach the collector, so callers must handle
 * a missing value themselves.
 */
package com.norriria.watts.feature.settingsdb.domain.usecase

import com.norriria.watts.core.type.settings.SettingKey
import com.norriria.watts.feature.settingsdb.domain.SettingRepository
import java.time.Instant
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetSettingValueInstantFlowUseCase @Inject constructor(
    private val settingRepository: SettingRepository
) {
    operator fun invoke(settingKey: SettingKey): Flow<Instant?> =
        settingRepository.getSettingInstantFlow(settingKey)
}
