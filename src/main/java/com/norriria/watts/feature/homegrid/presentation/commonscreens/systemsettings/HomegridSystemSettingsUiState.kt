/*
 * Immutable snapshot of the settings screen; its defaults describe the first frame, still loading
 * with nothing to pick and save disabled.
 */
package com.norriria.watts.feature.homegrid.presentation.commonscreens.systemsettings

import com.norriria.watts.feature.homegrid.domain.model.FuseRating

data class HomegridSystemSettingsUiState(
    val fuseRatings: List<FuseRating> = emptyList(),
    val isGetSettingsLoading: Boolean = true,
    val isSavingLoading: Boolean = false,
    val isSaveButtonEnabled: Boolean = false,
    val isSaveSuccess: Boolean = false,
    val error: Throwable? = null
)
