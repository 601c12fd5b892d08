/*
 * Hosts the Compose Wi-Fi connection settings screen and turns the screen's callbacks into
 * navigation, closing and snackbar actions. The navigation arguments supply a locationId and a
 * deviceId, and both are passed unchanged to the connecting and ethernet destinations. onCreate
 * sets horizontal shared-axis transitions. Closing replaces the return transition with a vertical
 * one before it pops back to the device settings destination.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.settings

import com.norriria.watts.R
import android.os.Bundle
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.transition.MaterialSharedAxis
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.core.navigation.safeNavigate
import com.norriria.watts.velvonex.BaseVelvoNexFragment
import javax.inject.Inject

class HomegridSettingsConnectionWifiFragment : BaseVelvoNexFragment() {

    /**
     * Must be injected before viewModel is first read, because the lazy delegate calls
     * factoryProducer only on first access.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory<HomegridSettingsConnectionWifiViewModel>

    private val viewModel by viewModels<HomegridSettingsConnectionWifiViewModel>(
        factoryProducer = { viewModelFactory }
    )
    /**
     * Read lazily from the fragment's arguments through fromBundle, so a missing or null id throws
     * on first access rather than at creation.
     */
    val args by navArgs<HomegridSettingsConnectionWifiFragmentArgs>()

    @Composable
    override fun ScreenContent(paddingValues: PaddingValues) {
        HomegridSettingsConnectionWifiScreen(
            viewModel = viewModel,
            onBack = ::navigateBack,
            onClose = ::closeConnectionSetup,
            onCableConnectionClick = ::navigateToEthernetSetup,
            onShowSnackbar = ::showSnackbar,
            onConnected = ::navigateToConnecting
        )
    }

    private fun closeConnectionSetup() {
        // Replaces the X-axis return transition set in onCreate, so closing the setup animates
        // vertically while plain back navigation stays horizontal.
        returnTransition = MaterialSharedAxis(
            MaterialSharedAxis.Y,
            false
        )
        // Removes every destination above the device settings, this one included; false keeps the
        // device settings on the stack.
        findNavController().popBackStack(R.id.homegridSettingsDeviceSettingsFragment, false)
    }

    private fun navigateBack() {
        findNavController().popBackStack()
    }

    /**
     * Called through the screen's onConnected callback and carries the same two ids forward.
     */
    private fun navigateToConnecting() {
        findNavController().safeNavigate(
            HomegridSettingsConnectionWifiFragmentDirections.actionHomegridSettingsConnectionWifiFragmentToHomegridSettingsConnectionConnectingFragment(
                locationId = args.locationId,
                deviceId = args.deviceId
            )
        )
    }

    private fun navigateToEthernetSetup() {
        findNavController().safeNavigate(
            HomegridSettingsConnectionWifiFragmentDirections.actionHomegridSettingsConnectionWifiFragmentToHomegridSettingsConnectionEthernetFragment(
                locationId = args.locationId,
                deviceId = args.deviceId
            )
        )
    }

    /**
     * requireView throws if no view exists, so this only works while the screen's view is alive.
     */
    private fun showSnackbar(message: String) {
        Snackbar.make(requireView(), message, Snackbar.LENGTH_SHORT).show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // true marks the forward direction for enter and exit, and false marks the backward
        // direction for reenter and return.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }
}
