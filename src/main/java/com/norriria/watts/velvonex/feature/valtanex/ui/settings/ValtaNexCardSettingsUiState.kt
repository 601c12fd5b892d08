/*
 * Models the card settings screen as Loading, Ready with its loaded data, or Error.
 */
package com.norriria.watts.velvonex.feature.valtanex.ui.settings

import androidx.compose.runtime.Immutable
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.feature.user.domain.model.Location
import com.norriria.watts.feature.valtanex.domain.model.Card

sealed class ValtaNexCardSettingsUiState {
    data object Loading : ValtaNexCardSettingsUiState()

    @Immutable
    data class Ready(
        val cardDetails: Card,
        val location: Location,
        val fuseSize: Int,
        val removeCardActionState: Result<Unit>? = null
    ) : ValtaNexCardSettingsUiState()

    @Immutable
    data class Error(val throwable: Throwable?) : ValtaNexCardSettingsUiState()

    /**
     * As a member extension, this needs the sealed class in scope as receiver; Loading and Error
     * yield null.
     */
    inline fun <R> ValtaNexCardSettingsUiState.ifReady(block: (Ready).() -> R): R? = if (this is Ready) block() else null
}
