/*
 * Models the consents screen as loading, failed with an optional cause, or ready with its consent
 * list and an optional accept or decline failure.
 */
package com.norriria.watts.velvonex.feature.privivio.ui.consents

import androidx.compose.runtime.Immutable
import com.norriria.watts.velvonex.feature.privivio.ui.consents.model.ConsentUi

internal sealed class ConsentsUiState {
    data object Loading : ConsentsUiState()

    @Immutable
    data class Error(val throwable: Throwable?) : ConsentsUiState()

    @Immutable
    data class Ready(
        val consentsList: List<ConsentUi>,
        val acceptDeclineActionError: Throwable? = null,
    ) : ConsentsUiState()

    /**
     * Runs the block only on Ready and returns its result; Loading and Error fail the safe cast
     * and yield null.
     */
    inline fun <R : Any> ConsentsUiState.ifReady(block: Ready.() -> R): R? = (this as? Ready)?.block()
}
