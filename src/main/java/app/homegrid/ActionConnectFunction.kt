/*
 * Wraps the approve-binding use case as a suspend function value. It takes a serial number and
 * string pair, forwards the pair unchanged and returns the use case's result as Any?.
 */
package app.homegrid

import com.norriria.watts.velvonex.feature.homegrid.domain.model.SerialNumber
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridApproveBindingUseCase

class ActionConnectFunction(val approveAndSyncUseCase: HomegridApproveBindingUseCase) : suspend (Pair<SerialNumber, String>) -> Any? {
    override suspend fun invoke(pair: Pair<SerialNumber, String>): Any? {
        return approveAndSyncUseCase(pair)
    }
}
