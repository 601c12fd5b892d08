/*
 * Compose helpers for showing meter values: a localized label for each unit model and a remembered
 * number formatter.
 */
package com.norriria.watts.velvonex.feature.welmeren

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.norriria.watts.R
import com.norriria.watts.feature.meter.domain.model.MeterUnitModel
import java.text.DecimalFormat

@Composable
@ReadOnlyComposable
fun MeterUnitModel.label(): String = when(this) {
    MeterUnitModel.Bag -> stringResource(R.string.meter_label_unit_bag)
    MeterUnitModel.CubicMeter -> stringResource(R.string.meter_label_unit_cubicmeter)
    MeterUnitModel.CustomUnit -> stringResource(R.string.meter_label_unit_custom)
    MeterUnitModel.Gram -> stringResource(R.string.meter_label_unit_gram)
    MeterUnitModel.KWh -> stringResource(R.string.meter_label_unit_kwh)
    MeterUnitModel.Kilo -> stringResource(R.string.meter_label_unit_kilo)
    MeterUnitModel.Liter -> stringResource(R.string.meter_label_unit_liter)
    MeterUnitModel.MWh -> stringResource(R.string.meter_label_unit_mwh)
    MeterUnitModel.GJ -> stringResource(R.string.meter_label_unit_gj)
    MeterUnitModel.None -> stringResource(R.string.meter_label_unit_unknown)
    MeterUnitModel.Ton -> stringResource(R.string.meter_label_unit_ton)
}

@Composable
fun rememberMelviRioValueFormatter() = remember { DecimalFormat(",###.##") }
