package com.norriria.watts.velvonex.feature.welmeren.dashboard

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to [WelmeRenDashboardViewModel.onSetViewMode].
 */
class ViewModeChangeReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (WelmeRenDashboardViewModel.ViewMode) -> Any? {
    /**
     * receiver must be the bound WelmeRenDashboardViewModel. Any other receiver makes this cast
     * throw.
     */
    override fun invoke(p: WelmeRenDashboardViewModel.ViewMode) {
        (receiver as WelmeRenDashboardViewModel).onSetViewMode(p)
    }
}
