package com.norriria.watts.velvonex.feature.support.chat

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState

// Dispose handle of an effect: clears the state it holds when the effect leaves the composition.
class SupportChatOnDispose(
    private val state: MutableState<Any?>,
) : DisposableEffectResult {
    override fun dispose() {
        state.value = null
    }
}
