/*
 * Integer codes for the kinds of legal agreement, kept as compile-time constants so they compare
 * directly with plain Int values.
 */
package com.norriria.watts.feature.settings.data.model

object LegalAgreementType {
    const val PRIVACY_POLICY = 0      // PP
    const val CONSENT = 1             // CS
    const val TERMS_AND_CONDITIONS = 2// TC
    const val DeliveryTerms = 3       // DT
    const val PaymentServiceTerms = 4 // PST
    const val CreditCardTerms = 5     // CC
    const val CprProcessingConsent = 6   // CPR
}
