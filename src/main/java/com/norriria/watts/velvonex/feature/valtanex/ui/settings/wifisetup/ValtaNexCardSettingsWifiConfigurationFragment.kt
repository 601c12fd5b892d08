/*
 * Hosts the card-settings Wi-Fi configuration screen. The serial number from the navigation
 * arguments is validated and handed, along with an injected Wi-Fi setup view model, to the Compose
 * screen. Back, close and a successful connection all pop the back stack.
 */
package com.norriria.watts.velvonex.feature.valtanex.ui.settings.wifisetup

import android.os.Bundle
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.transition.MaterialSharedAxis
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.feature.valtanex.domain.model.SerialNumber
import com.norriria.watts.velvonex.BaseVelvoNexFragment
import com.norriria.watts.velvonex.feature.valtanex.ui.wifisetup.ValtaNexWifiSetupViewModel
import javax.inject.Inject

class ValtaNexCardSettingsWifiConfigurationFragment : BaseVelvoNexFragment() {
    @Inject
    lateinit var wifiSetupViewModelFactory: ViewModelFactory<ValtaNexWifiSetupViewModel>
    /**
     * The lazy delegate reads the injected factory on first access, so injection must have
     * happened before the view model is used.
     */
    private val viewModel: ValtaNexWifiSetupViewModel by viewModels { wifiSetupViewModelFactory }

    val args: ValtaNexCardSettingsWifiConfigurationFragmentArgs by navArgs()

    @Composable
    override fun ScreenContent(paddingValues: PaddingValues) {
        // An argument that fails validation throws here during composition instead of showing the
        // screen.
        val serialNumber = SerialNumber.create(args.serialNumber).getOrThrow()
        ValtaNexCardSettingsWifiConfigurationScreen(
            serialNumber = serialNumber.value,
            onBack = ::onClose,
            onClose = ::onClose,
            onConnectionSuccess = ::onClose,
            wifiSetupViewModel = viewModel
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Enter and exit slide forward on the X axis, while reenter and return use backward, so
        // navigating back reverses the slide direction.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }

    private fun onClose() {
        findNavController().navigateUp()
    }
}
