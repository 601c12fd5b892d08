package app.settings

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

class ClearMeterErrorEffect(
    private val meterState: State<*>,
    private val errorState: MutableState<Boolean>
) {
    /**
     * A null meter state leaves the flag unchanged. Repeated calls only write false again.
     */
    suspend operator fun invoke() {
        // Resets the flag as soon as the meter state holds a value.
        if (meterState.value != null) {
            errorState.value = false
        }
    }
}
