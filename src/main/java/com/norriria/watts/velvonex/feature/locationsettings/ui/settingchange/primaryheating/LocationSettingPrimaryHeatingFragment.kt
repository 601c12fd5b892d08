/*
 * Plugs the primary-heating screen into BaseLocationSettingChangeFragment. It supplies the view
 * model, the title and save-button string resources, and the composable content, which reads state
 * from and reports selections to that same view model.
 */
package com.norriria.watts.velvonex.feature.locationsettings.ui.settingchange.primaryheating

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import com.norriria.watts.R
import com.norriria.watts.velvonex.feature.locationsettings.ui.settingchange.BaseLocationSettingChangeFragment

class LocationSettingPrimaryHeatingFragment : BaseLocationSettingChangeFragment<LocationSettingPrimaryHeatingViewModel>() {
    /**
     * The injected factory's SavedStateHandle holds this fragment's arguments, so locationId is
     * readable there without passing it by hand.
     */
    override val viewModel by viewModels<LocationSettingPrimaryHeatingViewModel> {
        viewModelFactory
    }

    override val screenTitleResId: Int = R.string.location_details_primary_heating

    override val saveButtonLabelResId: Int = R.string.location_details_save_changes

    @Composable
    override fun ColumnScope.SettingChangeScreenContent() {
        // Passing the fragment's own viewModel means the content works on the same instance this
        // fragment exposes to its base class.
        LocationSettingPrimaryHeatingScreenContent(
            viewModel
        )
    }
}
