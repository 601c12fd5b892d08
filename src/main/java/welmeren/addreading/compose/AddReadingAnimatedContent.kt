/*
 * Renders one frame of the add-reading screen's animated content, where the Boolean target state
 * chooses between meter selection (true) and reading entry (false). Both branches get the same
 * visibleState, which is passed into each remembered callback.
 */
package welmeren.addreading.compose

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.velvonex.feature.welmeren.addreading.AddWelmeRenReadingContent
import com.norriria.watts.velvonex.feature.welmeren.addreading.AddWelmeRenReadingViewModel
import com.norriria.watts.velvonex.feature.welmeren.addreading.components.MeterSelectionContent
import insight.screen.ToggleStateAction
import app.priceplan.StateSetterCallback
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Holds every input that either branch needs. AddReadingContentLambda builds a new instance each
 * time its AnimatedContent body runs.
 */
internal class AddReadingAnimatedContent(private val uiState: AddWelmeRenReadingViewModel.AddReadingUiState, private val visibleState: MutableState<Boolean>, private val meters: ImmutableList<Meter>?, private val onMeterSelected: (Meter) -> Unit, private val onBack: () -> Unit, private val enabled: Boolean, private val meterName: String, private val newReading: AddWelmeRenReadingViewModel.NewReadingUiState, private val onReadingChanged: (String) -> Unit, private val onSubmit: (String) -> Unit, private val action: Action<ImmutableList<Meter>>) {
    /**
     * receiver is not used here. it is the target state for this frame, so during a transition
     * both branches can be composed side by side.
     */
    @Composable
    operator fun invoke(receiver: AnimatedContentScope, it: Boolean) {
        if (it) {
            // Back handling is enabled only while uiState is Ready. In any other state the back
            // press passes to other handlers.
            BackHandler(
                uiState is AddWelmeRenReadingViewModel.AddReadingUiState.Ready,
                remember(visibleState) { ResetBackLambda(visibleState, 0) }
            )
            // A null meters list becomes an empty persistent list, and meters == null goes in as a
            // separate argument, so null and empty reach the view as distinct inputs.
            MeterSelectionContent(
                meters ?: persistentListOf(),
                meters == null,
                remember(onMeterSelected, visibleState) { StateSetterCallback(4, visibleState, onMeterSelected) },
                onBack,
                Modifier.fillMaxSize()
            )
        } else {
            // Because of the remember key, this toggle action is reused across recompositions and
            // rebuilt only when a different visibleState object arrives.
            AddWelmeRenReadingContent(
                uiState,
                enabled,
                remember(visibleState) { ToggleStateAction(visibleState, 28) },
                meterName,
                newReading,
                onReadingChanged,
                onSubmit,
                action,
                Modifier.fillMaxSize()
            )
        }
    }
}
