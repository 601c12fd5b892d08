/*
 * A no-argument function that calls yearsCount on its bound receiver. The receiver must be a
 * WelmeRenDashboardUiState, otherwise the cast throws ClassCastException.
 */
package com.norriria.watts.velvonex.feature.welmeren.dashboard

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to [WelmeRenDashboardUiState.yearsCount].
 */
class YearsCountReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    override operator fun invoke(): Int = (receiver as WelmeRenDashboardUiState).yearsCount()
}
