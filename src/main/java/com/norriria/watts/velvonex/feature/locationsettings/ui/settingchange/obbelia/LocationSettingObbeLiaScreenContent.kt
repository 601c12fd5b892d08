/*
 * Marks the view model's current heating type in a selection list and passes each item tap back to
 * the view model.
 */
package com.norriria.watts.velvonex.feature.locationsettings.ui.settingchange.obbelia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norriria.watts.velvonex.feature.locationsettings.ui.settingchange.components.HeatingTypeSelectionList

@Composable
fun LocationSettingObbeLiaScreenContent(
    viewModel: LocationSettingObbeLiaViewModel,
) {
    // Collection pauses while the lifecycle is below STARTED, so changes are not drawn while the
    // screen is off.
    val heatingType by viewModel.type.collectAsStateWithLifecycle()

    HeatingTypeSelectionList(
        selectedType = heatingType,
        onItemClick = viewModel::onTypeSelected
    )
}
