/*
 * Measurement units for a device, split by isVolume into volume and energy units. label maps each
 * unit to its localized text.
 */
package com.norriria.watts.core.type.device

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.res.stringResource
import com.norriria.watts.R

enum class DeviceUnit {
    LITER,
    CUBIC_METER,
    KWH,
    MWH,
    GJ;

    /** Volume units (liters, cubic meters) as opposed to energy units. */
    fun isVolume(): Boolean = this == LITER || this == CUBIC_METER

    /**
     * label calls stringResource, so it only works inside composition. ReadOnlyComposable fits
     * because it only reads resources and emits nothing.
     */
    @Composable
    @ReadOnlyComposable
    fun label(): String = when (this) {
        LITER -> stringResource(R.string.meter_label_unit_liter)
        CUBIC_METER -> stringResource(R.string.meter_label_unit_cubicmeter)
        KWH -> stringResource(R.string.meter_label_unit_kwh)
        MWH -> stringResource(R.string.meter_label_unit_mwh)
        GJ -> stringResource(R.string.meter_label_unit_gj)
    }
}
