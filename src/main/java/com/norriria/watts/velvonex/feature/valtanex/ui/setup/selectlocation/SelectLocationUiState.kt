/*
 * Screen state for picking a meter location; the defaults mean loading, with no locations, error
 * or selection yet.
 */
package com.norriria.watts.velvonex.feature.valtanex.ui.setup.selectlocation

import androidx.compose.runtime.Immutable
import com.norriria.watts.feature.valtanex.domain.model.MeterLocation

@Immutable
data class SelectLocationUiState(
    val locations: List<MeterLocation> = emptyList(),
    val isLoading: Boolean = true,
    val error: Throwable? = null,
    val selectedLocation: MeterLocation? = null,
)
