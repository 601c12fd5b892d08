/*
 * Calls the system settings use case's invoke, typed as String, Int and Double, through a cast to
 * three Any? parameters. It passes null, 0 and 0.0, and returns the result.
 */
package app.homegrid.flow

import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridSaveSystemSettingsUseCase

class SaveSystemSettingsContinuation(private val saveSystemSettingsUseCase: HomegridSaveSystemSettingsUseCase) {
    suspend operator fun invoke() =
        (run { val f: suspend (String, Int, Double) -> Any? = saveSystemSettingsUseCase::invoke; f } as suspend (Any?, Any?, Any?) -> Any?)(null, 0, 0.0)
}
