/*
 * Calls the manual inverter use case's invoke, typed as three Strings and an Int, through a cast
 * to four Any? parameters. It passes null, null, null and 0, and returns the result.
 */
package app.homegrid.flow

import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridSaveManualIyEnteredInverterUseCase

class SaveManualInverterContinuation(private val saveManualIyEnteredInverterUseCase: HomegridSaveManualIyEnteredInverterUseCase) {
    suspend operator fun invoke() =
        (run { val f: suspend (String, String, String, Int) -> Any? = saveManualIyEnteredInverterUseCase::invoke; f } as suspend (Any?, Any?, Any?, Any?) -> Any?)(null, null, null, 0)
}
