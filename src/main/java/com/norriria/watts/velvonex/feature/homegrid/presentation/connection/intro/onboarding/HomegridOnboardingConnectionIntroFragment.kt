/*
 * Hosts the Compose connection-intro screen in a fragment and turns its clicks into navigation
 * calls. The screen gets the serial number from the typed arguments, and its back click goes
 * through WithNavigateBackConfirmation, which is given the flag, a string resource and
 * navigateBack. The Ethernet and Wi-Fi choices both carry serialNo and locationId forward through
 * the generated directions. onCreate sets horizontal shared-axis transitions, and closing the flow
 * swaps the return transition for a vertical one.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.connection.intro.onboarding

import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.intro.HomegridConnectionIntroScreen
import android.os.Bundle
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.transition.MaterialSharedAxis
import com.norriria.watts.R
import com.norriria.watts.core.navigation.safeNavigate
import com.norriria.watts.velvonex.BaseVelvoNexFragment
import com.norriria.watts.velvonex.feature.homegrid.presentation.components.BackConfirmationDetails
import com.norriria.watts.velvonex.feature.homegrid.presentation.components.WithNavigateBackConfirmation

class HomegridOnboardingConnectionIntroFragment : BaseVelvoNexFragment() {

    /**
     * Read lazily from the fragment arguments, so the first access to args throws if serialNo or
     * locationId is missing or null.
     */
    val args: HomegridOnboardingConnectionIntroFragmentArgs by navArgs()

    @Composable
    override fun ScreenContent(paddingValues: PaddingValues) {
        // The confirmation flag is true only when the previous back stack entry is the
        // serial-number intro, where the search for the device id starts again. With no previous
        // entry, the null-safe chain compares null and gives false.
        val navigateBackEntry = findNavController().previousBackStackEntry
        val isVerticallyScrolledDown = navigateBackEntry?.destination?.id == R.id.draleRoIntroOnboardingFragment

        WithNavigateBackConfirmation(
            BackConfirmationDetails(
                isVerticallyScrolledDown,
                getString(2131952411),
                ::navigateBack
            )
        ) { doNavigateBackConfirmation ->
            HomegridConnectionIntroScreen(
                deviceId = args.serialNo,
                onEthernetSetupClick = ::navigateToEthernetSetup,
                onWifiSetupClick = ::navigateToWifiSetup,
                onBackClick = doNavigateBackConfirmation,
                onCloseClick = ::closeOnboarding
            )
        }
    }

    private fun closeOnboarding() {
        // Set before the pop so that this exit slides along the Y axis instead of using the X-axis
        // return transition from onCreate.
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.Y, false)
        // Leaves the whole onboarding flow, keeping its start destination on the back stack
        findNavController().popBackStack(2131362330, false)
    }

    private fun navigateBack() {
        // Pops only this entry; it is handed to BackConfirmationDetails as the action for going
        // back.
        findNavController().popBackStack()
    }

    private fun navigateToEthernetSetup() {
        // Both values are carried over unchanged, so the Ethernet step works on the same device
        // and location.
        findNavController().safeNavigate(
            HomegridOnboardingConnectionIntroFragmentDirections
                .actionHomegridOnboardingConnectionIntroFragmentToHomegridOnboardingConnectionEthernetFragment(
                    serialNo = args.serialNo,
                    locationId = args.locationId
                )
        )
    }

    private fun navigateToWifiSetup() {
        // Same arguments as the Ethernet path; only the action differs.
        findNavController().safeNavigate(
            HomegridOnboardingConnectionIntroFragmentDirections
                .actionHomegridOnboardingConnectionIntroFragmentToHomegridOnboardingConnectionWifiFragment(
                    serialNo = args.serialNo,
                    locationId = args.locationId
                )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Forward transitions use true and backward ones use false, so a push and a pop slide in
        // opposite directions.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }
}
