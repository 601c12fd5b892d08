/*
 * Draws the app's button through three overloads that funnel into one. The Action overload turns
 * the action's latest result into a loading flag, and the text overload wraps a Text. The
 * content-slot overload adds the minimum height and hands everything to BaseVelvoNexButton.
 * ContentWithLoader then cross-fades between the content and a progress spinner as loading
 * changes.
 */
package com.norriria.watts.core.ui.components.buttons

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.ui.theming.VelvoNexTheme

@Composable
fun VelvoNexButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    loading: Boolean = false,
    colors: VelvoNexButtonColors = VelvoNexButtonDefaults.defaultColors(),
    style: TextStyle = VelvoNexTheme.typography.body,
    contentPadding: PaddingValues = VelvoNexButtonDefaults.primaryButtonContentPadding,
    content: @Composable RowScope.() -> Unit
) {
    // The minimum height is chained onto the caller's modifier instead of replacing it, so the
    // caller's modifiers still apply.
    BaseVelvoNexButton(
        onClick = onClick,
        modifier = modifier.heightIn(min = VelvoNexButtonDefaults.primaryButtonMinHeight),
        enabled = enabled,
        loading = loading,
        colors = colors,
        textStyle = style,
        contentPadding = contentPadding
    ) {
        ContentWithLoader(
            loading = loading,
            content = content
        )
    }
}

/**
 * Use in Button composable to add progress indicator and smooth fade
 */
@Composable
internal fun ContentWithLoader(
    loading: Boolean,
    content: @Composable RowScope.() -> Unit
) {
    // Alpha moves from 1 to 0 when loading turns on and back when it turns off; a flip
    // mid-animation starts from the current value.
    val alpha by animateFloatAsState(
        targetValue = if (loading) 0f else 1f,
        animationSpec = tween(durationMillis = VelvoNexButtonDefaults.buttonStateAnimationDuration),
        label = "Text alpha"
    )

    // Read before the Box so the spinner takes the content color in effect here.
    val contentColor = LocalContentColor.current

    // Both children are stacked and centered, and the faded content keeps its space, so the button
    // keeps its size while loading.
    Box(contentAlignment = Alignment.Center) {
        // With 1 - alpha the two fade in opposite directions, so halfway, at alpha 0.5, both show
        // at half opacity.
        CircularProgressIndicator(
            modifier = Modifier
                .size(VelvoNexButtonDefaults.primaryButtonLoadingIndicatorSize)
                .graphicsLayer { this.alpha = 1 - alpha },
            color = contentColor,
            strokeWidth = VelvoNexButtonDefaults.loadingIndicatorStrokeWidth
        )

        Row(
            modifier = Modifier.graphicsLayer { this.alpha = alpha }
        ) {
            content()
        }
    }
}

@Composable
fun VelvoNexButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    loading: Boolean = false,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    colors: VelvoNexButtonColors = VelvoNexButtonDefaults.defaultColors()
) {
    VelvoNexButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        loading = loading,
        colors = colors
    ) {
        // This padding goes on the Text itself, so the inner overload's contentPadding keeps its
        // default.
        Text(
            text = text,
            modifier = Modifier.padding(contentPadding)
        )
    }
}

@Composable
fun VelvoNexButton(
    text: String,
    action: Action<*>,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: VelvoNexButtonColors = VelvoNexButtonDefaults.defaultColors()
) {
    // Before the first emission the value is null, which is not Result.Loading, so the button
    // starts out not loading.
    val loading by action.collectAsStateWithLifecycle(initialValue = null)
    // The action itself is the click handler, and only a latest value of Result.Loading shows the
    // spinner.
    VelvoNexButton(
        text = text,
        onClick = action,
        modifier = modifier,
        enabled = enabled,
        loading = loading is Result.Loading,
        colors = colors
    )
}
