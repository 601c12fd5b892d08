/*
 * Models the privacy policy screen's three states: loaded policies, a failure with an optional
 * cause, and loading. It also provides a helper that runs code only for the loaded state.
 */
package com.norriria.watts.velvonex.feature.privivio.ui.privacypolicy

import androidx.compose.runtime.Immutable

import com.norriria.watts.velvonex.feature.privivio.domain.model.PrivacyPolicyModel

import kotlinx.collections.immutable.ImmutableList

sealed class PrivacyPolicyUiState {
    @Immutable
    data class Ready(val privacyPolicyList: ImmutableList<PrivacyPolicyModel>) :
        PrivacyPolicyUiState()

    @Immutable
    data class Error(val throwable: Throwable?) : PrivacyPolicyUiState()
    data object Loading : PrivacyPolicyUiState()

    /**
     * Declared inside the class, so callers need a PrivacyPolicyUiState in scope as dispatch
     * receiver, for example via run. Error and Loading return null.
     */
    inline fun <R> PrivacyPolicyUiState.ifReady(block: (Ready) -> R): R? {
        return when (this) {
            is Ready -> block(this)
            else -> null
        }
    }
}
