/*
 * Hosts the card settings Compose screen in a fragment. The injected factory builds the view
 * model, and the screen gets callbacks for back, close and Wi-Fi configuration. Shared-axis
 * transitions along X are set when the fragment is created.
 */
package com.norriria.watts.velvonex.feature.valtanex.ui.settings

import android.os.Bundle
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.transition.MaterialSharedAxis
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.velvonex.BaseVelvoNexFragment
import com.norriria.watts.velvonex.navigation.popBackStackToLastTopLevelScreen
import javax.inject.Inject

internal class ValtaNexCardSettingsFragment: BaseVelvoNexFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory<ValtaNexCardSettingsViewModel>
    /**
     * The view model is created lazily on first access, so viewModelFactory must be injected
     * before ScreenContent first reads it.
     */
    private val viewModel: ValtaNexCardSettingsViewModel by viewModels { viewModelFactory }

    private fun navigateBack() {
        findNavController().navigateUp()
    }

    private fun onClose() {
        popBackStackToLastTopLevelScreen()
    }

    @Composable
    override fun ScreenContent(paddingValues: PaddingValues) {
        ValtaNexCardSettingsScreen(
            viewModel = viewModel,
            onBackClick = ::navigateBack,
            onCloseClick = ::onClose,
            onWifiConfigurationClick = WifiConfigurationNavigator(this)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Forward transitions (enter, exit) pass true and backward ones (reenter, return) pass
        // false, so the slide reverses direction when navigating back.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }
}
