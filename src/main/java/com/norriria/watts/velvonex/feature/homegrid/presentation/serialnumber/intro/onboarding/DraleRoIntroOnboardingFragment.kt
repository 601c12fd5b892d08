/*
 * Hosts the intro screen of the serial-number onboarding flow: a Compose screen whose five
 * callbacks are bound to this fragment's navigation and snackbar methods. The locationId from the
 * fragment arguments is passed unchanged to both the Bluetooth and the manual serial-number
 * destinations. onCreate sets horizontal slide transitions. Closing switches the return transition
 * to the vertical axis before it pops back to the device list.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.serialnumber.intro.onboarding

import android.os.Bundle
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.transition.MaterialSharedAxis
import com.norriria.watts.R
import com.norriria.watts.core.navigation.safeNavigate
import com.norriria.watts.velvonex.BaseVelvoNexFragment
import com.norriria.watts.velvonex.feature.homegrid.presentation.serialnumber.intro.DraleRoIntroScreen

class DraleRoIntroOnboardingFragment : BaseVelvoNexFragment() {
    /**
     * Resolved lazily through fromBundle on first access. Only the two forward navigation methods
     * read it, so a missing or null locationId fails on the first such click rather than when the
     * fragment is created.
     */
    val args: DraleRoIntroOnboardingFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // true on enter and exit moves screens forward along X. false on reenter and return plays
        // the same motion reversed when going back.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }

    @Composable
    override fun ScreenContent(paddingValues: PaddingValues) {
        DraleRoIntroScreen(
            onBack = ::navigateBack,
            onClose = ::closeOnboarding,
            onConnectViaBluetoothClick = ::navigateToConnectViaBluetooth,
            onEnterIdManuallyClick = ::navigateToManualSerialNoEntry,
            onShowSnackbar = ::showSnackbar
        )
    }

    /**
     * Removes only this screen, so the horizontal return transition from onCreate still applies.
     */
    private fun navigateBack() {
        findNavController().popBackStack()
    }

    private fun closeOnboarding() {
        // Overrides the horizontal return transition so that closing the whole flow animates along
        // Y, unlike a single back step. It is set before popBackStack so that this pop uses it.
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.Y, false)
        // inclusive = false keeps the device list the onboarding was opened from and removes every
        // onboarding screen above it.
        findNavController().popBackStack(R.id.homegridSettingsDeviceListFragment, false)
    }

    private fun navigateToConnectViaBluetooth() {
        findNavController().safeNavigate(DraleRoIntroOnboardingFragmentDirections.actionDraleRoIntroOnboardingFragmentToHomegridOnboardingSerialNoBluetoothFragment(args.locationId))
    }

    private fun navigateToManualSerialNoEntry() {
        findNavController().safeNavigate(DraleRoIntroOnboardingFragmentDirections.actionDraleRoIntroOnboardingFragmentToHomegridOnboardingSerialNoManualFragment(args.locationId))
    }

    /**
     * requireView throws IllegalStateException when the fragment has no view, for example after
     * onDestroyView.
     */
    private fun showSnackbar(text: String) {
        Snackbar.make(requireView(), text, Snackbar.LENGTH_SHORT).show()
    }
}
