/*
 * Lays out the add-reading body in a column padded by the PaddingValues it receives, then animates
 * between two views with AnimatedContent keyed on visibleState.value. Every constructor argument
 * except direction is passed straight through to AddReadingAnimatedContent, which decides what
 * each state shows.
 */
package welmeren.addreading.compose

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.ui.utils.ext.dpToPx
import com.norriria.watts.velvonex.feature.welmeren.addreading.AddWelmeRenReadingViewModel
import insight.screen.ContentTransitionLambda
import kotlinx.collections.immutable.ImmutableList
import kotlin.math.roundToInt

/**
 * direction is used only for the transition spec. The other parameters mirror
 * AddReadingAnimatedContent's constructor, except that visibleState and uiState are in swapped
 * order.
 */
internal class AddReadingContentLambda(private val direction: Int, private val visibleState: MutableState<Boolean>, private val uiState: AddWelmeRenReadingViewModel.AddReadingUiState, private val meters: ImmutableList<Meter>?, private val onMeterSelected: (Meter) -> Unit, private val onBack: () -> Unit, private val enabled: Boolean, private val meterName: String, private val newReading: AddWelmeRenReadingViewModel.NewReadingUiState, private val onReadingChanged: (String) -> Unit, private val onSubmit: (String) -> Unit, private val action: Action<ImmutableList<Meter>>) {
    @Composable
    operator fun invoke(it: PaddingValues) {
        // Modifier order matters: the received padding is applied first, and the extra 22dp on
        // each side sits inside it.
        Column(
            modifier = Modifier
                .padding(it)
                .padding(horizontal = 22.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // With Top arrangement, this 8dp gap always sits above the animated area.
            Spacer(modifier = Modifier.height(8.dp))

            // A full screen animated content wrapper for content with AnimatedContent transitions
            AnimatedContent(
                targetState = visibleState.value,
                modifier = Modifier.fillMaxSize(),
                transitionSpec = ContentTransitionLambda(direction, 30.dp.dpToPx().roundToInt(), 1),

                label = "Screen content animated content"
            ) {
                // A new AddReadingAnimatedContent is built each time this content lambda runs for
                // a state. Only the remembered callbacks inside it persist across recompositions.
                AddReadingAnimatedContent(uiState, visibleState, meters, onMeterSelected, onBack, enabled, meterName, newReading, onReadingChanged, onSubmit, action).invoke(this, it)
            }
        }
    }
}
