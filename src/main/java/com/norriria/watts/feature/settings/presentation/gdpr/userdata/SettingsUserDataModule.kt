/*
 * Supplies the Dagger values that the user-data screens read from their navigation arguments: the
 * legal agreement id and sub-policy id for PrivacyPolicyDetailsUserDataViewModel, and the
 * verification code for DownloadUserDataCodeFragment. Each provider parses the fragment's
 * arguments anew, so arguments must be set (requireArguments throws otherwise). A missing key
 * throws IllegalArgumentException.
 */
package com.norriria.watts.feature.settings.presentation.gdpr.userdata

import com.norriria.watts.feature.settings.presentation.gdpr.userdata.PrivacyPolicyDetailsUserDataFragment.Companion.KEY_PRIVACY_POLICY_DETAILS_USER_DATA_ID
import com.norriria.watts.feature.settings.presentation.gdpr.userdata.PrivacyPolicyDetailsUserDataFragment.Companion.KEY_SUBPOLICY_USER_DATA_ID
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class SettingsUserDataModule {

    @Provides
    @Named(KEY_PRIVACY_POLICY_DETAILS_USER_DATA_ID)
    fun providePrivacyPolicyDetailsUserDataId(fragment : PrivacyPolicyDetailsUserDataFragment) : String {
        return PrivacyPolicyDetailsUserDataFragmentArgs.fromBundle(fragment.requireArguments()).legalAgreementId
    }

    @Provides
    @Named(KEY_SUBPOLICY_USER_DATA_ID)
    fun provideSubpolicyUserDataId(fragment : PrivacyPolicyDetailsUserDataFragment) : Int {
        return PrivacyPolicyDetailsUserDataFragmentArgs.fromBundle(fragment.requireArguments()).subPolicyId
    }

    /**
     * The qualifier is a literal string here, so the consumer must spell it exactly the same way.
     */
    @Provides
    @Named("KEY_USER_DATA_VERIFICATION_CODE")
    fun provideUserDataVerificationCode(fragment : DownloadUserDataCodeFragment) : String {
        return DownloadUserDataCodeFragmentArgs.fromBundle(fragment.requireArguments()).verificationCode
    }
}
