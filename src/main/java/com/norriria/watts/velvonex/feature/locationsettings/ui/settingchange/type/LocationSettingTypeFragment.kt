/*
 * Hosts the location-type setting screen in the shared setting-change layout. It supplies its view
 * model, title and save-button label, and places LocationSettingTypeScreenContent inside the base
 * column.
 */
package com.norriria.watts.velvonex.feature.locationsettings.ui.settingchange.type

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import com.norriria.watts.R
import com.norriria.watts.velvonex.feature.locationsettings.ui.settingchange.BaseLocationSettingChangeFragment

class LocationSettingTypeFragment : BaseLocationSettingChangeFragment<LocationSettingTypeViewModel>() {

    /**
     * Created lazily on first access, scoped to this fragment, and constructed through
     * viewModelFactory.
     */
    override val viewModel: LocationSettingTypeViewModel by viewModels { viewModelFactory }

    override val screenTitleResId: Int = R.string.location_setting_screen_title_location_type
    override val saveButtonLabelResId: Int = R.string.label_save_location_setting_type

    @Composable
    override fun ColumnScope.SettingChangeScreenContent() {
        LocationSettingTypeScreenContent(
            viewModel = viewModel
        )
    }
}
