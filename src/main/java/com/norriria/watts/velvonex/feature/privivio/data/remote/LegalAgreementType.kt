package com.norriria.watts.velvonex.feature.privivio.data.remote

/**
 * These codes are read from the response's LegalAgreementType field and must match the server's
 * values.
 */
object LegalAgreementType {
    const val PRIVACY_POLICY: Int = 0
    const val CONSENT: Int = 1
    const val TERMS_AND_CONDITIONS: Int = 2
    const val DeliveryTerms: Int = 3
    const val PaymentServiceTerms: Int = 4
    const val CreditCardTerms: Int = 5
    const val CprProcessingConsent: Int = 6
}
