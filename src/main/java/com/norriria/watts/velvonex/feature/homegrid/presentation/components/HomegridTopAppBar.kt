package com.norriria.watts.velvonex.feature.homegrid.presentation.components

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LargeTopAppBar
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.lerp
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.core.ui.utils.ext.bottomShadow

/**
 * ## HomegridCollapsingTopAppBar
 *
 * A [LargeTopAppBar] composable that collapses as the user scrolls down.
 *
 * This implementation of a collapsible [LargeTopAppBar] uses the [Modifier.bottomShadow] modifier to add a shadow to
 * the bottom of the bar when the user scrolls the screen and the bar collapses.
 *
 * The implementation uses a [TopAppBarScrollBehavior] object to handle the scrolling behavior. The [scrollBehavior] parameter
 * is used to pass the [TopAppBarScrollBehavior] object to the [LargeTopAppBar]. The [Modifier.bottomShadow]
 * modifier is applied to the container that holds the bar and the header.
 *
 * @param title the title of the bar
 * @param header the header of the bar
 * @param scrollBehavior the [TopAppBarScrollBehavior] object used to handle the scrolling behavior of the bar
 * @param modifier the [Modifier] object to be applied to the bar composable function
 * @param subtitle optional subtitle shown below the title
 * @param onNavigationClick click event to propagate to the navigation icon. Key is required for correct recomposition when param changes.
 * @param onActionClick click event to propagate to the action button. Key is required for correct recomposition when param changes.
 * @param containerColor container color of the bar
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HomegridCollapsingTopAppBar(
    title: String,
    header: String,
    scrollBehavior: TopAppBarScrollBehavior,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    onNavigationClick: (() -> Unit)? = null,
    onActionClick: (() -> Unit)? = null,
    containerColor: Color = HomegridCollapsingTopAppBarTokens.topBarContainerColor
) {
    // The shadow shows only when collapsedFraction is exactly 1f, so a partly collapsed bar has
    // none. It animates between 0.dp and smallSpacing over 200 ms.
    val shadowSize by animateDpAsState(
        targetValue = if (scrollBehavior.state.collapsedFraction == 1f) HomegridCollapsingTopAppBarTokens.smallSpacing else 0.dp,
        animationSpec = tween(durationMillis = 200),
        label = "Top bar shadow size animation"
    )

    // derivedStateOf recomposes readers only when this boolean flips, not on every scroll frame.
    // The subtitle is hidden once the bar is fully collapsed.
    val showSubtitle by remember(scrollBehavior, subtitle) {
        derivedStateOf { subtitle != null && scrollBehavior.state.collapsedFraction < 1f }
    }
    val titleTextStyle = VelvoNexTheme.typography.subHeadline
    val headerTextStyle = HomegridCollapsingTopAppBarTokens.headerTextStyle

    // Title style moves towards the header style while the bar collapses
    val titleSpecs by remember(scrollBehavior, onNavigationClick, onActionClick) {
        // With neither button present, the fraction is fixed at 1f, so the title always uses the
        // header style. With buttons, a collapsedFraction of 0.5 gives a style halfway between
        // subHeadline and the header style.
        derivedStateOf {
            val hasButtons = onNavigationClick != null || onActionClick != null
            lerp(
                titleTextStyle,
                headerTextStyle,
                if (hasButtons) scrollBehavior.state.collapsedFraction else 1f
            )
        }
    }

    // The shadow applies to the Box holding both the bar and the overlaid header. The horizontal
    // inset reuses the iconSize token.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .bottomShadow(with(LocalDensity.current) { shadowSize.toPx() }, Color(0x80E0E0E0))
            .padding(horizontal = HomegridCollapsingTopAppBarTokens.iconSize),
        contentAlignment = Alignment.TopStart
    ) {
        // scrolledContainerColor equals containerColor, so the bar keeps one color while
        // scrolling. Only the shadow marks the collapsed state.
        LargeTopAppBar(
            title = {
                Column {
                    Text(
                        text = title,
                        style = titleSpecs,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                    // subtitle is checked again so it smart-casts to String. The compiler cannot
                    // narrow it through the delegated showSubtitle.
                    if (showSubtitle && subtitle != null) {
                        Text(text = subtitle)
                    }
                }
            },
            navigationIcon = {
                if (onNavigationClick != null) {
                    IconButton(onClick = onNavigationClick) {
                        Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                }
            },
            actions = {
                if (onActionClick != null) {
                    IconButton(onClick = onActionClick) {
                        Icon(imageVector = Icons.Filled.Add, contentDescription = null)
                    }
                }
            },
            colors = TopAppBarDefaults.largeTopAppBarColors(
                containerColor = containerColor,
                scrolledContainerColor = containerColor
            ),
            scrollBehavior = scrollBehavior
        )

        // This header overlays the top of the bar. Its alpha follows collapsedFraction: it is
        // invisible when expanded and fully opaque when collapsed. The start and end padding
        // reserve buttonSize for each present button, plus mediumSpacing, so the text clears the
        // icons. The background comes after graphicsLayer, so it fades together with the text.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .height(HomegridCollapsingTopAppBarTokens.topBarHeight)
                .wrapContentHeight()
                .padding(
                    start = (if (onNavigationClick != null) HomegridCollapsingTopAppBarTokens.buttonSize else 0.dp) +
                        HomegridCollapsingTopAppBarTokens.mediumSpacing,
                    end = (if (onActionClick != null) HomegridCollapsingTopAppBarTokens.buttonSize else 0.dp) +
                        HomegridCollapsingTopAppBarTokens.mediumSpacing
                )
                .graphicsLayer { alpha = scrollBehavior.state.collapsedFraction }
                .align(Alignment.TopCenter)
                .background(color = containerColor),
            color = VelvoNexTheme.colors.textPrimary,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            text = header,
            style = HomegridCollapsingTopAppBarTokens.headerTextStyle,
        )
    }
}

/**
 * A bar with an empty title that shows only the buttons, each only when its callback is non-null.
 * It takes no scroll behavior, and both container colors are equal, so its color never changes.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HomegridTopAppBarNavigationButtonsOnly(
    modifier: Modifier = Modifier,
    onNavigationClick: (() -> Unit)? = null,
    onActionClick: (() -> Unit)? = null,
    containerColor: Color = HomegridCollapsingTopAppBarTokens.topBarContainerColor,
) {
    TopAppBar(
        title = {},
        modifier = modifier
            .padding(horizontal = HomegridCollapsingTopAppBarTokens.iconSize),
        navigationIcon = {
            if (onNavigationClick != null) {
                IconButton(onClick = onNavigationClick) {
                    Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }
            }
        },
        actions = {
            if (onActionClick != null) {
                IconButton(onClick = onActionClick) {
                    Icon(imageVector = Icons.Filled.Add, contentDescription = null)
                }
            }
        },
        colors = TopAppBarDefaults.largeTopAppBarColors(
            containerColor = containerColor,
            scrolledContainerColor = containerColor
        )
    )
}
