/*
 * Copies the saved-state entry targetDayInstant into instantFlow, decoding each non-null string
 * and parsing it as an ISO-8601 Instant; null leaves instantFlow unchanged.
 */
package com.norriria.watts.velvonex.feature.price

import androidx.lifecycle.SavedStateHandle
import com.norriria.watts.core.navigation.decoder.StringDecoder
import java.time.Instant
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest

internal class TargetDayObserver(
    private val savedStateHandle: SavedStateHandle,
    private val instantFlow: MutableStateFlow<Instant?>,
    private val decoder: StringDecoder
) {
    /**
     * The saved-state flow never completes, so this suspends until cancelled; text that
     * Instant.parse rejects throws out of observe.
     */
    suspend fun observe() {
        savedStateHandle.getStateFlow<String?>("targetDayInstant", null).collectLatest { encodedInstant ->
            encodedInstant?.let {
                val instant = Instant.parse(decoder.decodeString(encodedInstant))
                instantFlow.value = instant
            }
        }
    }
}
