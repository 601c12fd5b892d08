/*
 * Closed error hierarchy for legal agreement failures, usable wherever an Exception is expected.
 */
package com.norriria.watts.feature.settings.domain

sealed class LegalAgreementError : Exception() {
    class Generic(val throwable: Throwable) : LegalAgreementError() {
        constructor() : this(Exception("Generic legal agreements error occurred"))
        /**
         * The message lives only on throwable; Generic's own message stays null.
         */
        constructor(message: String) : this(Exception(message))
    }
}
