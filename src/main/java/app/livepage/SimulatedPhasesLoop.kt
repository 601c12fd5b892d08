package app.livepage

import androidx.compose.runtime.MutableState
import com.norriria.watts.feature.valtanex.domain.model.LiveMeterData
import kotlin.math.sin
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Preview effect: feeds [phases] simulated live values every 100 ms until cancelled. */
class SimulatedPhasesLoop(
    val phases: MutableState<LiveMeterData.Phases>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var wave = 0.0
        while (true) {
            delay(100)
            wave += 0.1
            phases.value = LiveMeterData.Phases(
                l1 = 50 + 50 * sin(wave),
                l2 = 50 + 50 * sin(wave + 2.0),
                l3 = 50 + 50 * sin(wave + 4.0)
            )
        }
    }
}
