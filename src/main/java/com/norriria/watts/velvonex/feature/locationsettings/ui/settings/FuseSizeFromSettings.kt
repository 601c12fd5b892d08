/*
 * Maps homegrid settings to a FuseSize: a present fuse rating gives its value with the flag false,
 * otherwise the default FuseSize.
 */
package com.norriria.watts.velvonex.feature.locationsettings.ui.settings

import com.norriria.watts.velvonex.feature.homegrid.domain.model.AllHomegridSettings

suspend fun FuseSizeFromSettings(value: AllHomegridSettings): LocationSettingUiState.FuseSize {
    return value.systemSettings.fuseRating?.let {
        LocationSettingUiState.FuseSize(it.value, false)
    } ?: LocationSettingUiState.FuseSize()
}
