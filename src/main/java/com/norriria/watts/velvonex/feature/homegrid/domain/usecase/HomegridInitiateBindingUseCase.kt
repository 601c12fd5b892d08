/*
 * Starts binding a device by serial number and exposes the outcome as a cold flow: one
 * authentication value on success, or the repository's exception thrown otherwise.
 */
package com.norriria.watts.velvonex.feature.homegrid.domain.usecase

import com.norriria.watts.common.Result
import com.norriria.watts.velvonex.feature.homegrid.domain.HomegridRepository
import com.norriria.watts.velvonex.feature.homegrid.domain.model.HomegridAuthenticated
import com.norriria.watts.velvonex.feature.homegrid.domain.model.SerialNumber
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class HomegridInitiateBindingUseCase @Inject constructor(
    internal val homegridRepository: HomegridRepository,
) : (SerialNumber) -> Flow<HomegridAuthenticated> {
    override operator fun invoke(serialNo: SerialNumber): Flow<HomegridAuthenticated> = flow {
        // Rethrowing the error ends the flow, so collectors see it as an exception rather than as
        // an emitted value.
        when (val result = homegridRepository.initiateBinding(serialNo.value)) {
            is Result.Success -> emit(result.data)
            is Result.Error -> throw result.exception
        }
    }
}
