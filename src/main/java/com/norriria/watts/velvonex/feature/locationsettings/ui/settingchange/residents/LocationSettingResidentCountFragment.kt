/*
 * Screen for changing a location's resident count: it plugs a view model, a Compose body and two
 * string resources into the shared setting-change fragment base.
 */
package com.norriria.watts.velvonex.feature.locationsettings.ui.settingchange.residents

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import com.norriria.watts.R
import com.norriria.watts.velvonex.feature.locationsettings.ui.settingchange.BaseLocationSettingChangeFragment

class LocationSettingResidentCountFragment : BaseLocationSettingChangeFragment<LocationSettingResidentCountViewModel>() {

    /**
     * Created lazily on first access with the factory from the base class, and scoped to this
     * fragment.
     */
    override val viewModel: LocationSettingResidentCountViewModel by viewModels(factoryProducer = { viewModelFactory })

    @Composable
    override fun ColumnScope.SettingChangeScreenContent() {
        LocationSettingResidentCountScreenContent(viewModel = viewModel)
    }

    override val screenTitleResId = R.string.location_settings_resident_screen_title
    override val saveButtonLabelResId = R.string.location_settings_save

}
