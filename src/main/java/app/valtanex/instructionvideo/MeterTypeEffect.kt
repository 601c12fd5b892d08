package app.valtanex.instructionvideo

import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

/** Leaves the instruction video when no meter type is selected. */
class MeterTypeEffect(
    val onBackClick: () -> Unit,
    val meterType: State<Any?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (meterType.value == null) {
            onBackClick()
        }
    }
}
