/*
 * Holds profile screen state, starting as loading with an empty name and email.
 */
package com.norriria.watts.velvonex.feature.profile

data class ProfileUiState (
    val isLoading: Boolean = true,
    val name: String = "",
    val email: String = "",
    val showEmailAndPassword: Boolean = false
)
