/*
 * Shows the Ethernet connection step of homegrid onboarding and turns that screen's three
 * callbacks into navigation. The serial number from the navigation arguments is handed to the
 * screen as its state. Connect forwards both serialNo and locationId to the connecting step. Back
 * pops only this screen, and close unwinds the whole onboarding flow to the device list. onCreate
 * sets horizontal shared-axis transitions, and only closing replaces one of them with a vertical
 * one.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.connection.ethernet.onboarding

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.PaddingValues
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.transition.MaterialSharedAxis
import com.norriria.watts.R
import com.norriria.watts.core.navigation.safeNavigate
import com.norriria.watts.velvonex.BaseVelvoNexFragment
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.ethernet.HomegridConnectionEthernetScreen

class HomegridOnboardingConnectionEthernetFragment : BaseVelvoNexFragment() {
    /**
     * Read lazily from the fragment's arguments; the bundle parsing throws
     * IllegalArgumentException if serialNo or locationId is absent or null.
     */
    val args: HomegridOnboardingConnectionEthernetFragmentArgs by navArgs()

    @Composable
    override fun ScreenContent(paddingValues: PaddingValues) {
        HomegridConnectionEthernetScreen(
            state = args.serialNo,
            onConnectClick = ::navigateToConnecting,
            onBackClick = ::navigateBack,
            onCloseClick = ::closeOnboarding,
        )
    }

    private fun closeOnboarding() {
        // Set before the pop so that this exit slides vertically instead of using the horizontal
        // returnTransition from onCreate.
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.Y, false)
        // inclusive = false keeps the device list the onboarding was opened from and removes every
        // onboarding screen above it.
        findNavController().popBackStack(R.id.homegridSettingsDeviceListFragment, false)
    }

    private fun navigateBack() {
        // Removes only this entry, returning to whichever onboarding step opened it.
        findNavController().popBackStack()
    }

    private fun navigateToConnecting() {
        findNavController().safeNavigate(
            directions = HomegridOnboardingConnectionEthernetFragmentDirections.actionHomegridOnboardingConnectionEthernetFragmentToHomegridOnboardingConnectionConnectingFragment(
                serialNo = args.serialNo,
                locationId = args.locationId,
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Forward (true) for enter and exit; reenter and return use false so popping back reverses
        // the slide direction.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }
}
