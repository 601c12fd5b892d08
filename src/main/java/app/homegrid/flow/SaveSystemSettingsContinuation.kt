package app.homegrid.flow

import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridSaveSystemSettingsUseCase

/**
 * Invokes the system settings save with no serial, zero backup Wh and zero phase amps.
 */
class SaveSystemSettingsContinuation(private val saveSystemSettingsUseCase: HomegridSaveSystemSettingsUseCase) {
    suspend operator fun invoke() =
        saveSystemSettingsUseCase(
            serialNumber = null,
            backupCapacityWh = 0,
            phaseLimitAmps = 0.0,
        )
}
