/*
 * Models the meters screen as exactly one of three states, loading, a ready list of items or an
 * error with its throwable, for the UI to branch on.
 */
package com.norriria.watts.velvonex.feature.meters.model

import androidx.compose.runtime.Immutable

sealed class MetersScreenUiState {
    data object Loading : MetersScreenUiState()

    @Immutable
    data class Ready(
        val installations: List<MetersListItem>
    ) : MetersScreenUiState()

    @Immutable
    data class Error(val throwable: Throwable) : MetersScreenUiState()

    /**
     * This is a member extension, so it can be called only where a MetersScreenUiState is in scope
     * as receiver, and it yields null for any state but Ready.
     */
    inline fun <R> MetersScreenUiState.ifReady(block: (Ready) -> R): R? {
        return (this as? Ready)?.let(block)
    }
}
