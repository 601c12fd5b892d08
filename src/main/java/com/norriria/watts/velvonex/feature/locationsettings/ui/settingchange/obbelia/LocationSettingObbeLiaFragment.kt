/*
 * Plugs one setting-change screen into the shared base fragment by supplying its title and
 * save-button strings and drawing its body from this screen's view model.
 */
package com.norriria.watts.velvonex.feature.locationsettings.ui.settingchange.obbelia

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import com.norriria.watts.R
import com.norriria.watts.velvonex.feature.locationsettings.ui.settingchange.BaseLocationSettingChangeFragment

class LocationSettingObbeLiaFragment: BaseLocationSettingChangeFragment<LocationSettingObbeLiaViewModel>() {
    /**
     * Created through the factory the base class provides and scoped to this fragment, so the same
     * instance is kept across configuration changes.
     */
    override val viewModel: LocationSettingObbeLiaViewModel by viewModels { viewModelFactory }

    override val screenTitleResId = R.string.secondary_heating_title
    override val saveButtonLabelResId = R.string.secondary_heating_save_setting_button

    @Composable
    override fun ColumnScope.SettingChangeScreenContent() {
        LocationSettingObbeLiaScreenContent(viewModel)
    }
}
