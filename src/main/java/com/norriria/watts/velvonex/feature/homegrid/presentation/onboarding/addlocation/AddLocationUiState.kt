/*
 * Screen state with an optional error, three loading flags and a confirm toggle; it starts in
 * initial loading.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.addlocation

data class AddLocationUiState(
    val error: Throwable? = null,
    val isInitialLoading: Boolean = true,
    val isMainActionLoading: Boolean = false,
    val isSearchLoading: Boolean = false,
    val isConfirmButtonEnabled: Boolean = false,
)
