/*
 * Hosts the last onboarding screen in the base fragment and turns the screen's two callbacks into
 * navigation. Finishing pops back to the device list the flow was opened from. The pairing action
 * pops the same way and then opens the Homegrid destination through the global dashboard action.
 * Transitions are set in onCreate so they are in place before the fragment is first shown.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.setupfinished

import android.os.Bundle

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.google.android.material.transition.MaterialFadeThrough
import com.google.android.material.transition.MaterialSharedAxis
import com.norriria.watts.NavigationDashboardDirections
import com.norriria.watts.R
import com.norriria.watts.core.navigation.safeNavigate
import com.norriria.watts.velvonex.BaseVelvoNexFragment

class HomegridOnboardingFinishedFragment : BaseVelvoNexFragment() {

    /**
     * navArgs parses the arguments bundle on first access, and fromBundle throws if locationId is
     * missing or null.
     */
    val args: HomegridOnboardingFinishedFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Forward X slide on entry; reenter and return use the backward direction, so going back
        // slides the other way.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        exitTransition = MaterialFadeThrough()
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }

    @Composable
    override fun ScreenContent(paddingValues: PaddingValues) {
        HomegridOnboardingFinishedScreen(
            onCompleteSetup = ::closeOnboarding,
            onContinueToPairing = ::navigateToDashboard,
        )
    }

    private fun closeOnboarding() {
        // The return transition is switched to the Y axis just before the pop, so leaving the flow
        // animates differently from an ordinary back step.
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.Y, false)
        // inclusive = false keeps the device list the onboarding was opened from and removes every
        // onboarding screen above it.
        findNavController().popBackStack(R.id.homegridSettingsDeviceListFragment, false)
    }

    private fun navigateToDashboard() {
        // The onboarding is left first, so Back from the Homegrid tab does not lead into it again
        findNavController().popBackStack(R.id.homegridSettingsDeviceListFragment, false)
        findNavController().safeNavigate(
            NavigationDashboardDirections.actionGlobalHomegrid(),
        )
    }
}
