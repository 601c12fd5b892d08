/*
 * Errors the support-chat feature raises, as a closed set of Exception subtypes.
 */
package com.norriria.watts.feature.zendesk.domain

sealed class ZenDeskError : Exception() {
    /**
     * EmptyMessageBody and FileTooLarge are singletons, so they can be matched by identity.
     */
    object EmptyMessageBody : ZenDeskError()
    object FileTooLarge : ZenDeskError()
    class Generic(throwable: Throwable = Throwable("Generic manual readings error occurred")) : ZenDeskError()
}
