/*
 * Plays one pass of a gauge animation chosen by the current consumption status, suspending until
 * the animation ends and leaving a final step in progress.
 */
package app.compose.content

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import com.norriria.watts.velvonex.feature.consumption.domain.model.ConsumptionStatus
import kotlinx.coroutines.delay

internal suspend fun ConsumptionGaugeAnimation(
    DURATION_MILLIS: Int,
    animatable: Animatable<Float, AnimationVector1D>,
    status: State<ConsumptionStatus?>,
    progress: MutableFloatState
) {
    when (status.value) {
        ConsumptionStatus.ABOVE_AVERAGE, ConsumptionStatus.ABOVE_MAXIMUM -> {
            // For either above status, the wait comes before the reset, so with DURATION_MILLIS
            // 500 this branch takes about 1000 ms.
            delay(DURATION_MILLIS.toLong())
            animatable.snapTo(0f)
            progress.value = 3f
            animatable.animateTo(1f, tween(DURATION_MILLIS))
        }

        ConsumptionStatus.BELOW_AVERAGE -> {
            // Animates down first, then snaps back to 1 after setting progress.
            animatable.animateTo(0f, tween(DURATION_MILLIS))
            progress.value = 1f
            animatable.snapTo(1f)
        }

        ConsumptionStatus.BELOW_MINIMUM -> {
            progress.value = 1f
        }

        null -> {
            progress.value = 1f
        }
    }
}
