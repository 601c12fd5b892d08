package app.ui.style

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.norriria.watts.core.ui.theming.VelvoNexTheme

/**
 * Shape, text and size tokens for the plan item card.
 */
object PlanItemCardTokens {
    val cardShape = RoundedCornerShape(16.dp)

    /**
     * Read inside composition, because the style comes from the current theme.
     */
    val headerTextStyle: TextStyle @Composable get() = VelvoNexTheme.typography.body

    /**
     * Icon size and gap are Dp values in the same units as cardShape.
     */
    val iconSize = 24.dp
    val gap = 6.dp
}
