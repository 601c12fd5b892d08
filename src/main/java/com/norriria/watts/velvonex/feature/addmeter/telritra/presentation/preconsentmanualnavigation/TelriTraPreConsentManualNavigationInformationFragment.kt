/*
 * Hosts the manual-navigation information screen and maps its three callbacks to navigation: up,
 * closing the flow through closeTelriTra, and forward to the consent screen through the generated
 * directions. The transitions are set in onCreate so they are in place before the fragment is
 * shown.
 */
package com.norriria.watts.velvonex.feature.addmeter.telritra.presentation.preconsentmanualnavigation

import android.os.Bundle

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.fragment.findNavController

import com.google.android.material.transition.MaterialSharedAxis
import com.norriria.watts.core.navigation.safeNavigate
import com.norriria.watts.velvonex.BaseVelvoNexFragment
import com.norriria.watts.velvonex.feature.addmeter.telritra.closeTelriTra

internal class TelriTraPreConsentManualNavigationInformationFragment : BaseVelvoNexFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Entering and exiting use the forward shared-axis motion, while reentering and returning
        // use the backward one, so going back plays the motion reversed.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }

    private fun navigateBack() {
        findNavController().navigateUp()
    }

    private fun navigateClose() {
        findNavController().closeTelriTra()
    }

    private fun navigateToTelriTra() {
        findNavController().safeNavigate(
            TelriTraPreConsentManualNavigationInformationFragmentDirections.actionTelriTraPreConsentManualNavigationInformationFragmentToTelriTraConsentFragment()
        )
    }

    /**
     * The scaffold padding supplied by the base fragment reaches the screen as a padding modifier.
     */
    @Composable
    override fun ScreenContent(paddingValues: PaddingValues) {
        TelriTraPreConsentManualNavigationInformationScreen(
            onContinue = { navigateToTelriTra() },
            onBack = { navigateBack() },
            onClose = { navigateClose() },
            modifier = Modifier.padding(paddingValues)
        )
    }
}
