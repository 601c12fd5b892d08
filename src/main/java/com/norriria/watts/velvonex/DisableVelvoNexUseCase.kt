/*
 * Turns the feature off as a cold flow. Each collection records a click event, saves the setting
 * as false, updates the process-wide flag and then emits once. Nothing runs until the flow is
 * collected. If the save throws, the error reaches the collector and nothing is emitted.
 */
package com.norriria.watts.velvonex

import com.norriria.watts.core.analytics.ApplicationClicks
import com.norriria.watts.core.analytics.EventRecorder
import com.norriria.watts.core.type.settings.SettingKey
import com.norriria.watts.feature.settingsdb.domain.usecase.SaveSettingValueUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DisableVelvoNexUseCase @Inject constructor(
    private val saveSettingValueUseCase: SaveSettingValueUseCase,
    private val eventRecorder: EventRecorder
) {
    operator fun invoke(): Flow<Unit> = flow {
        // The enable use case records this same event, so the event does not tell the two actions
        // apart.
        eventRecorder.record(ApplicationClicks.AppComponentRelated.VelvoNexInApp)
        saveSettingValueUseCase(SettingKey.VELVONEX_ENABLED, false)
        // The in-memory flag changes only after the save.
        VelvoNexAppUtil.setEnabled(false)
        emit(Unit)
    }
}
