/*
 * Errors of the setup flow; CorruptedFlowException signals that a required setup value was missing
 * when saving.
 */
package com.norriria.watts.velvonex.feature.valtanex.ui

import androidx.compose.runtime.Immutable

@Immutable
internal sealed class ValtaNexSetupException(message: String = "") : Exception(message) {

    @Immutable
    class CorruptedFlowException(message: String) : ValtaNexSetupException(message)
}
