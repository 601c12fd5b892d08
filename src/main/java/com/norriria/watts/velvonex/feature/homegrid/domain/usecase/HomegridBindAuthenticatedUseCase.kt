/*
 * Binds a serial number and re-emits it for each authenticated result from
 * HomegridInitiateBindingUseCase; the first unauthenticated result ends the flow with
 * BoundNotAuthenticated instead.
 */
package com.norriria.watts.velvonex.feature.homegrid.domain.usecase

import com.norriria.watts.velvonex.feature.homegrid.domain.model.HomegridAuthenticated
import com.norriria.watts.velvonex.feature.homegrid.domain.model.SerialNumber
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * Execute binding of serial number, only returning bound if authenticated.
 * If not authenticated [BoundNotAuthenticated] will be thrown
 */
class HomegridBindAuthenticatedUseCase @Inject constructor(
    private val homegridInitiateBindingUseCase: HomegridInitiateBindingUseCase
) : (SerialNumber) -> Flow<SerialNumber> {
    /**
     * Holds the serial number whose binding came back unauthenticated.
     */
    class BoundNotAuthenticated(val serialNumber: SerialNumber) : Exception()

    override fun invoke(serialNumber: SerialNumber): Flow<SerialNumber> =
        homegridInitiateBindingUseCase(serialNumber)
            .requireAuthenticated(serialNumber)
            .map { serialNumber }

    private fun Flow<HomegridAuthenticated>.requireAuthenticated(serialNumber: SerialNumber) =
        flow {
            // Throwing here escapes collect, so upstream values after a false one are never
            // received.
            collect { authenticated ->
                if (authenticated.value) {
                    // Unit only signals success; invoke maps it back to the serial number.
                    emit(Unit)
                } else {
                    throw BoundNotAuthenticated(serialNumber)
                }
            }
        }
}
