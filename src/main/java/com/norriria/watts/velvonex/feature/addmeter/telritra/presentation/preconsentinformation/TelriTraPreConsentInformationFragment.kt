/*
 * Hosts the information step that leads into the Energinet-unstable step of the TelriTra flow,
 * drawing TelriTraPreConsentInformationScreen inside the base fragment's padding. Continue follows
 * the Directions action to TelriTraPreConsentEnerginetUnstableFragment, and back pops one
 * destination with navigateUp. Close calls closeTelriTra to leave the flow rather than a single
 * step. onCreate installs the same horizontal shared-axis transitions as the next step, so moving
 * between the two animates the same way.
 */
package com.norriria.watts.velvonex.feature.addmeter.telritra.presentation.preconsentinformation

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

class TelriTraPreConsentInformationFragment : BaseVelvoNexFragment() {

    @Composable
    override fun ScreenContent(paddingValues: PaddingValues) {
        TelriTraPreConsentInformationScreen(
            modifier = Modifier.padding(paddingValues),
            onContinue = ::navigateToConsent,
            onBack = ::navigateBack,
            onClose = ::navigateClose
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }

    private fun navigateClose() {
        findNavController().closeTelriTra()
    }

    /**
     * Leads to the Energinet-unstable step, whose own continue then goes on to the
     * manual-navigation information step.
     */
    private fun navigateToConsent() {
        findNavController().safeNavigate(
            TelriTraPreConsentInformationFragmentDirections.actionTelriTraPreConsentInformationFragmentToTelriTraPreConsentEnerginetUnstableFragment()
        )
    }

    private fun navigateBack() {
        findNavController().navigateUp()
    }
}
