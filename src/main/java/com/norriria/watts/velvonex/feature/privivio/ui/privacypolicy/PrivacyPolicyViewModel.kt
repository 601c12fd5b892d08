package com.norriria.watts.velvonex.feature.privivio.ui.privacypolicy

import androidx.lifecycle.ViewModel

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
     * The culture code is read once, at construction. A later locale change needs a new view
     * model.
     */
    private val policyListFlow =
        observePrivacyPolicyListUseCase(CultureCode.get())
    /**
     * The state stays Loading until the flow first emits.
     */
    val uiState: StateFlow<PrivacyPolicyUiState> = produceUiState(
        policyListFlow,
        PrivacyPolicyUiState.Loading
    ) {
        // Each success holds one policy, wrapped in a one-element list. The screen uses only the
        // first entry.
        either(
            fnError = { PrivacyPolicyUiState.Error(it) },
            fnSuccess = { PrivacyPolicyUiState.Ready(listOf(it).toImmutableList()) }
        )
    }
}
