/*
 * Builds the privacy policy screen's state. At construction it asks the use case for a policy-list
 * flow for the current culture code. It then maps each Result from that flow into a
 * PrivacyPolicyUiState, starting from Loading.
 */
package com.norriria.watts.velvonex.feature.privivio.ui.privacypolicy

import androidx.lifecycle.ViewModel

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.util.flow.produceUiState
import com.norriria.watts.velvonex.feature.privivio.data.model.CultureCode
import com.norriria.watts.velvonex.feature.privivio.domain.ObservePrivacyPolicyListUseCase

import javax.inject.Inject

import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.StateFlow

class PrivacyPolicyViewModel @Inject constructor(
    observePrivacyPolicyListUseCase: ObservePrivacyPolicyListUseCase
) : ViewModel() {
    /**
     * CultureCode.get() is called only once, so this instance keeps the code it saw when it was
     * created.
     */
    private val policyListFlow =
        observePrivacyPolicyListUseCase(CultureCode.get())
    val uiState: StateFlow<PrivacyPolicyUiState> = produceUiState(
        policyListFlow,
        PrivacyPolicyUiState.Loading
    ) {
        // The screen uses only the first entry of the list.
        when (it) {
            is Result.Error -> PrivacyPolicyUiState.Error(it.exception)
            is Result.Success -> PrivacyPolicyUiState.Ready(it.data.toImmutableList())
            // A Loading result from the source switches the screen back to placeholders, even
            // after it was Ready.
            Result.Loading -> PrivacyPolicyUiState.Loading
        }
    }
}
