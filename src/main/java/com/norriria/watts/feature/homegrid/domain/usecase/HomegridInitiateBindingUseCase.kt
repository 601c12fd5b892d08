/*
 * Starts binding a Homegrid device by serial number. It turns the repository's separate Result
 * type into the core Result type, and also offers the outcome as a single-value Flow for
 * flow-based callers.
 */
package com.norriria.watts.feature.homegrid.domain.usecase

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.feature.homegrid.domain.HomegridRepository
import com.norriria.watts.feature.homegrid.domain.model.HomegridAuthenticated
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class HomegridInitiateBindingUseCase @Inject constructor(
    private val repository: HomegridRepository
) {
    suspend operator fun invoke(serialNo: String): Result<HomegridAuthenticated> {
        // The repository returns the com.norriria.watts.common Result, not the core one. Its
        // Success and Error branches are copied field by field into the core type.
        return when (val result = repository.initiateBinding(serialNo)) {
            is com.norriria.watts.common.Result.Success -> Result.Success(result.data)
            is com.norriria.watts.common.Result.Error -> Result.Error(result.exception)
        }
    }

    /**
     * Builds a cold flow that calls invoke once per collection. An Error is thrown to the
     * collector, and Loading completes the flow with no emission.
     */
    fun invokeAsFlow(serialNo: String): Flow<HomegridAuthenticated> = flow {
        when (val result = invoke(serialNo)) {
            is Result.Success -> emit(result.data)
            is Result.Error -> throw result.exception
            is Result.Loading -> Unit
        }
    }
}
