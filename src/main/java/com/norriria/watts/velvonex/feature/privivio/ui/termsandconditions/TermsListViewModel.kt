/*
 * Builds the terms list screen state from a use case flow. At construction it reads the culture
 * code once, asks the use case for a flow for that code, and maps each Result to Loading, Error or
 * Ready, converting data with a fixed zone.
 */
package com.norriria.watts.velvonex.feature.privivio.ui.termsandconditions

import androidx.lifecycle.ViewModel
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.util.flow.produceUiState
import com.norriria.watts.velvonex.feature.privivio.data.model.CultureCode
import com.norriria.watts.velvonex.feature.privivio.domain.ObserveTermsAndConditionsListUseCase
import com.norriria.watts.velvonex.feature.privivio.ui.termsandconditions.model.toUiModel
import java.time.ZoneId
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow

class TermsListViewModel @Inject constructor(
    observeTermsAndConditionsListUseCase: ObserveTermsAndConditionsListUseCase
) : ViewModel() {

    private val cultureCode = CultureCode.get()
    private val zoneId = ZoneId.of("Europe/Copenhagen")

    /**
     * The use case is invoked once here, so a later change of culture code does not reach this
     * flow.
     */
    private val termsFlow = observeTermsAndConditionsListUseCase(cultureCode)

    // Starts in Loading and maps each emitted list to the UI state
    val uiState: StateFlow<TermsAndConditionsUiState> =
        produceUiState(termsFlow, TermsAndConditionsUiState.Loading) { terms ->
            when (terms) {
                is Result.Error -> TermsAndConditionsUiState.Error(terms.exception)
                is Result.Success -> TermsAndConditionsUiState.Ready(terms.data.toUiModel(zoneId))
                // A Loading result after data sets the state back to Loading, which shows the
                // placeholder again.
                Result.Loading -> TermsAndConditionsUiState.Loading
            }
        }
}
