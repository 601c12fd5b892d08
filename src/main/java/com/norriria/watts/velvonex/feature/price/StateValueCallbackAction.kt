/*
 * Wraps a state read in a zero-argument action. When invoked, it reads the state's current value,
 * interprets it according to kind, and passes the result to onResult. Kind 0 always reports, while
 * the other kinds skip the call when no usable value is present.
 */
package com.norriria.watts.velvonex.feature.price

import androidx.compose.runtime.State
import com.norriria.watts.feature.user.domain.model.Location
import com.norriria.watts.velvonex.feature.valtanex.ui.settings.ValtaNexCardSettingsUiState
import java.time.Instant

// kind 0: Instant (falls back to now), 1: Location if present, otherwise: serial number of a ready card
internal class StateValueCallbackAction(
    private val valueState: State<*>,
    private val onResult: (Any) -> Unit,
    private val kind: Int
) : () -> Unit {

    /**
     * The secondary constructor fixes kind 0, so actions built this way always report an Instant.
     */
    constructor(onResult: (Any) -> Unit, valueState: State<*>) : this(valueState, onResult, 0)

    override fun invoke() {
        when (kind) {
            // A null state falls back to the clock time at the moment of invocation, not at
            // construction.
            0 -> onResult(valueState.value as Instant? ?: Instant.now())
            1 -> {
                val value = valueState.value as Location?
                if (value != null) {
                    onResult(value)
                }
            }
            else -> {
                val value = valueState.value as ValtaNexCardSettingsUiState
                // Non-Ready card states produce no callback, so invoking the action before the
                // card loads does nothing.
                if (value is ValtaNexCardSettingsUiState.Ready) {
                    onResult(value.cardDetails.serialNumber)
                }
            }
        }
    }
}
