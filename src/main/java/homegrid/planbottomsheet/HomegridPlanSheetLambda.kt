/*
 * Acts as a one-argument function that either paints a vertical gradient strip or fills a lazy
 * list with plan phases, depending on which constructor built it. The list constructor sets kind 0
 * and stores gradient stops with a height. The Ready constructor sets kind 1 and stores the plan
 * state. invoke casts its argument to DrawScope or LazyListScope to match, so callers must pass
 * the scope that fits the kind.
 */
package homegrid.planbottomsheet

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp
import app.dispatch.MultiCaseFunction1
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.HomegridPlanPhaseUi
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.model.HomegridControlPlanUiState

/**
 * Holds two lambdas: [kind] 0 draws a vertical gradient above the content,
 * any other kind fills a lazy column with the plan phases.
 */
class HomegridPlanSheetLambda : (Any?) -> Unit {

    /**
     * Fixed by the constructor: 0 from the list constructor, 1 from the Ready constructor; invoke
     * treats every non-zero value as the list case.
     */
    val kind: Int

    /**
     * Holds either the gradient stops or the Ready state, and is cast in invoke according to kind.
     */
    val captured: Any?

    /** Height in dp (kind 0) or the value handed to each phase item. */
    val value: Float

    /**
     * The list is cast later to Pair<Float, Color> stops, so other element types fail only when
     * invoke runs.
     */
    constructor(list: List<*>, value: Float) {
        this.kind = 0
        this.value = value
        this.captured = list
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(obj: Any?) {
        when (kind) {
            0 -> {
                val scope = obj as DrawScope
                // Converts the dp height to pixels with the scope's density; for example, 8 dp at
                // density 2 gives 16 px, so the rectangle covers y from -16 to 0.
                val elevation = with(scope) { Dp(value).toPx() }
                // Gradient spans the strip of the given height just above the top edge.
                scope.drawRect(
                    Brush.verticalGradient(
                        *(captured as Collection<Pair<Float, Color>>).toTypedArray(),
                        startY = -elevation,
                        endY = 0f,
                    ),
                    Offset(0f, -elevation),
                    Size(scope.size.width, elevation),
                )
            }
            else -> {
                val ready = captured as HomegridControlPlanUiState.Ready
                val lazyColumn = obj as LazyListScope
                val phases: List<HomegridPlanPhaseUi> = ready.phases
                // Turns each phase into its item key inside the key lambda below.
                val phaseKey = MultiCaseFunction1(11)
                // Always returns null, so every phase item shares the same content type.
                val phaseContentType: (HomegridPlanPhaseUi) -> Any? = { null }
                lazyColumn.items(
                    phases.size,
                    { index -> phaseKey.invoke(phases[index]) },
                    { index -> phaseContentType(phases[index]) },
                    composableLambdaInstance(-632812321, true, PhaseIndexed(phases, ready, value))
                        as @Composable LazyItemScope.(Int) -> Unit,
                )
            }
        }
    }

    /**
     * Kind 1: value is passed through to every phase item rather than read as a height.
     */
    constructor(ready: HomegridControlPlanUiState.Ready, value: Float) {
        this.kind = 1
        this.captured = ready
        this.value = value
    }
}
