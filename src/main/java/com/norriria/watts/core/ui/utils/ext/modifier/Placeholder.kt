package com.norriria.watts.core.ui.utils.ext.modifier

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.isSpecified
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.placeholder
import com.norriria.watts.core.ui.utils.ext.conditional

/**
 * A Composable function that provides a placeholder with a static solid color and a fade-in/fade-out animation.
 *
 * This modifier draws a solid-color placeholder that matches the size of the content it covers.
 * It's useful for indicating loading states with a simpler visual treatment than highlight shimmers.
 *
 * @param visible A boolean that controls the visibility of the placeholder. When this becomes false,
 *                the placeholder fades out.
 * @param color The color to use for the placeholder. Defaults to a theme-based color.
 * @param transitionSpec A `@Composable` lambda that returns a [FiniteAnimationSpec] for the
 * crossfade transition, allowing for customization of the "fade". A default is provided.
 *
 * Example usage:
 * ```
 * Box(
 *     modifier = Modifier
 *         .size(100.dp)
 *         .clip(RoundedCornerShape(8.dp))
 *         .placeholderStatic(visible = isLoading)
 * ) {
 *     // Content to display once not loading
 *     Image(painterResource(id = R.drawable.some_image), contentDescription = "Some Image")
 * }
 * ```
 */
@Composable
fun Modifier.placeholderStatic(
    visible: Boolean,
    color: Color = MaterialTheme.colorScheme.errorContainer,
    transitionSpec: @Composable Transition.Segment<Boolean>.() -> FiniteAnimationSpec<Float> = {
        tween()
    }
): Modifier {
    // The state starts at the first visible value, so the first composition is already settled and
    // does not fade. Only later changes animate.
    val transitionState = remember { MutableTransitionState(visible) }
    // This is set on every recomposition; setting the same value again starts no animation.
    transitionState.targetState = visible

    val transition = updateTransition(transitionState, label = "placeholderStatic_crossfade")

    // The alpha is 1 while the placeholder is visible and 0 when it is hidden, and the transition
    // spec animates between the two.
    val alpha by transition.animateFloat(
        transitionSpec = transitionSpec,
        label = "placeholderStatic_fade"
    ) { isVisible -> if (isVisible) 1f else 0f }

    // The draw modifier is only attached while the alpha is nonzero. When hidden and at rest, the
    // content draws with no overlay.
    return this.conditional(alpha != 0f) {
        drawWithContent {
            drawContent()
            // The placeholder is drawn after the content so it covers it. It fills the whole
            // bounds, so an earlier clip sets its shape.
            drawRect(color = color, alpha = alpha)
        }
    }
}

/**
 * Applies a loading placeholder effect to the component.
 * 
 * This modifier implements both the placeholder effect and a fade-in transition for 
 * the original content. When [visible] is `true`, the component displays the placeholder,
 * with the [highlight] animation if one is given. When [visible] becomes `false`, the
 * original content fades in.
 * 
 * Uses Accompanist placeholder library internally with custom crossfade animations for 
 * smooth visual transitions between loading and loaded states.
 */
fun Modifier.velvoNexPlaceholder(
    visible: Boolean,
    shape: Shape? = null,
    color: Color = Color.Unspecified,
    highlight: PlaceholderHighlight? = null,
    placeholderFadeTransitionSpec: @Composable Transition.Segment<Boolean>.() -> FiniteAnimationSpec<Float> = {
        spring()
    },
    contentFadeTransitionSpec: @Composable Transition.Segment<Boolean>.() -> FiniteAnimationSpec<Float> = {
        tween()
    },
) = composed {
    // An unspecified colour falls back to the theme's surfaceVariant, and a null shape falls back
    // to shapes.small. These theme reads need the composed scope.
    placeholder(
        visible = visible,
        color = if (color.isSpecified) color else MaterialTheme.colorScheme.surfaceVariant,
        shape = shape ?: MaterialTheme.shapes.small,
        highlight = highlight,
        placeholderFadeTransitionSpec = placeholderFadeTransitionSpec,
        contentFadeTransitionSpec = contentFadeTransitionSpec
    )
}
