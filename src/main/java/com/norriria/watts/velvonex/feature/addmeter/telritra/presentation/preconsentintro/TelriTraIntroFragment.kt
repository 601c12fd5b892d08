/*
 * Hosts the Compose intro screen inside a fragment and maps its three callbacks onto the
 * navigation controller: back navigates up, close calls closeTelriTra, and the end of the
 * animation moves to the pre-consent information screen. The skipIntro navigation argument is read
 * lazily from the fragment arguments. When it is true, onCreate jumps straight to the pre-consent
 * screen with the same inclusive pop, so the intro is removed from the back stack without being
 * shown.
 */
package com.norriria.watts.velvonex.feature.addmeter.telritra.presentation.preconsentintro

import android.os.Bundle

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController

import com.google.android.material.transition.MaterialSharedAxis
import com.norriria.watts.R
import com.norriria.watts.core.navigation.safeNavigate
import com.norriria.watts.velvonex.BaseVelvoNexFragment
import com.norriria.watts.velvonex.feature.addmeter.telritra.closeTelriTra

class TelriTraIntroFragment : BaseVelvoNexFragment() {

    /**
     * This is first read in onCreate, when the arguments are already attached. fromBundle treats a
     * missing key as false.
     */
    private val shouldSkipIntro: Boolean by lazy {
        TelriTraIntroFragmentArgs.fromBundle(requireArguments()).skipIntro
    }

    private fun navigateBack() {
        findNavController().navigateUp()
    }
    private fun navigateClose() {
        findNavController().closeTelriTra()
    }

    /**
     * The intro moves on by itself once its animation ends, so it leaves the back stack: Back from
     * the pre-consent screen goes to whatever preceded the intro instead of replaying it.
     */
    private fun navigateToPreConsentInformation(popUpToInclusive: Boolean = true) {
        findNavController().safeNavigate(
            TelriTraIntroFragmentDirections.actionTelriTraIntroFragmentToTelriTraPreConsentInformationFragment(),
            NavOptions.Builder().setPopUpTo(R.id.telriTraIntroFragment, popUpToInclusive).build()
        )
    }

    @Composable
    override fun ScreenContent(paddingValues: PaddingValues) {
        TelriTraIntroScreen(
            onContinueOnboarding = ::navigateToPreConsentInformation,
            onBack = ::navigateBack,
            onClose = ::navigateClose,
            modifier = Modifier.padding(paddingValues),
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Enter and exit use forward shared-axis X motion when moving on to the next screen, while
        // reenter and return use backward motion when coming back or being popped.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)

        // Skip the intro screen if requested
        if (shouldSkipIntro) {
            // This uses the same action and inclusive pop as navigateToPreConsentInformation, so
            // Back from the pre-consent screen does not land on the skipped intro.
            findNavController().safeNavigate(
                TelriTraIntroFragmentDirections.actionTelriTraIntroFragmentToTelriTraPreConsentInformationFragment(),
                NavOptions.Builder().setPopUpTo(R.id.telriTraIntroFragment, true).build()
            )
        }
    }

}
