/*
 * Calls onSuccess when the observed success state holds a value, then resets the view model's
 * success event.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.pairing.picklocation

import androidx.compose.runtime.State

suspend fun HomegridPairingPickLocationViewModel.SuccessEventEffect(
    successState: State<Unit?>,
    onSuccess: () -> Unit,
) {
    if (successState.value != null) {
        onSuccess()
        successEvent.reset()
    }
}
