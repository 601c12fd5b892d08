/*
 * Builds the location picker dialog in two steps. The outer composable finds a window to act on,
 * runs a side effect against it after each successful composition, and wraps the scaffold in the
 * theme. The scaffold function adds system-bar padding, a graphics layer built from the reveal
 * state and color, and semantics to the scaffold. It then renders the top bar and a body that
 * ScaffoldContent produces from the picker state, the three results and the callbacks, which pass
 * through unchanged.
 */
package app.locationpicker

import android.app.Activity
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.window.DialogWindowProvider
import com.norriria.watts.component.velvonex.LocationPickerState
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.core.ui.components.VelvoNexScaffold
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.addlocation.WindowSideEffect
import graphics.GraphicsLayerBlock
import scaffold.ScaffoldContent
import semantics.SemanticsBlock

@Composable
fun LocationPickerDialogContent(
    revealState: State<*>,
    color: Color,
    state: LocationPickerState,
    modifier: Modifier,
    firstResult: Result<*>,
    secondResult: Result<*>,
    thirdResult: Result<*>,
    onLocationSelected: (LocationId) -> Unit,
    onUtilityTypeSelected: (LocationId, UtilityType) -> Unit,
    onDismiss: () -> Unit
) {
    val view = LocalView.current
    // Prefer the dialog's own window, fall back to the hosting activity's window.
    val window = (LocalView.current.parent as? DialogWindowProvider)?.window
        ?: (view.context as? Activity)?.window
    // SideEffect reruns after every successful composition, so this window work is reapplied each
    // time; window is null when neither a dialog provider nor an Activity context is found.
    SideEffect(WindowSideEffect(13, window, view))
    // The theme wraps the scaffold so everything inside reads VelvoNexTheme values.
    VelvoNexTheme {
        LocationPickerDialogScaffold(
            revealState,
            color,
            state,
            modifier,
            firstResult,
            secondResult,
            thirdResult,
            onLocationSelected,
            onUtilityTypeSelected,
            onDismiss
        )
    }
}

@Composable
fun LocationPickerDialogScaffold(
    revealState: State<*>,
    color: Color,
    state: LocationPickerState,
    modifier: Modifier,
    firstResult: Result<*>,
    secondResult: Result<*>,
    thirdResult: Result<*>,
    onLocationSelected: (LocationId) -> Unit,
    onUtilityTypeSelected: (LocationId, UtilityType) -> Unit,
    onDismiss: () -> Unit
) {
    // Remembering the layer block keyed on revealState and color keeps one lambda across
    // recompositions until either changes, while the semantics block is remembered once.
    val scaffoldModifier = Modifier
        .systemBarsPadding()
        .graphicsLayer(remember(revealState, color) { GraphicsLayerBlock(color, revealState, 1) })
        .semantics(properties = remember { SemanticsBlock(27) })
    // The result is cast to a composable that takes padding, so the scaffold body can call it with
    // the inner padding.
    @Suppress("UNCHECKED_CAST")
    val content = ScaffoldContent(
        state,
        modifier,
        firstResult,
        secondResult,
        thirdResult,
        onLocationSelected,
        onUtilityTypeSelected,
        onDismiss,
        9
    ) as @Composable (PaddingValues) -> Unit
    VelvoNexScaffold(
        scaffoldModifier,
        { LocationPickerTopBarContent(state) }
    ) { padding ->
        content(padding)
    }
}
