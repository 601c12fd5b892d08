/*
 * Builds argument-free navigation directions for the three destinations reachable from the legal
 * agreement list, each wrapping a nav-graph action id.
 */
package com.norriria.watts.velvonex.feature.privivio.ui

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norriria.watts.R

/**
 * The private constructor means only the companion functions are used.
 */
class LegalAgreementListFragmentDirections private constructor() {
  companion object {
    /**
     * The returned directions do nothing until passed to navigate, which is why the result must be
     * used.
     */
    @CheckResult
    fun actionLegalAgreementListFragmentToConsentsFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_legalAgreementListFragment_to_consentsFragment)

    @CheckResult
    fun actionLegalAgreementListFragmentToPrivacyPolicyFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_legalAgreementListFragment_to_privacyPolicyFragment)

    @CheckResult
    fun actionLegalAgreementListFragmentToTermsListFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_legalAgreementListFragment_to_termsListFragment)
  }
}
