/*
 * Hosts the Compose screen shown before the TelriTra consent step and turns its three callbacks
 * into navigation. Continue moves to the consent destination through the generated directions,
 * back pops this screen, and close hands off to closeTelriTra. Horizontal shared-axis transitions
 * are set in onCreate so they are in place before the fragment animates.
 */
package com.norriria.watts.velvonex.feature.addmeter.telritra.preconsentmanualnavigation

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

class TelriTraPreConsentManualNavigationInformationFragment : BaseVelvoNexFragment() {

    @Composable
    override fun ScreenContent(paddingValues: PaddingValues) {
        TelriTraPreConsentManualNavigationInformationScreen(
            onContinue = ::navigateToTelriTra,
            onBack = ::navigateBack,
            onClose = ::navigateClose,
            modifier = Modifier.padding(paddingValues)
        )
    }

    private fun navigateToTelriTra() {
        findNavController().safeNavigate(
            TelriTraPreConsentManualNavigationInformationFragmentDirections
                .actionTelriTraPreConsentManualNavigationInformationFragmentToTelriTraConsentFragment()
        )
    }

    /**
     * Back only pops this screen off the back stack; the close button goes through closeTelriTra
     * instead.
     */
    private fun navigateBack() {
        findNavController().navigateUp()
    }

    private fun navigateClose() {
        findNavController().closeTelriTra()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Enter and exit use the forward direction (true), so pushing moves the flow one way along
        // X. Reenter and return use the backward direction, so popping slides the other way.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }
}
