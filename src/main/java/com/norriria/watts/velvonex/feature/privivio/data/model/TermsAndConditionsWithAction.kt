package com.norriria.watts.velvonex.feature.privivio.data.model

import com.norriria.watts.velvonex.feature.privivio.domain.model.TermsAndConditionsModel

/**
 * Terms and conditions together with whether the user has agreed to them
 */
sealed class TermsAndConditionsWithAction(val termsAndConditions: TermsAndConditionsModel) {

    /**
     * Indicates the user has agreed to terms and conditions
     */
    class HasAgreed(
        termsAndConditions: TermsAndConditionsModel
    ) : TermsAndConditionsWithAction(termsAndConditions)

    /**
     * Indicates the user has NOT agreed to terms and conditions
     */
    class HasNotAgreed(
        termsAndConditions: TermsAndConditionsModel
    ) : TermsAndConditionsWithAction(termsAndConditions)
}
