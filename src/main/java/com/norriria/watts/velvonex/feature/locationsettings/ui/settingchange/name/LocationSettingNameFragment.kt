/*
 * Edits a location's display name by giving the shared setting-change base its title and
 * save-button string resources, a view model, and the body drawn inside the base's column. The
 * view model is created lazily on first access from the factory the base exposes, and is scoped to
 * this fragment.
 */
package com.norriria.watts.velvonex.feature.locationsettings.ui.settingchange.name

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import com.norriria.watts.R
import com.norriria.watts.velvonex.feature.locationsettings.ui.settingchange.BaseLocationSettingChangeFragment

class LocationSettingNameFragment : BaseLocationSettingChangeFragment<LocationSettingNameViewModel>() {

    @get:StringRes
    override val screenTitleResId: Int = R.string.settings_location_name_title

    @get:StringRes
    override val saveButtonLabelResId: Int = R.string.settings_location_name_button_save_label

    override val viewModel: LocationSettingNameViewModel by viewModels { viewModelFactory }

    @Composable
    override fun ColumnScope.SettingChangeScreenContent() {
        LocationSettingNameScreenContent(viewModel)
    }
}
