/*
 * Three states for the card list screen: Loading, Ready with its items, or Error with a throwable
 * that may be null.
 */
package com.norriria.watts.velvonex.feature.valtanex.ui.settings

import androidx.compose.runtime.Immutable
import com.norriria.watts.velvonex.feature.valtanex.ui.settings.model.ValtaNexCardListItemUi

sealed class ValtaNexCardListUiState {
    data object Loading : ValtaNexCardListUiState()

    @Immutable
    data class Ready(
        val cardList: List<ValtaNexCardListItemUi>
    ) : ValtaNexCardListUiState()

    @Immutable
    data class Error(
        val throwable: Throwable?
    ) : ValtaNexCardListUiState()

    /**
     * Other states give null, and so does a Ready whose block returns null.
     */
    inline fun <R> ValtaNexCardListUiState.ifReady(block: Ready.() -> R): R? = if (this is Ready) block(this) else null
}
