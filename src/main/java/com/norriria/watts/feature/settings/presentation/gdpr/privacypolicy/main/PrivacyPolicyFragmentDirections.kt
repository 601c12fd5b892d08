/*
 * Builds the navigation targets for the two screens reachable from the policy list. Each target
 * carries the sub-policy id and the legal agreement id. Both are returned as NavDirections, so the
 * fragment can pass either one to navigate().
 */
package com.norriria.watts.feature.settings.presentation.gdpr.privacypolicy.main

import androidx.navigation.NavDirections
import bc.PrivacyPolicyDetailsUserDataDirections
import bc.PrivacyPolicyPresentationDirections

class PrivacyPolicyFragmentDirections {
    companion object {
        fun actionPrivacyPolicyFragmentToPrivacyPolicyDetailsUserDataFragment(subPolicyId: Int, legalAgreementId: String): NavDirections {
            return PrivacyPolicyDetailsUserDataDirections(subPolicyId, legalAgreementId)
        }
        fun actionPrivacyPolicyFragmentToPrivacyPolicyPresentationFragment(subPolicyId: Int, legalAgreementId: String): NavDirections {
            return PrivacyPolicyPresentationDirections(subPolicyId, legalAgreementId)
        }
    }
}
