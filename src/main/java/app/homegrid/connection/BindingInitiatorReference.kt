/*
 * Exposes the binding use case as a suspend callable that passes the serial number straight
 * through and returns whatever the use case returns.
 */
package app.homegrid.connection

import com.norriria.watts.velvonex.feature.homegrid.domain.model.SerialNumber
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridInitiateBindingUseCase

class BindingInitiatorReference(
    private val useCase: HomegridInitiateBindingUseCase
) {
    suspend operator fun invoke(serialNumber: SerialNumber) =
        useCase(serialNumber)
}
