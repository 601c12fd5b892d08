/*
 * Gives each meter type a localized display label. Because when is used as an expression, adding a
 * MeterType value requires a new branch here.
 */
package com.norriria.watts.velvonex.feature.valtanex.ui.setup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.res.stringResource

import com.norriria.watts.R
import com.norriria.watts.core.type.valtanex.MeterType

@Composable
@ReadOnlyComposable
fun MeterType.label(): String {
    return when (this) {
        MeterType.SELVOMEX -> stringResource(id = R.string.watts_live_meter_setup_selvomex_model_label)
        MeterType.NES -> stringResource(id = R.string.watts_live_meter_setup_nes_model_label)
    }
}
