/*
 * Calls the use case's single-String invoke through a reference cast to accept Any?, passing null,
 * and returns that call's result.
 */
package app.homegrid.flow

import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridSaveAutoDiscoveredInverterUseCase

class SaveAutoInverterContinuation(private val saveAutoDiscoveredInverterUseCase: HomegridSaveAutoDiscoveredInverterUseCase) {
    suspend operator fun invoke() = (run { val f: suspend (String) -> Any? = saveAutoDiscoveredInverterUseCase::invoke; f } as suspend (Any?) -> Any?)(null)
}
