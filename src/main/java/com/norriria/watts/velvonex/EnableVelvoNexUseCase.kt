package com.norriria.watts.velvonex

import com.norriria.watts.core.analytics.EventRecorder
import com.norriria.watts.feature.settingsdb.domain.usecase.SaveSettingValueUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class EnableVelvoNexUseCase @Inject constructor(
    private val saveSettingValueUseCase: SaveSettingValueUseCase,
    private val eventRecorder: EventRecorder
) {
    /**
     * Uses the same analytics event as disabling.
     */
    operator fun invoke(): Flow<Unit> = flow {
        eventRecorder.record(ApplicationClicks.AppComponentRelated.VelvoNexInApp)
        saveSettingValueUseCase(SettingItem.Constant.VelvoNex(enabled = true)).collect {
            // Runs once per emitted save result, after persistence succeeds.
            VelvoNexAppUtil.setEnabled(true)
            emit(it)
        }
    }
}
