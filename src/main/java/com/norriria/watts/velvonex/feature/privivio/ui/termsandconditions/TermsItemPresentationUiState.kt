/*
 * Models the screen as loading, a ready agreement with the progress and error of accepting it, or
 * a failed load.
 */
package com.norriria.watts.velvonex.feature.privivio.ui.termsandconditions

import androidx.compose.runtime.Immutable

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.velvonex.feature.privivio.data.model.TermsAndConditionsWithAction

import kotlin.Unit

sealed class TermsItemPresentationUiState {

    data object Loading : TermsItemPresentationUiState()

    @Immutable
    data class Ready(
        val termsAndConditions: TermsAndConditionsWithAction,
        val acceptActionState: Result<Unit>? = null,
        val acceptActionError: Throwable?,
    ) : TermsItemPresentationUiState()

    @Immutable
    data class Error(val throwable: Throwable?) : TermsItemPresentationUiState()

    /**
     * Runs block on the receiver and returns its result only when the state is Ready. Any other
     * state yields null.
     */
    inline fun <R> TermsItemPresentationUiState.ifReady(block: Ready.() -> R): R? =
        if (this is Ready) {
            block(this)
        } else {
            null
        }
}
