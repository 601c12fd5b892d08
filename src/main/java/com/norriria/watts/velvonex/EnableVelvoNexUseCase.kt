/*
 * Turns the feature on as a cold flow. Each collection records the shared click event, saves the
 * setting as true, sets the process-wide flag and emits Unit once. Collecting twice repeats every
 * step.
 */
package com.norriria.watts.velvonex

import com.norriria.watts.core.analytics.ApplicationClicks
import com.norriria.watts.core.analytics.EventRecorder
import com.norriria.watts.core.type.settings.SettingKey
import com.norriria.watts.feature.settingsdb.domain.usecase.SaveSettingValueUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class EnableVelvoNexUseCase @Inject constructor(
    private val saveSettingValueUseCase: SaveSettingValueUseCase,
    private val eventRecorder: EventRecorder
) {
    operator fun invoke(): Flow<Unit> = flow {
        eventRecorder.record(ApplicationClicks.AppComponentRelated.VelvoNexInApp)
        // If this throws, the flag below keeps its old value.
        saveSettingValueUseCase(SettingKey.VELVONEX_ENABLED, true)
        // Runs after persistence succeeds.
        VelvoNexAppUtil.setEnabled(true)
        emit(Unit)
    }
}
