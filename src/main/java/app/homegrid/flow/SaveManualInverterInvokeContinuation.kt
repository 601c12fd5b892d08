/*
 * Calls the manual inverter use case's invoke, typed as four Strings and an Int, through a cast to
 * five Any? parameters. It passes four nulls and 0, and returns the result.
 */
package app.homegrid.flow

import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridSaveManualIyEnteredInverterUseCase

class SaveManualInverterInvokeContinuation(private val saveManualIyEnteredInverterUseCase: HomegridSaveManualIyEnteredInverterUseCase) {
    suspend operator fun invoke() =
        (run { val f: suspend (String, String, String, String, Int) -> Any? = saveManualIyEnteredInverterUseCase::invoke; f } as suspend (Any?, Any?, Any?, Any?, Any?) -> Any?)(null, null, null, null, 0)
}
