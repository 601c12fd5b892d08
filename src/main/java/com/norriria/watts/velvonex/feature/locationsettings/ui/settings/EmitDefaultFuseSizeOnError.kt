/*
 * Emits a default FuseSize into the given collector in place of a value after a failure.
 */
package com.norriria.watts.velvonex.feature.locationsettings.ui.settings

import kotlinx.coroutines.flow.FlowCollector

suspend fun EmitDefaultFuseSizeOnError(
    it: FlowCollector<LocationSettingUiState.FuseSize?>,
    throwable: Throwable,
) {
    it.emit(LocationSettingUiState.FuseSize())
}
