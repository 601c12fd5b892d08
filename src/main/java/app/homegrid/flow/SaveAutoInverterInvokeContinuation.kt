/*
 * Calls the use case's two-String invoke through a reference cast to take two Any? arguments,
 * passing null for both, and returns that call's result.
 */
package app.homegrid.flow

import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridSaveAutoDiscoveredInverterUseCase

class SaveAutoInverterInvokeContinuation(private val saveAutoDiscoveredInverterUseCase: HomegridSaveAutoDiscoveredInverterUseCase) {
    suspend operator fun invoke() =
        (run { val f: suspend (String, String) -> Any? = saveAutoDiscoveredInverterUseCase::invoke; f } as suspend (Any?, Any?) -> Any?)(null, null)
}
