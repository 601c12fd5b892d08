package app.homegrid.flow

import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridSaveSystemSettingsUseCase

/**
 * Variant with the grid-connection-limit parameters: serial and backup capacity null, both amp
 * values zero.
 */
class SaveSystemSettingsInvokeContinuation(private val saveSystemSettingsUseCase: HomegridSaveSystemSettingsUseCase) {
    suspend operator fun invoke() =
        saveSystemSettingsUseCase(
            serialNumber = null,
            backupCapacityWh = null,
            gridConnectionLimitPhaseAmps = 0,
            manualOverrideMaxAmp = 0.0,
        )
}
