/*
 * Models the terms-and-conditions screen as Ready with a list, Error or Loading.
 */
package com.norriria.watts.velvonex.feature.privivio.ui.termsandconditions

import androidx.compose.runtime.Immutable
import com.norriria.watts.velvonex.feature.privivio.ui.termsandconditions.model.TermsAndConditionsUi

sealed class TermsAndConditionsUiState {
    /**
     * Runs block only when the state is Ready and returns its result; for Loading or Error it
     * returns null.
     */
    inline fun <R> TermsAndConditionsUiState.ifReady(block: Ready.() -> R): R? = (this as? Ready)?.block()

    @Immutable data class Ready(
        val termsAndConditionsList: List<TermsAndConditionsUi>
    ) : TermsAndConditionsUiState()
    @Immutable data class Error(val throwable: Throwable?) : TermsAndConditionsUiState()
    data object Loading : TermsAndConditionsUiState()
}
