/*
 * Holds the meter list's loading flag and installations; defaults to not loading and empty.
 */
package com.norriria.watts.feature.meter.presentation.meters

import com.norriria.watts.feature.meter.domain.model.InstallationModel

data class MeterListUiState(
    val isLoading: Boolean = false,
    val installations: List<InstallationModel> = emptyList()
)
