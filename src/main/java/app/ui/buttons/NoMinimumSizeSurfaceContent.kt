/*
 * Builds a clickable button surface from one modifier chain and hosts the content in a Box. The
 * chain applies the caller's modifier first, then the default minimum height and width, an
 * optional border, the shaped background, a clip to the shape, and finally the click handler with
 * a ripple in the given color. When enabled is false, clickable ignores clicks.
 */
package app.ui.buttons

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import com.norriria.watts.core.ui.components.buttons.VelvoNexButtonDefaults

/** Surface content of a button without minimum interactive size enforcement, sized by the button defaults. */
@Suppress("LongParameterList")
@Composable
internal fun NoMinimumSizeSurfaceContent(
    modifier: Modifier,
    shape: Shape,
    backgroundColor: Color,
    border: BorderStroke?,
    content: @Composable BoxScope.() -> Unit,
    enabled: Boolean,
    onClick: () -> Unit,
    interactionSource: MutableInteractionSource,
    rippleColor: Color,
) {
    // Clip comes after the background but before clickable, so the ripple stays inside the shape.
    modifier
        .heightIn(min = VelvoNexButtonDefaults.minHeight)
        .widthIn(min = VelvoNexButtonDefaults.minWidth)
        .then(if (border != null) Modifier.border(border, shape) else Modifier)
        .background(color = backgroundColor, shape = shape)
        .clip(shape)
        .clickable(
            interactionSource = interactionSource,
            indication = ripple(
                color = rippleColor,
            ),
            enabled = enabled,
            onClick = onClick,
        )
        .run {
            // Passing the minimum constraints down makes the content at least the default minimum
            // size.
            Box(
                propagateMinConstraints = true,
                content = content,
                modifier = this,
            )
        }
}
