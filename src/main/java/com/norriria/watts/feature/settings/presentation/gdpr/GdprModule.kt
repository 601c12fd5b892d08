/*
 * Supplies two named values for the privacy policy details screen, the legal agreement id and the
 * subpolicy id, both read from the navigation arguments of the PrivacyPolicyDetailsFragment that
 * the graph is given.
 */
package com.norriria.watts.feature.settings.presentation.gdpr

import com.norriria.watts.feature.settings.presentation.gdpr.privacypolicy.details.PrivacyPolicyDetailsFragment
import com.norriria.watts.feature.settings.presentation.gdpr.privacypolicy.details.PrivacyPolicyDetailsFragmentArgs
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class GdprModule {

    @Provides
    @Named("KEY_PRIVACY_POLICY_DETAILS_ID")
    fun providePrivacyPolicyDetailsId(fragment: PrivacyPolicyDetailsFragment): String {
        // requireArguments throws if the fragment has no Bundle, so these providers can only run
        // after its arguments are set.
        return fragment.requireArguments().let { PrivacyPolicyDetailsFragmentArgs.fromBundle(it) }.legalAgreementId
    }

    @Provides
    @Named("KEY_SUBPOLICY_ID")
    fun provideSubpolicyId(fragment: PrivacyPolicyDetailsFragment): Int {
        return fragment.requireArguments().let { PrivacyPolicyDetailsFragmentArgs.fromBundle(it) }.subPolicyId
    }
}
