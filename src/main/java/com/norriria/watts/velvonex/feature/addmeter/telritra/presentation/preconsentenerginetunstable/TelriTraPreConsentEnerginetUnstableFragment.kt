/*
 * Hosts the Compose screen shown when the pre-consent Energinet step is unstable, and wires its
 * callbacks to navigation. ScreenContent passes method references for continue, back and close,
 * along with the padding given by the base fragment. onCreate sets shared-axis transitions along
 * the X axis, forward for enter and exit and backward for reenter and return.
 */
package com.norriria.watts.velvonex.feature.addmeter.telritra.presentation.preconsentenerginetunstable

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
        // Arguments are positional, so their order must match the screen's onContinue, onBack,
        // onClose parameters.
        TelriTraPreConsentEnerginetUnstableScreen(
            ::navigateToManualNavigationBackRequiredInformation,
            ::navigateBack,
            ::navigateClose,
            Modifier.padding(paddingValues)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The boolean is the forward flag: true slides in the forward direction when this screen
        // opens or another is pushed on top.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        // False plays the backward direction when returning to or popping this screen.
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }

    private fun navigateBack() {
        findNavController().navigateUp()
    }

    private fun navigateClose() {
        findNavController().closeTelriTra()
    }

    private fun navigateToManualNavigationBackRequiredInformation() {
        // The generated direction carries no arguments, so the target screen needs nothing from
        // this one.
        findNavController().safeNavigate(
            TelriTraPreConsentEnerginetUnstableFragmentDirections.actionTelriTraPreConsentEnerginetUnstableFragmentToTelriTraPreConsentManualNavigationInformationFragment()
        )
    }
}
