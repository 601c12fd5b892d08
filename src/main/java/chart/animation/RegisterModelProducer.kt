/*
 * Ties a chart model producer to a DisposableEffect. On invoke it registers for updates under
 * modelId. Each update either animates the model's progress from Animation.range start to end, or
 * sets it straight to the end. Disposing the effect unregisters the same modelId.
 */
package chart.animation

import app.chart.core.ChainFunction
import app.chart.ui.SharedStateCallback
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animate
import com.patrykandpatrick.vico.compose.state.MutableSharedState
import com.patrykandpatrick.vico.core.Animation
import com.patrykandpatrick.vico.core.entry.ChartEntryModel
import com.patrykandpatrick.vico.core.entry.ChartModelProducer
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/**
 * Registers the model producer for updates and animates the model progress whenever a new model is produced.
 */
class RegisterModelProducer<Model : ChartEntryModel>(private val modelProducer: ChartModelProducer<Model>,
    private val modelId: Any,
    private val animationSpec: AnimationSpec<Float>?,
    private val state: MutableSharedState<Model?, Model?>,
    private val animate: Boolean,
    private val scope: kotlinx.coroutines.CoroutineScope) : (androidx.compose.runtime.DisposableEffectScope) -> androidx.compose.runtime.DisposableEffectResult {
    override operator fun invoke(disposableEffectScope: androidx.compose.runtime.DisposableEffectScope): androidx.compose.runtime.DisposableEffectResult {
        // Holds the latest animation job and is shared by the update closure. A new update can
        // then cancel the animation still running.
        val currentJob = Ref.ObjectRef<kotlinx.coroutines.Job>()
        modelProducer.registerForUpdates(
            modelId,
            {
                // Updates are animated only when a spec is given and either a model is already in
                // state or animate is true. With animate false, the first model is therefore shown
                // without animation.
                if (animationSpec != null &&
                    (state.value != null || animate)
                ) {
                    currentJob.element?.cancel()
                    currentJob.element = scope.launch {
                        animate(
                            Animation.range.start,
                            Animation.range.endInclusive,
                            animationSpec = animationSpec,
                            block = { value, _ ->
                                if (currentJob.element?.isActive == true) {
                                    modelProducer.progressModel(modelId, value)
                                }
                            },
                        )
                    }
                } else {
                    // Without animation, progress jumps directly to the end of the range.
                    modelProducer.progressModel(modelId, Animation.range.endInclusive)
                }
            },
            SharedStateCallback(state, 2),
            ChainFunction(state, 3),
        )
        return disposableEffectScope.onDispose {
            // Unregisters with the same modelId that was used to register.
            modelProducer.unregisterFromUpdates(modelId)
        }
    }

}
