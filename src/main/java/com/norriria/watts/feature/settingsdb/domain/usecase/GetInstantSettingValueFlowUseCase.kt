package com.norriria.watts.feature.settingsdb.domain.usecase

import com.norriria.watts.core.type.settings.SettingKey
import com.norriria.watts.feature.settingsdb.domain.SettingRepository
import java.time.Instant
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * With default D, an upstream of null, T1, null comes out as D, T1, D. Every null is replaced, not
 * only the first.
 */
class GetInstantSettingValueFlowUseCase @Inject constructor(
    private val settingRepository: SettingRepository
) {
    /**
     * Nulls pass through unchanged here, so use the overload with a default when a non-null stream
     * is needed.
     */
    operator fun invoke(settingKey: SettingKey): Flow<Instant?> =
        settingRepository.getSettingInstantFlow(settingKey)

    /**
     * Get setting value flow with null safety
     * 
     * @param settingKey Setting key to retrieve
     * @param default Default value if setting is null
     * @return Flow of Instant
     */
    operator fun invoke(
        settingKey: SettingKey,
        default: Instant
    ): Flow<Instant> = settingRepository.getSettingInstantFlow(settingKey)
        .map { it ?: default }
}
