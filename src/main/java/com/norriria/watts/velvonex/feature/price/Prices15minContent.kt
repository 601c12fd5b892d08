/*
 * Gathers the view model and the screen's State handles into one composable entry point. invoke
 * reads each State and builds the content modifier from the scaffold padding, the cutout and
 * waterfall insets and a wrapper used only while expanded, then hands everything, with view-model
 * callbacks, to Prices15minScreenContent.
 */
package com.norriria.watts.velvonex.feature.price

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.displayCutout
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.layout.waterfall
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.norriria.watts.core.ui.utils.ext.conditional
import com.norriria.watts.velvonex.Granularity
import com.norriria.watts.velvonex.feature.history.MutableStateSetter
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.overrun.OverrunScreenCallbackReference
import com.norriria.watts.velvonex.feature.price.model.PriceScreenUiState
import java.time.ZoneId
import app.ui.compose3.ComposeContentLambda
import statelambdas.MediaQueryGraphicsState

internal class Prices15minContent(
    private val viewModel: Prices15minViewModel,
    private val modifier: Modifier,
    private val dayState: State<*>,
    private val onRetry: () -> Unit,
    private val uiStateHolder: State<PriceScreenUiState>,
    private val zoneIdState: State<ZoneId>,
    private val granularityState: State<Granularity>,
    private val dataDimensionState: State<DataDimension>,
    private val showTooltips: State<Boolean>,
    private val showHints: State<Boolean>,
    private val expandedState: MutableState<Boolean>
) {

    @Composable
    internal operator fun invoke(padding: PaddingValues) {
        // Delegated reads run during composition, so each State read here is tracked, and a new
        // value recomposes this call.
        val uiState by uiStateHolder
        val zoneId by zoneIdState
        val position by granularityState

        val dimension by dataDimensionState
        // The this qualifier is needed because the local name shadows the constructor property of
        // the same name.
        val showTooltips by this.showTooltips
        val showHints by this.showHints
        // Read once and used twice: as the horizontal hint flag and, below, as the condition for
        // the extra modifier.
        val showHorizontalHint = expandedState.value
        // remember without keys keeps one setter for the life of this composition, tied to the
        // same expandedState.
        val expandedSetter = remember { MutableStateSetter(expandedState, 2) }
        val contentModifier = modifier
            .padding(padding)
            .windowInsetsPadding(
                WindowInsets.displayCutout.union(
                    WindowInsets.waterfall
                )
            )
            .conditional(expandedState.value, ComposeContentLambda(expandedState, 3))
        // Keyed on dayState, so both graphics states are rebuilt only when dayState itself
        // changes, not on every recomposition.
        val graphicsState = remember(dayState) { MediaQueryGraphicsState(25, dayState) }
        val graphicsState2 = remember(dayState) { MediaQueryGraphicsState(26, dayState) }

        // Arguments are positional, so their order must match the parameters of
        // Prices15minScreenContent. The four OverrunScreenCallbackReference values share the view
        // model and differ only in the integer passed.
        Prices15minScreenContent(
            uiState,
            zoneId,
            position,
            dimension,
            viewModel::selectOrFocusDay,
            viewModel::selectHourPrice,
            viewModel::selectHourCo2,
            OverrunScreenCallbackReference(viewModel, 4),
            OverrunScreenCallbackReference(viewModel, 5),
            OverrunScreenCallbackReference(viewModel, 6),
            OverrunScreenCallbackReference(viewModel, 7),
            showTooltips,
            graphicsState,
            graphicsState2,
            showHints,
            showHorizontalHint,
            expandedSetter,
            onRetry,
            contentModifier
        )
    }
}
