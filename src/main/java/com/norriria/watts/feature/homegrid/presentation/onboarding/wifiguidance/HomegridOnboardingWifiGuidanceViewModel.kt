/*
 * Runs a timed connectivity check and then a binding for one HomeGrid unit, found by the serial
 * number in the navigation arguments. Each value sent to inputCheckConnection starts a sequence.
 * It waits five seconds and reads the first connectivity state, then emits Connection.CheckSuccess
 * unless the unit is disconnected. It then waits five seconds more, starts the binding and emits
 * its result. connectionResult exposes the latest step wrapped in Result, starting at null, and an
 * exception thrown upstream becomes a Result.Error.
 */
package com.norriria.watts.feature.homegrid.presentation.onboarding.wifiguidance

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norriria.watts.common.logger.Logger
import com.norriria.watts.core.common.interaction.Input
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.navigation.decoder.StringDecoder
import com.norriria.watts.feature.homegrid.domain.model.HomegridAuthenticated
import com.norriria.watts.feature.homegrid.domain.usecase.HomegridCheckConnectivityUseCase
import com.norriria.watts.feature.homegrid.domain.usecase.HomegridInitiateBindingUseCase
import com.norriria.watts.velvonex.interactions.requireSuccess
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.transformLatest

@HiltViewModel
@OptIn(ExperimentalCoroutinesApi::class)
class HomegridOnboardingWifiGuidanceViewModel @Inject constructor(
    private val homegridCheckConnectivityUseCase: HomegridCheckConnectivityUseCase,
    private val homegridInitiateBindingUseCase: HomegridInitiateBindingUseCase,
    savedStateHandle: SavedStateHandle,
    stringDecoder: StringDecoder,
    logger: Logger
) : ViewModel() {

    val serialNo = HomegridOnboardingWifiGuidanceNavArgs(savedStateHandle, stringDecoder).serialNo

    /**
     * Validation accepts every Boolean, true or false alike, so each value sent here starts a new
     * check.
     */
    val inputCheckConnection: Input<Boolean, Boolean> = Input(viewModelScope) { validate { Result.Success(it) } }

    /**
     * Stays null until the first step arrives, and keeps the upstream running for 5 seconds after
     * the last subscriber leaves.
     */
    val connectionResult: Flow<Result<Connection>?> = inputCheckConnection
        .requireSuccess()
        .transformLatest<Boolean, Connection> {
            // transformLatest cancels a sequence still waiting in its delays when a new input
            // arrives, and starts the sequence again.
            emitAll(
                flow {
                    delay(5000)
                    // Only the first state the use case emits is taken, so later changes in
                    // connectivity are not seen.
                    emit(homegridCheckConnectivityUseCase.invokeAsFlow(serialNo.value).first())
                }.map<HomegridCheckConnectivityUseCase.ConnectionState, Connection> {
                    // Throwing here ends the upstream flow: the catch below emits Result.Error,
                    // and this collection takes no further input.
                    if (it == HomegridCheckConnectivityUseCase.ConnectionState.Disconnected) {
                        throw Exception("HomeGrid is not connected")
                    }
                    Connection.CheckSuccess
                }.transform<Connection, Connection> { checkSuccess ->
                    emit(checkSuccess)
                    delay(5000)
                    flowOf(homegridInitiateBindingUseCase(serialNo.value))
                        .map {
                            // Error and Loading map to an empty flow, so nothing follows
                            // CheckSuccess for that input.
                            when (it) {
                                is Result.Error -> flowOf<HomegridAuthenticated>()
                                is Result.Loading -> flowOf<HomegridAuthenticated>()
                                is Result.Success -> flowOf(it.data)
                            }
                        }.transformLatest {
                            emitAll(it)
                        }.map {
                            Connection.BindingResult(it.value)
                        }.collect(this)
                }
            )
        }
        .map<Connection, Result<Connection>> { Result.Success(it) }
        .catch { emit(Result.Error(it)) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

}
