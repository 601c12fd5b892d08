/*
 * Draws a selector indicator: a box with a circular background, moved by a state-driven offset.
 * While expanded is true, the box also shows the icon of the currently selected option.
 */
package app.ui.compose3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import app.compose.content.GraphicsStateLambda
import com.norriria.watts.core.ui.components.Selection
import kotlinx.collections.immutable.ImmutableSet

/**
 * selectedValue is matched against each Selection's value by equality. The icon is shown only
 * while expanded is true.
 */
internal class SelectorContentLambda(
    val offsetState: State<*>,
    val backgroundColor: Color,
    val selections: ImmutableSet<Selection<*>>,
    val expanded: MutableState<Boolean>,
    val selectedValue: Any?
) : @Composable () -> Unit {

    @Composable
    override operator fun invoke() {
        // The offset lambda is remembered per offsetState, so it is rebuilt only when a different
        // state object is passed in.
        Box(
            modifier = Modifier
                .offset(
                    remember(offsetState) { GraphicsStateLambda(11, offsetState) } as Density.() -> IntOffset
                )
                .background(backgroundColor, CircleShape),
            contentAlignment = Alignment.TopStart
        ) {
            if (expanded.value) {
                // If no option matches, or the matching option has no iconId, nothing is drawn
                // inside the box.
                val iconResId = selections.firstOrNull { it.value == selectedValue }?.iconId
                if (iconResId != null) {
                    Icon(
                        painter = painterResource(iconResId),
                        contentDescription = null,
                        modifier = Modifier
                            .size(LayoutDimens.spacingEighteenDp)
                            .align(Alignment.CenterStart)
                            .padding(start = LayoutDimens.spacingSmallPadding)
                    )
                }
            }
        }
    }
}
