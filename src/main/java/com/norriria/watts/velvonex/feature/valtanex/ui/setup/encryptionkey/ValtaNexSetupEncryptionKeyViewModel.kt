/*
 * Keeps the meter encryption key being typed, cleans each input, and parses it off the main thread
 * into a Result that tracks the latest text. setMeterKeyAction reads the parsed key only when it
 * runs, requires it to be a success, applies it through MeterKeyUpdater to the meter in
 * ValtaNexMeterHolder, then reports whether the Wi-Fi check succeeded. That action's result is
 * mapped into a connection state, and both are combined into one screen state. The key must be
 * parsed and the meter held before the action runs.
 */
package com.norriria.watts.velvonex.feature.valtanex.ui.setup.encryptionkey

import androidx.compose.runtime.Immutable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.common.interaction.byAction
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.feature.valtanex.domain.model.MeterKey
import com.norriria.watts.feature.valtanex.domain.usecase.CleanSelvomexMeterKeyUseCase
import com.norriria.watts.feature.valtanex.domain.usecase.ParseSelvomexMeterKeyUseCase
import com.norriria.watts.injection.DefaultDispatcher
import com.norriria.watts.velvonex.feature.valtanex.ui.ValtaNexSetupException.CorruptedFlowException
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.ValtaNexMeterHolder
import com.norriria.watts.velvonex.interactions.requireSuccess
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.*
import valtanex.setup.encryptionkey.MeterKeyUpdater

class ValtaNexSetupEncryptionKeyViewModel @Inject constructor(
    internal val parseSelvomexMeterKeyUseCase: ParseSelvomexMeterKeyUseCase,
    private val cleanSelvomexMeterKeyUseCase: CleanSelvomexMeterKeyUseCase,
    internal val valtaNexMeterHolder: ValtaNexMeterHolder,
    @DefaultDispatcher defaultDispatcher: CoroutineDispatcher,
) : ViewModel() {

    @Immutable
    sealed class EncryptionKeyUiState {
        data object Loading : EncryptionKeyUiState()

        @Immutable
        data class Error(val error: Throwable) : EncryptionKeyUiState()

        @Immutable
        data class Success(val isConnected: Boolean) : EncryptionKeyUiState()
    }

    /**
     * Starts empty, so the first value meterKey parses is the empty string.
     */
    private val keyInputState = MutableStateFlow("")
    val keyInput: StateFlow<String> = keyInputState.asStateFlow()

    @OptIn(ExperimentalCoroutinesApi::class)
    val meterKey: StateFlow<Result<MeterKey>> =
        keyInput
            .mapLatest { key ->
                parseSelvomexMeterKeyUseCase.invoke(key).fold({ Result.Success(it) }, { Result.Error(it) })
            }
            .flowOn(defaultDispatcher)
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), Result.Loading)

    fun onKeyInput(key: String) {
        // The cleaned text is stored, not the raw text, so keyInput and the parse both see the
        // cleaned form.
        keyInputState.value = cleanSelvomexMeterKeyUseCase(key)
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    val setMeterKeyAction: Action<Boolean> =
        flow { emit(meterKey.value) }
            .requireSuccess()
            .mapLatest {
                // The key is written to the connected meter, whose key status must then succeed;
                // the meter then reports whether it is online (false for a card not yet on Wi-Fi).
                val meter = valtaNexMeterHolder.meter
                    ?: throw CorruptedFlowException("Meter cannot be null at the point of setting the meter key")
                MeterKeyUpdater(this@ValtaNexSetupEncryptionKeyViewModel)(meter)
                // Only success or failure of the check is kept; any error detail from it is
                // dropped.
                meter.checkWiFiConnection().isSuccess
            }
            .flowOn(defaultDispatcher)
            .byAction(viewModelScope)

    // The connection state is kept from the action's result. Results other than Success or Error become
    // Loading. The value is null until the action first emits.
    @OptIn(ExperimentalCoroutinesApi::class)
    private val connected: StateFlow<Result<Boolean>?> = setMeterKeyAction
        .mapLatest { result ->
            when (result) {
                is Result.Success -> Result.Success(result.value)
                is Result.Error -> Result.Error(result.exception)
                else -> Result.Loading
            }
        }
        .flowOn(defaultDispatcher)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    /**
     * Because combine waits for both sources, nothing is produced until the action first emits.
     * Checks run in order: Loading on either side wins, then an action error, then a connection
     * error. For example, action Success with connected still null matches no branch and gives
     * null.
     */
    val uiState: StateFlow<EncryptionKeyUiState?> = combine(
        setMeterKeyAction,
        connected
    ) { setMeterKeyResult, meterConnectedResult ->
        when {
            setMeterKeyResult is Result.Loading || meterConnectedResult is Result.Loading ->
                EncryptionKeyUiState.Loading

            setMeterKeyResult is Result.Error ->
                EncryptionKeyUiState.Error(setMeterKeyResult.exception ?: Exception("Unknown error"))

            meterConnectedResult is Result.Error ->
                EncryptionKeyUiState.Error(meterConnectedResult.exception ?: Exception("Unknown error"))

            setMeterKeyResult is Result.Success && meterConnectedResult is Result.Success ->
                EncryptionKeyUiState.Success(meterConnectedResult.value)

            else -> null
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)
}
