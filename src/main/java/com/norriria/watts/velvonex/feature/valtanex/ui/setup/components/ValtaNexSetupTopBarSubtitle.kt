/*
 * Builds the setup top bar subtitle from a string resource, filled with an asset name and the
 * label of its meter type.
 */
package com.norriria.watts.velvonex.feature.valtanex.ui.setup.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.norriria.watts.R
import com.norriria.watts.core.type.valtanex.MeterType
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.label

@Composable
fun valtaNexSetupTopBarSubtitle(assetName: String?, assetType: MeterType?): String {
    // If either value is null, it returns a single space rather than empty text.
    return if (assetName != null && assetType != null) {
        stringResource(id = R.string.watts_live_setup_top_bar_subtitle, assetName, assetType.label())
    } else {
        " "
    }
}
