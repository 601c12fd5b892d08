/*
 * Hosts one step of the TelriTra add-meter flow: ScreenContent draws
 * TelriTraPreConsentEnerginetUnstableScreen inside the base fragment's padding and wires its three
 * callbacks to navigation. Continue moves forward through the generated Directions action to the
 * manual-navigation information step. Back pops one destination with navigateUp. onCreate sets
 * horizontal shared-axis transitions before any navigation can animate this fragment.
 */
package com.norriria.watts.velvonex.feature.addmeter.telritra.preconsentenerginetunstable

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

class TelriTraPreConsentEnerginetUnstableFragment : BaseVelvoNexFragment() {

    @Composable
    override fun ScreenContent(paddingValues: PaddingValues) {
        TelriTraPreConsentEnerginetUnstableScreen(
            modifier = Modifier.padding(paddingValues),
            onContinue = ::navigateToManualNavigationBackRequiredInformation,
            onBack = ::navigateBack,
            onClose = ::navigateClose
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Enter and exit use the forward (true) axis and reenter and return use the backward
        // (false) axis, so pushing this step and popping back to it slide in mirrored directions
        // along X.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }

    /**
     * Close goes through closeTelriTra instead of popping only this step as onBack does.
     */
    private fun navigateClose() {
        findNavController().closeTelriTra()
    }

    private fun navigateToManualNavigationBackRequiredInformation() {
        // The action carries no arguments, so the next step receives nothing from this one.
        findNavController().safeNavigate(
            TelriTraPreConsentEnerginetUnstableFragmentDirections.actionTelriTraPreConsentEnerginetUnstableFragmentToTelriTraPreConsentManualNavigationInformationFragment()
        )
    }

    private fun navigateBack() {
        findNavController().navigateUp()
    }
}
