/*
 * Hosts the first home grid onboarding screen in a fragment and connects the Compose screen to
 * navigation. The fragment reads locationId from its navigation arguments and sets the shared-axis
 * transitions. It passes two callbacks to HomegridOnboardingStartScreen. The start callback moves
 * forward and carries locationId along. The close callback pops the whole flow back to the device
 * list.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.start

import android.os.Bundle
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.transition.MaterialSharedAxis
import com.norriria.watts.R
import com.norriria.watts.core.navigation.safeNavigate
import com.norriria.watts.velvonex.BaseVelvoNexFragment

class HomegridOnboardingStartFragment : BaseVelvoNexFragment() {
    /**
     * Read lazily on first access. A missing or null locationId only surfaces, as the
     * IllegalArgumentException from fromBundle, when the start button first navigates forward.
     */
    val args: HomegridOnboardingStartFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The vertical axis is used for entering and finally returning from the flow; the
        // horizontal axis for moving on to the next step and coming back to it, with true meaning
        // forward and false backward.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.Y, true)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.Y, false)
    }

    // Leaves the whole onboarding flow by popping back to the destination it was started from
    private fun closeOnboarding() {
        // Set again just before popping so this exit uses the backward vertical axis, whatever
        // returnTransition holds at this point.
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.Y, false)
        // inclusive = false keeps the device list the onboarding was opened from and removes every
        // onboarding screen above it.
        findNavController().popBackStack(R.id.homegridSettingsDeviceListFragment, false)
    }

    private fun navigateToConfigureHomeGrid() {
        // The same locationId goes on to the next step, so the rest of the onboarding works on the
        // location this flow was opened for.
        findNavController().safeNavigate(
            directions = HomegridOnboardingStartFragmentDirections
                .actionHomeGridOnboardingStartFragmentToDraleRoIntroOnboardingFragment(
                    locationId = args.locationId
                )
        )
    }

    @Composable
    override fun ScreenContent(paddingValues: PaddingValues) {
        // paddingValues is not used; the screen applies the insets of its own scaffold.
        HomegridOnboardingStartScreen(
            onConfigureHomegridClick = ::navigateToConfigureHomeGrid,
            onCloseClick = ::closeOnboarding
        )
    }
}
