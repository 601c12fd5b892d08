/*
 * Defines the legal agreement errors as an Exception hierarchy whose only case, Generic, holds an
 * underlying Throwable.
 */
package com.norriria.watts.velvonex.feature.privivio.domain

sealed class LegalAgreementError : Exception() {
    class Generic(val throwable: Throwable) : LegalAgreementError() {
        constructor() : this(Exception("Generic legal agreements error occurred"))

        constructor(message: String) : this(Exception(message))
    }
}
