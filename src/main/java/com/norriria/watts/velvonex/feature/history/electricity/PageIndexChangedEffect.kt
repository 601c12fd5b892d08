/*
 * Forwards the current value of the page-index state to its callback each time it is invoked.
 */
package com.norriria.watts.velvonex.feature.history.electricity

import androidx.compose.runtime.MutableIntState

import kotlinx.coroutines.CoroutineScope

internal class PageIndexChangedEffect(
    private val onPageIndexChanged: (Int) -> Unit,
    private val pageIndexState: MutableIntState,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        onPageIndexChanged(pageIndexState.intValue)
    }
}
