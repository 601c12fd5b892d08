/*
 * Pairs a terms-and-conditions model with whether the user has agreed to it, and the sealed
 * hierarchy lets a `when` cover both cases with no else branch.
 */
package com.norriria.watts.feature.settings.data.model

import com.norriria.watts.feature.settings.domain.model.TermsAndConditionsModel

sealed class TermsAndConditionsWithAction(val termsAndConditions: TermsAndConditionsModel) {
    class HasAgreed(termsAndConditions: TermsAndConditionsModel) : TermsAndConditionsWithAction(termsAndConditions)
    class HasNotAgreed(termsAndConditions: TermsAndConditionsModel) : TermsAndConditionsWithAction(termsAndConditions)
}
