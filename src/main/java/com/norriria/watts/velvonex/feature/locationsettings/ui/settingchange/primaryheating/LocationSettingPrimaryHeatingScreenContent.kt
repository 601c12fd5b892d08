/*
 * Binds the view model's type flow, collected only while the lifecycle is at least started, to a
 * selection list that reports taps back through onTypeSelected.
 */
package com.norriria.watts.velvonex.feature.locationsettings.ui.settingchange.primaryheating

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norriria.watts.velvonex.feature.locationsettings.ui.settingchange.components.HeatingTypeSelectionList

@Composable
fun LocationSettingPrimaryHeatingScreenContent(viewModel: LocationSettingPrimaryHeatingViewModel) {
    HeatingTypeSelectionList(viewModel.type.collectAsStateWithLifecycle().value, viewModel::onTypeSelected)
}
