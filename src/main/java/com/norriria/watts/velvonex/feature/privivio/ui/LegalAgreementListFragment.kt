/*
 * Provides a fragment that hosts the legal agreement list screen and turns its four callbacks into
 * navigation. Three callbacks move forward to the terms list, privacy policy and consents
 * destinations through the generated directions. The fourth callback navigates up. Enter and exit
 * transitions slide along the X axis in the forward direction, and reenter and return transitions
 * slide in the backward direction.
 */
package com.norriria.watts.velvonex.feature.privivio.ui

import android.os.Bundle
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import com.google.android.material.transition.MaterialSharedAxis
import com.norriria.watts.core.navigation.safeNavigate
import com.norriria.watts.velvonex.BaseVelvoNexFragment

class LegalAgreementListFragment : BaseVelvoNexFragment() {

    /**
     * Navigates up in the nav graph rather than popping a specific destination.
     */
    private fun navigateBack() {
        findNavController().navigateUp()
    }

    private fun navigateToConsents() {
        findNavController().safeNavigate(
            LegalAgreementListFragmentDirections
                .actionLegalAgreementListFragmentToConsentsFragment()
        )
    }

    private fun navigateToPolicy() {
        findNavController().safeNavigate(
            LegalAgreementListFragmentDirections
                .actionLegalAgreementListFragmentToPrivacyPolicyFragment()
        )
    }

    private fun navigateToTermsAndConditions() {
        findNavController().safeNavigate(
            LegalAgreementListFragmentDirections
                .actionLegalAgreementListFragmentToTermsListFragment()
        )
    }

    @Composable
    override fun ScreenContent(paddingValues: PaddingValues) {
        // The callbacks are positional, so their order must match the screen's parameters: terms,
        // policy, consents, back.
        LegalAgreementListScreen(
            ::navigateToTermsAndConditions,
            ::navigateToPolicy,
            ::navigateToConsents,
            ::navigateBack
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Enter and exit use forward=true, so moving deeper slides both screens the same way.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)

        // Reenter and return use forward=false, so going back reverses the slide direction.
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }
}
