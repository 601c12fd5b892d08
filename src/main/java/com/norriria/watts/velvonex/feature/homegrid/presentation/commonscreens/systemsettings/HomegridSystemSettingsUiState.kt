/*
 * Holds everything the settings screen draws, and its defaults show a loading spinner with save
 * disabled and no ratings until settings arrive.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.systemsettings

import com.norriria.watts.velvonex.feature.homegrid.domain.model.FuseRating

data class HomegridSystemSettingsUiState(
    val fuseRatings: List<FuseRating> = emptyList(),
    val isGetSettingsLoading: Boolean = true,
    val isSavingLoading: Boolean = false,
    val isSaveButtonEnabled: Boolean = false,
    val isSaveSuccess: Boolean = false,
    val error: Throwable? = null
)
