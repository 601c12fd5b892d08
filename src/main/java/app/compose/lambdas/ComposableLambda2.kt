/*
 * Provides a single composable function object that draws one of two UIs, picked by a kind tag set
 * at construction: kind 1 draws the price Footer, and kind 0 draws a Crossfade for the top bar.
 * The two public constructors pack their arguments into the same untyped fields but in different
 * slots. invoke casts those fields back, so the slot order in each constructor must match the
 * casts in its branch, or a ClassCastException is thrown when the UI is drawn.
 */
package app.compose.lambdas

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.norriria.watts.velvonex.feature.price.DataDimension
import com.norriria.watts.velvonex.feature.price.Footer
import com.norriria.watts.velvonex.feature.price.model.PriceScreenUiState

class ComposableLambda2 private constructor(
    private val kind: Int,
    private val visible: Boolean,
    private val duration: Int,
    private val state: Any?,
    private val showPartialPricesTooltip: Any?,
    private val onClickPartialPricesTooltipLearnMore: Any?,
    private val data: Any?,
) : @Composable () -> Unit {
    /**
     * Builds kind 1: showFutureColors goes into visible, state into state, showAverage into
     * showPartialPricesTooltip, the index callback into onClickPartialPricesTooltipLearnMore and
     * modifier into data.
     */
    constructor(state: PriceScreenUiState, showAverage: DataDimension, showFutureColors: Boolean, onSelectedBoxIndexChange: (Any?) -> Unit, modifier: Modifier, changed: Int) : this(1, showFutureColors, changed, state, showAverage, onSelectedBoxIndexChange, modifier)

    /**
     * Builds kind 0: action goes into state, onDismiss into showPartialPricesTooltip, title into
     * onClickPartialPricesTooltipLearnMore and appBarTransitionState into data.
     */
    constructor(animationDuration: Int, appBarTransitionState: State<*>, title: String, action: () -> Unit, onDismiss: () -> Unit, visible: Boolean) : this(0, visible, animationDuration, action, onDismiss, title, appBarTransitionState)

    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke() {
        // Any kind other than 0 takes the Footer branch.
        if (kind != 0) {
            Footer(
                state = state as PriceScreenUiState,
                showAverage = showPartialPricesTooltip as DataDimension,
                showFutureColors = visible,
                onSelectedBoxIndexChange = onClickPartialPricesTooltipLearnMore as (Any?) -> Unit,
                modifier = data as Modifier,
            )
        } else {
            // Fades between the visible and hidden content over duration milliseconds, and
            // TopAppBarLambda receives the unpacked fields in its own parameter order.
            Crossfade(
                targetState = visible,
                animationSpec = tween(duration),
                label = "Top bar crossfade",
                content = TopAppBarLambda(duration, data as State<*>, onClickPartialPricesTooltipLearnMore as String, state as () -> Unit, showPartialPricesTooltip as () -> Unit, visible),
            )
        }
    }
}
