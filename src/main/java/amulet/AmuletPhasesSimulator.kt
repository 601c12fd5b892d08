/*
 * Suspends while pushing 20 random phase readings into the shared state, one every 4 seconds, for
 * about 80 seconds in total. For each of the three values, a coin flip decides between null and a
 * random double from -250 inclusive to 250 exclusive.
 */
package amulet

import androidx.compose.runtime.MutableState
import com.norriria.watts.feature.valtanex.domain.model.LiveMeterData
import kotlin.random.Random
import kotlinx.coroutines.delay

internal class AmuletPhasesSimulator(
    private val phasesState: MutableState<LiveMeterData.Phases>,
) {
    suspend operator fun invoke() {
        repeat(20) {
            delay(4000)
            phasesState.value = Random.run {
                LiveMeterData.Phases(
                    if (nextBoolean()) null else nextDouble(-250.0, +250.0),
                    if (nextBoolean()) null else nextDouble(-250.0, +250.0),
                    if (nextBoolean().not()) nextDouble(-250.0, +250.0) else null,
                )
            }
        }
    }
}
