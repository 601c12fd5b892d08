/*
 * Composable helpers that turn a device unit, given directly or inside a Result, into a localized
 * unit label. When no label can be found, they return an empty string.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.res.stringResource
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.feature.measure.presentation.UnitIsoCodeMapper
import com.norriria.watts.feature.meter.domain.model.DeviceDomainModel

@ReadOnlyComposable
@Composable
fun unit(unitTypeResult: Result<DeviceUnit?>): String {
    // Only a successful result with a non-null unit gives text. Every other state and a null unit
    // give "".
    return when (unitTypeResult) {
        is Result.Success -> {
            unitTypeResult.data?.let {
                unit(deviceUnit = it)
            } ?: ""
        }
        else -> ""
    }
}

/**
 * The unit is mapped to an ISO code, and that code is looked up as a string resource id. A null id
 * gives "".
 */
@ReadOnlyComposable
@Composable
fun unit(deviceUnit: DeviceUnit): String = UnitIsoCodeMapper.getUnitDescription(
    isoCode = DeviceDomainModel.mapDeviceUnitToUnitIsoCode(deviceUnit)
)?.let {
    stringResource(id = it)
} ?: ""
