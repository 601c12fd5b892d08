/*
 * Shows the Ethernet connection step of device settings and routes its three buttons to
 * navigation. The fragment reads a location id and a device id from its navigation arguments and
 * hands the screen callbacks that either forward both ids to another destination or pop the back
 * stack. Transitions are set in onCreate and then changed per action just before navigating, so
 * the animation matches the direction taken.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.connection.ethernet.settings

import android.os.Bundle
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.transition.MaterialSharedAxis
import com.norriria.watts.R
import com.norriria.watts.core.navigation.safeNavigate
import com.norriria.watts.velvonex.BaseVelvoNexFragment
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.ethernet.HomegridConnectionEthernetScreen

class HomegridSettingsConnectionEthernetFragment : BaseVelvoNexFragment() {
    /**
     * Resolved lazily from the fragment's arguments, so it is first read inside a button callback;
     * both ids pass unchanged to the next destination.
     */
    val args: HomegridSettingsConnectionEthernetFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Forward (true) for entering and leaving, backward (false) for coming back, so all
        // default moves slide along the horizontal axis in matching directions.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }

    @Composable
    override fun ScreenContent(paddingValues: PaddingValues) {
        HomegridConnectionEthernetScreen(
            null,
            onConnectClick = ::navigateToConnecting,
            onBackClick = ::navigateBack,
            onCloseClick = ::closeConnectionSetup,
        )
    }

    // Leaves the connection setup by popping back to the device settings.
    private fun closeConnectionSetup() {
        // Switched to the vertical axis so that closing animates differently from a horizontal
        // step back.
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.Y, false)
        // With inclusive false, the device settings stay and only the screens above them are removed.
        findNavController().popBackStack(R.id.homegridSettingsDeviceSettingsFragment, false)
    }

    private fun navigateBack() {
        // Reversed before navigating so this screen leaves as a backward move, even though the
        // Wi-Fi screen is reached through a navigation action rather than a pop.
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        findNavController().safeNavigate(
            HomegridSettingsConnectionEthernetFragmentDirections.actionHomegridSettingsConnectionEthernetFragmentToHomegridSettingsConnectionWifiFragment(
                locationId = args.locationId, deviceId = args.deviceId
            )
        )
    }

    private fun navigateToConnecting() {
        findNavController().safeNavigate(
            HomegridSettingsConnectionEthernetFragmentDirections.actionHomegridSettingsConnectionEthernetFragmentToHomegridSettingsConnectionConnectingFragment(
                locationId = args.locationId, deviceId = args.deviceId
            )
        )
    }
}
