package com.norriria.watts.velvonex.feature.homegrid.domain.usecase

import com.norriria.watts.common.Result
import com.norriria.watts.velvonex.feature.homegrid.domain.HomegridRepository
import com.norriria.watts.velvonex.feature.homegrid.domain.model.SerialNumber
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class HomegridApproveBindingUseCase @Inject constructor(internal val repository: HomegridRepository) : Function1<Pair<SerialNumber, String>, Flow<SerialNumber>> {
    override operator fun invoke(serialAndPin: Pair<SerialNumber, String>): Flow<SerialNumber> {
        return flow {
            val (serialNumber, pin) = serialAndPin
            // On failure the error is rethrown, so the flow ends with it; on success the serial
            // number is emitted once before completing.
            when (val result = repository.approveBinding(serialNumber.value, pin)) {
                is Result.Success -> emit(serialNumber)
                is Result.Error -> throw result.exception
            }
        }
    }
}
