package com.norriria.watts.velvonex.feature.homegrid.presentation.serialnumber

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.velvonex.feature.homegrid.domain.model.SerialNumber
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridBindAuthenticatedUseCase
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.RequireConnectedUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Maps a stream of [Result]<[SerialNumber]> into [BindingResult]s. Known binding failures are
 * emitted as successful results carrying their serial number, all other errors are passed on
 * unchanged as [Result.Error] and loading states are dropped.
 */
fun Flow<Result<SerialNumber>>.mapBindingResult(): Flow<Result<BindingResult>> = flow {
    // Each upstream value yields at most one emission, in the same order. Exceptions thrown by the
    // upstream flow itself are not caught here.
    collect { result ->
        when (result) {
            is Result.Success -> emit(Result.Success(BindingResult.BoundAuthenticated(result.value)))
            is Result.Error -> when (val failure = result.exception) {
                is RequireConnectedUseCase.ConnectionFailure ->
                    emit(Result.Success(BindingResult.ConnectionFailure(failure.serialNumber)))
                is HomegridBindAuthenticatedUseCase.BoundNotAuthenticated ->
                    emit(Result.Success(BindingResult.BoundNotAuthenticated(failure.serialNumber)))
                else -> emit(Result.Error(failure))
            }
            // Nothing is emitted for loading, so collectors keep their previous value until a
            // success or error arrives.
            Result.Loading -> Unit
        }
    }
}
