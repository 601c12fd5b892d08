/*
 * Turns a meter type, location ID and serial number into the state of a connect card. setMeterData
 * feeds meterData, from which meterKey and connectStatus are derived. setSerialNumber must be
 * called before connectMeterAction runs, because the action reads the serial number only at that
 * moment. connectResult merges the action's outcome with the key result, and uiState combines key,
 * connect result and status into one ConnectCardUiState. Each derived StateFlow uses
 * WhileSubscribed(5_000), so its upstream work stops five seconds after the last collector leaves.
 */
package com.norriria.watts.velvonex.feature.valtanex.ui.setup.connectcard

import androidx.compose.runtime.Immutable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.common.interaction.byAction
import com.norriria.watts.core.common.result.Result
import connectcard.MeterKeyUpdater
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.core.type.valtanex.MeterType
import com.norriria.watts.feature.valtanex.domain.model.Meter
import com.norriria.watts.feature.valtanex.domain.model.MeterKey
import com.norriria.watts.feature.valtanex.domain.model.SerialNumber
import com.norriria.watts.feature.valtanex.domain.usecase.GetMeterKeyUseCase
import com.norriria.watts.injection.DefaultDispatcher
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.ValtaNexMeterHolder
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

class ValtaNexSetupConnectCardViewModel @Inject constructor(
    private val getMeterKeyUseCase: GetMeterKeyUseCase,
    internal val meterHolder: ValtaNexMeterHolder,
    @DefaultDispatcher defaultDispatcher: CoroutineDispatcher,
) : ViewModel() {
    /**
     * Read only when the connect action runs and not observed, so setting it afterwards does not
     * start another connect.
     */
    internal val serialNumber: MutableStateFlow<SerialNumber?> = MutableStateFlow(null)

    /**
     * Starts as Loading, so meterKey and therefore uiState stay Loading until setMeterData has
     * been called.
     */
    private val meterData = MutableStateFlow<Result<MeterData>>(Result.Loading)

    /**
     * mapLatest cancels an unfinished key lookup when meterData changes, so only the latest meter
     * type and location decide the key.
     */
    private val meterKey: StateFlow<Result<MeterKey?>> =
        meterData.mapLatest<Result<MeterData>, Result<MeterKey?>> {
            when (it) {
                is Result.Success -> when (it.data.meterType) {
                    MeterType.NES -> {
                        val meterKey = getMeterKeyUseCase(LocationId(it.data.locationId), it.data.meterType)
                        // A failed key lookup is folded into Success(null), so it shows as
                        // SuccessWithoutKey rather than an error.
                        Result.Success(meterKey.getOrNull())
                    }
                    // The backend holds no SELVOMEX keys: the user enters it, so these always end
                    // in SuccessWithoutKey.
                    MeterType.SELVOMEX -> Result.Success(null)
                }
                is Result.Error -> Result.Error(it.exception)
                Result.Loading -> Result.Loading
            }
        }.flowOn(defaultDispatcher)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), Result.Loading)

    val connectMeterAction: Action<Meter> =
        flow {
            // With no serial number the flow completes without emitting. getOrThrow turns a failed
            // connect into a thrown exception instead of an emitted value.
            serialNumber.value?.let { emit(meterHolder.connectMeter(it.value).getOrThrow()) }
        }.byAction(viewModelScope)

    /**
     * While the key is loading or has failed, the key result replaces the connect outcome; a key is
     * written to the connected meter and its status read back.
     */
    @Suppress("UNCHECKED_CAST")
    private val connectResult: StateFlow<Result<Meter>?> =
        connectMeterAction
            .combine(meterKey) { connectMeterActionResult, meterKeyResult ->
                MeterKeyUpdater(connectMeterActionResult, meterKeyResult) as Result<Meter>?
            }
            .flowOn(defaultDispatcher)
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)

    /**
     * transformLatest drops the previous inner flow whenever meterData changes. Only an NES meter
     * follows the connect action, while SELVOMEX, Loading and Error meter data all give
     * Success(null).
     */
    private val connectStatus: StateFlow<Result<Boolean?>> =
        meterData.transformLatest<Result<MeterData>, Result<Boolean?>> {
            // The safe cast yields null for Loading and Error, which sends them to the else
            // branch.
            val meterType = (it as? Result.Success)?.data?.meterType
            when (meterType) {
                MeterType.NES ->
                    connectMeterAction.mapLatest<Result<Meter>, Result<Boolean?>> { connectMeterActionResult ->
                        when (connectMeterActionResult) {
                            is Result.Success -> Result.Success(true)
                            is Result.Error -> Result.Error(connectMeterActionResult.exception)
                            // The action starts each collector with null (not run yet).
                            else -> Result.Loading
                        }
                    }
                else -> flowOf(Result.Success(null))
            }.let { latestResult -> emitAll(latestResult) }
        }.flowOn(defaultDispatcher)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), Result.Loading)

    val uiState =
        combine(meterKey, connectResult, connectStatus) { meterKeyResult, meterDataResult, connectResult ->
            when {
                // The order of the branches sets priority. Nothing is shown until connectResult is
                // non-null, then any Loading wins, then errors are checked as key, connect result,
                // status. For example, a key Error together with a Loading status gives Loading.
                meterDataResult == null -> null
                meterKeyResult is Result.Loading || meterDataResult is Result.Loading || connectResult is Result.Loading -> ConnectCardUiState.Loading
                // The fallback Exception covers a Result.Error whose exception is null, since
                // Error requires a non-null Throwable.
                meterKeyResult is Result.Error -> ConnectCardUiState.Error(meterKeyResult.exception ?: Exception("Unknown error"))
                meterDataResult is Result.Error -> ConnectCardUiState.Error(meterDataResult.exception ?: Exception("Unknown error"))
                connectResult is Result.Error -> ConnectCardUiState.Error(connectResult.exception ?: Exception("Unknown error"))
                // Trace for SELVOMEX: the key is Success(null) and the status is Success(null), so
                // a successful connectResult gives SuccessWithoutKey.
                meterKeyResult is Result.Success && meterDataResult is Result.Success && connectResult is Result.Success -> {
                    if (meterKeyResult.data == null) {
                        ConnectCardUiState.SuccessWithoutKey
                    } else {
                        // A non-null key only comes for NES, whose connect status follows the
                        // connect action, so this is true.
                        ConnectCardUiState.SuccessWithKey(connectResult.data == true)
                    }
                }
                else -> null
            }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)

    fun setMeterData(
        meterType: MeterType?,
        locationId: String?
    ) {
        // Either null value stores an Error. That Error reaches meterKey as Result.Error, so
        // uiState becomes Error once connectResult is non-null.
        if (meterType == null || locationId == null) {
            meterData.value = Result.Error(Exception("Meter type and location ID cannot be null to connect to Watts Live meter."))
            return
        }
        // Assigning a new value restarts the key lookup and the status flow through their
        // latest-only operators. An equal MeterData does not, because MutableStateFlow ignores
        // equal values.
        meterData.value = Result.Success(MeterData(locationId = locationId, meterType = meterType))
    }

    fun setSerialNumber(serialNumber: SerialNumber) {
        this.serialNumber.value = serialNumber
    }

    /**
     * Holds only validated, non-null values, because setMeterData rejects nulls before building
     * it.
     */
    private data class MeterData(val meterType: MeterType, val locationId: String)

    @Immutable
    sealed class ConnectCardUiState {
        data object SuccessWithoutKey : ConnectCardUiState()
        @Immutable
        data class SuccessWithKey(val isConnected: Boolean) : ConnectCardUiState()
        @Immutable
        data class Error(val error: Throwable) : ConnectCardUiState()
        data object Loading : ConnectCardUiState()

        /**
         * Loading and Error both count as not successful, whatever the value of isConnected.
         */
        fun isSuccess(): Boolean = this is SuccessWithKey || this is SuccessWithoutKey
    }
}
