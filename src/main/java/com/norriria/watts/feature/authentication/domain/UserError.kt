/*
 * A closed set of user-operation failures; UserError extends Exception, so each case can be thrown
 * and caught.
 */
package com.norriria.watts.feature.authentication.domain

sealed class UserError : Exception() {
    object EmailAlreadyExists : UserError()
    object InvalidPassword : UserError()
    object UserAlreadyExists : UserError()
    object UserNotFound : UserError()
    object NoLegalAgreementActions : UserError()
    /**
     * Wraps any other cause; if none is given, it creates a new Exception.
     */
    data class Generic(val throwable: Throwable = Exception("Generic user error occurred")) : UserError()
}
