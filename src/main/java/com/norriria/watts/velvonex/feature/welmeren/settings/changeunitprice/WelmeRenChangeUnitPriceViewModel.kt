/*
 * Holds the state for editing one meter's unit price. It loads the meter by the id in the saved
 * state, fills the price text from the first loaded result and lets typed text replace it. The
 * text is validated into an error flow, and uiState combines the text, the validation and the save
 * result into flags for the screen. Saving checks the current text again, waits for a successful
 * load and sends an updated copy of the meter to the update use case.
 */
package com.norriria.watts.velvonex.feature.welmeren.settings.changeunitprice

import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterIsInstance
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.common.interaction.byAction
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.common.result.asResult
import com.norriria.watts.feature.meter.domain.model.manual.WelmeRen
import com.norriria.watts.feature.meter.domain.usecase.ObserveWelmeRenUseCase
import com.norriria.watts.feature.meter.domain.usecase.UpdateWelmeRenUseCase
import com.norriria.watts.injection.DefaultDispatcher
import com.norriria.watts.util.flow.produceUiState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class WelmeRenChangeUnitPriceViewModel @Inject constructor(
    observeWelmeRenUseCase: ObserveWelmeRenUseCase,
    updateWelmeRenUseCase: UpdateWelmeRenUseCase,
    @DefaultDispatcher defaultDispatcher: CoroutineDispatcher,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * This throws at once if the navigation argument is absent.
     */
    val welmeRenId: String = savedStateHandle.get<String>("welmeRenId")!!

    /**
     * Null emissions are dropped before wrapping, so a missing meter never becomes a Success. The
     * flow starts as Loading and keeps its upstream for 5 seconds after the last collector leaves.
     */
    val welmeRen: StateFlow<Result<WelmeRen>> = observeWelmeRenUseCase(welmeRenId)
        .filterNotNull()
        .asResult()
        .flowOn(defaultDispatcher)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), Result.Loading)

    // The first loaded meter result, used to prefill the unit price
    private val meterResult: StateFlow<Result<WelmeRen>> = flow {
        // Only the first non-Loading value is taken, so later changes to the stored meter do not
        // overwrite the filled-in text. If that value is an Error, the field stays empty and
        // loading until the user types.
        emit(welmeRen.first { it !is Result.Loading })
    }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), Result.Loading)

    private val unitPriceInput = MutableStateFlow<String?>(null)

    /**
     * While nothing is typed, the stored price shows; for example, 0.25 becomes "0.25". Once the
     * user types "0,3", the typed text wins.
     */
    val unitPrice: StateFlow<String?> = meterResult
        .flatMapLatest { result ->
            unitPriceInput.mapLatest { input -> unitPriceFallback(input, result) }
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)

    private val priceError: StateFlow<Result.Error?> = unitPrice
        .mapLatest { price ->
            val value = price.toUnitPriceOrNull()
            // "abc" or "" give InvalidUnitPriceException, and "0,0" parses to 0.0 and gives
            // ZeroUnitPriceException.
            when {
                price == null -> null
                value == null -> Result.Error(InvalidUnitPriceException())
                value == 0.0 -> Result.Error(ZeroUnitPriceException())
                else -> null
            }
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)

    val saveAction: Action<Unit> = flow {
        // At save time the latest cached text is checked again with the same rules as priceError.
        val price = unitPrice.value.toUnitPriceOrNull() ?: throw InvalidUnitPriceException()
        if (price == 0.0) throw ZeroUnitPriceException()
        val meter = meterResult.filterIsInstance<Result.Success<WelmeRen>>().first().data
        // Double.toBigDecimal goes through the double's string form, so 0.3 is stored as 0.3 and
        // not as its binary expansion.
        emitAll(updateWelmeRenUseCase(meter.copy(price = price.toBigDecimal())))
    }.byAction(viewModelScope)

    /**
     * Save stays disabled while the text is null, invalid or a save is in flight. For example, "0"
     * produces an error, so save stays off.
     */
    val uiState: StateFlow<ChangeUnitPriceUiState> = produceUiState(
        unitPrice,
        saveAction,
        priceError,
        initialValue = ChangeUnitPriceUiState(),
        block = { input, saveActionResult, priceError ->
            ChangeUnitPriceUiState(
                isTextFieldLoading = input == null,
                isTextFieldEnabled = saveActionResult !is Result.Loading,
                newPriceError = priceError,
                isSaveEnabled = input != null && priceError == null && saveActionResult !is Result.Loading,
                saveActionResult = saveActionResult
            )
        }
    )

    fun onUnitPriceChange(price: String) {
        unitPriceInput.value = price
    }

    data class ChangeUnitPriceUiState(
        val isTextFieldLoading: Boolean = true,
        val isTextFieldEnabled: Boolean = false,
        val newPriceError: Result.Error? = null,
        val isSaveEnabled: Boolean = false,
        val saveActionResult: Result<Unit>? = null
    )

    class InvalidUnitPriceException : Exception()
    class ZeroUnitPriceException : Exception()
}
