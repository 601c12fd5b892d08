/*
 * Starts a coroutine in the receiver scope that animates the given bottom sheet hidden.
 */
package com.norriria.watts.extensions

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CoroutineScope.hideModalBottomSheet(modalBottomSheetState: ModalBottomSheetState) {
    launch {
        modalBottomSheetState.hide()
    }
}
