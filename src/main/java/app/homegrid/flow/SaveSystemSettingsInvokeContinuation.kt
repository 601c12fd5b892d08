/*
 * Calls the system settings use case's invoke, typed as two Strings, an Int and a Double, through
 * a cast to four Any? parameters. It passes null, null, 0 and 0.0, and returns the result.
 */
package app.homegrid.flow

import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridSaveSystemSettingsUseCase

class SaveSystemSettingsInvokeContinuation(private val saveSystemSettingsUseCase: HomegridSaveSystemSettingsUseCase) {
    suspend operator fun invoke() =
        (run { val f: suspend (String, String, Int, Double) -> Any? = saveSystemSettingsUseCase::invoke; f } as suspend (Any?, Any?, Any?, Any?) -> Any?)(null, null, 0, 0.0)
}
