/*
 * Supplies the area-setting screen to the shared location-setting change base fragment: the title
 * and save-label string resources, the view model, and the Compose body that draws the area input.
 */
package com.norriria.watts.velvonex.feature.locationsettings.ui.settingchange.area

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import com.norriria.watts.R
import com.norriria.watts.velvonex.feature.locationsettings.ui.settingchange.BaseLocationSettingChangeFragment

class LocationSettingAreaFragment : BaseLocationSettingChangeFragment<LocationSettingAreaViewModel>() {
    override val screenTitleResId = R.string.settings_location_setting_title_size
    override val saveButtonLabelResId = R.string.settings_location_setting_save
    /**
     * Created lazily on first access and scoped to this fragment, with viewModelFactory building
     * the instance.
     */
    override val viewModel: LocationSettingAreaViewModel by viewModels { viewModelFactory }

    @Composable
    override fun ColumnScope.SettingChangeScreenContent() {
        LocationSettingAreaScreenContent(viewModel = viewModel)
    }
}
