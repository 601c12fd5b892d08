/*
 * Sets the given Boolean state back to false; although marked suspend, it finishes without
 * suspending.
 */
package com.norriria.watts.velvonex.feature.welmeren.settings.changeunitprice

import androidx.compose.runtime.MutableState

internal suspend fun clearSaveStateFlag(state: MutableState<Boolean>) {
    state.value = false
}
