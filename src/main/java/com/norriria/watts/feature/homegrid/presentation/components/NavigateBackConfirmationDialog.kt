/*
 * Builds a leave-without-saving confirmation dialog on top of a reusable dialog scaffold.
 * NavigateBackConfirmationDialog fills VelvoNexDialog with a message, a fixed warning and two
 * stacked buttons. VelvoNexDialog turns an optional title string into a heading Text and hands
 * everything to BaseVelvoNexDialog, which opens a platform Dialog around VelvoNexDialogContent.
 * That content stacks header, title and main content with a custom Layout, then draws the action
 * content below a spacer. The expanded flag is passed from VelvoNexDialog down to the Surface,
 * where it switches the window to full-width mode and sizes the surface as a fraction of it.
 */
package com.norriria.watts.feature.homegrid.presentation.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.contentColorFor
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.norriria.watts.core.ui.theme.WattsAppTheme

/**
 * onDismissRequest is an empty lambda and outside clicks are turned off, so a back press or tap
 * outside does nothing; the dialog stays until the caller stops composing it, normally after one
 * of the two button callbacks runs.
 */
@Composable
fun NavigateBackConfirmationDialog(
    dialogText: String,
    onConfirmClick: () -> Unit,
    onIgnoreClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    VelvoNexDialog(
        onDismissRequest = {},
        header = null,
        title = null,
        mainContent = {
            Text(
                modifier = Modifier.semantics { liveRegion = LiveRegionMode.Polite },
                text = dialogText,
                style = MaterialTheme.typography.body2,
                color = MaterialTheme.colors.onSurface,
            )
            Spacer(modifier = Modifier.height(TextSpacing))
            Text(
                text = "Your changes will be lost if you leave without saving.",
                style = MaterialTheme.typography.caption,
                color = MaterialTheme.colors.onSurface,
            )
        },
        content = {
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.End,
            ) {
                // Discard runs onConfirmClick and uses the theme's error colours, while the Go
                // back button below runs onIgnoreClick with the secondary colours; both fill the
                // width at ButtonHeight.
                NavigateBackConfirmationDialogButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(ButtonHeight),
                    text = "Discard",
                    onClick = onConfirmClick,
                    backgroundColor = MaterialTheme.colors.error,
                    contentColor = MaterialTheme.colors.onError,
                )
                // Keeps an 8.dp gap between the two stacked buttons.
                Spacer(modifier = Modifier.height(SmallSpacing))
                NavigateBackConfirmationDialogButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(ButtonHeight),
                    text = "Go back",
                    onClick = onIgnoreClick,
                    backgroundColor = MaterialTheme.colors.secondary,
                    contentColor = MaterialTheme.colors.onSecondary,
                )
            }
        },
        modifier = modifier,
        properties = DialogProperties(dismissOnClickOutside = false),
    )
}

/**
 * Pill-shaped flat button that rises to 1.dp only on hover. heightIn(min = ButtonMinHeight) is
 * appended after the caller's modifier and respects incoming constraints, so a fixed height set
 * earlier in the chain governs, and callers that set no height get at least 48.dp.
 */
@Composable
private fun NavigateBackConfirmationDialogButton(
    onClick: () -> Unit,
    text: String,
    backgroundColor: Color,
    contentColor: Color,
    modifier: Modifier = Modifier,
) {
    Button(
        onClick = onClick,
        modifier = modifier.heightIn(min = ButtonMinHeight),
        elevation = ButtonDefaults.elevation(
            defaultElevation = 0.dp,
            pressedElevation = 0.dp,
            hoveredElevation = 1.dp,
            focusedElevation = 0.dp,
        ),
        shape = CircleShape,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = backgroundColor,
            contentColor = contentColor,
        ),
    ) {
        Text(text = text)
    }
}

/**
 * Renders the confirmation dialog inside the app theme with no-op callbacks.
 */
@Preview
@Composable
private fun NavigateBackConfirmationDialogPreview() {
    WattsAppTheme {
        NavigateBackConfirmationDialog(
            dialogText = "Do you want to leave this page?",
            onConfirmClick = {},
            onIgnoreClick = {},
        )
    }
}

/**
 * Copies the caller's DialogProperties but sets usePlatformDefaultWidth to !expanded, so an
 * expanded dialog is not held to the platform width and can use the fractions applied in
 * VelvoNexDialogContent. remember has no keys, so the first copy is kept for as long as this call
 * stays in composition.
 */
@Composable
fun BaseVelvoNexDialog(
    onDismissRequest: () -> Unit,
    content: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    expanded: Boolean = false,
    header: (@Composable ColumnScope.() -> Unit)? = null,
    title: (@Composable ColumnScope.() -> Unit)? = null,
    mainContent: (@Composable ColumnScope.() -> Unit)? = null,
    properties: DialogProperties = DialogProperties(),
){
    val dialogProperties = remember {
        DialogProperties(
            dismissOnBackPress = properties.dismissOnBackPress,
            dismissOnClickOutside = properties.dismissOnClickOutside,
            securePolicy = properties.securePolicy,
            usePlatformDefaultWidth = !expanded,
            decorFitsSystemWindows = properties.decorFitsSystemWindows,
        )
    }
    // The surface colour comes from the theme here; contentColorFor in the content then derives
    // the matching text colour.
    Dialog(onDismissRequest = onDismissRequest, properties = dialogProperties){
        VelvoNexDialogContent(
            backgroundColor = MaterialTheme.colors.surface,
            content = content,
            modifier = modifier,
            expanded = expanded,
            header = header,
            title = title,
            mainContent = mainContent,
        )
    }
}

/**
 * When expanded, the Surface takes 91% of the available width and 82% of the height; for example a
 * 400dp-wide window gives a 364dp-wide surface. Otherwise it wraps its content but is never
 * shorter than DialogMinHeight (120.dp).
 */
@Composable
private fun VelvoNexDialogContent(
    backgroundColor: Color,
    content: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    expanded: Boolean = false,
    header: (@Composable ColumnScope.() -> Unit)? = null,
    title: (@Composable ColumnScope.() -> Unit)? = null,
    mainContent: (@Composable ColumnScope.() -> Unit)? = null,
    shape: Shape = MaterialTheme.shapes.medium,
    contentColor: Color = contentColorFor(backgroundColor),
) {
    Surface(
        modifier = if (expanded) {
            modifier
                .fillMaxWidth(0.91f)
                .fillMaxHeight(0.82f)
        } else {
            modifier.heightIn(min = DialogMinHeight)
        },
        shape = shape,
        color = backgroundColor,
        contentColor = contentColor,
    ) {
        Column(modifier = Modifier.padding(DialogPadding)) {
            // Each ColumnScope slot is wrapped in a plain composable that calls it with the
            // enclosing Column's scope as receiver, which is what lets ColumnScope lambdas pass
            // through the non-scoped layout parameters.
            VelvoNexAlertDialogBaselineLayout(
                header = header?.let { header -> @Composable { header() } },
                title = title?.let { title -> @Composable { title() } },
                mainContent = mainContent?.let { mainContent -> @Composable { mainContent() } },
            )
            // Surface forwards its size to the Column as a minimum, so in expanded mode the
            // weighted spacer takes the leftover height and pushes the action content to the
            // bottom.
            if (expanded) {
                Spacer(modifier = Modifier.weight(1f))
            }
            // This 24.dp gap is always drawn before the action content, even when header, title
            // and main content are all null.
            Spacer(modifier = Modifier.height(LargeSpacing))
            content()
        }
    }
}

// Lays out the optional header, title and main content, each tagged by its layout id.
@Composable
private fun ColumnScope.VelvoNexAlertDialogBaselineLayout(
    header: (@Composable () -> Unit)?,
    title: (@Composable () -> Unit)?,
    mainContent: (@Composable () -> Unit)?,
    modifier: Modifier = Modifier,
) {
    // Placement here reads neither the align parent data nor the layout ids: children are placed
    // in emission order at x = 0 (mirrored in right-to-left layouts by placeRelative), so a null
    // slot emits nothing and the following slots move up.
    Layout(
        content = {
            if (header != null) {
                Box(
                    modifier = Modifier
                        .layoutId("header")
                        .fillMaxWidth()
                        .align(Alignment.CenterHorizontally),
                ) {
                    header()
                }
            }
            if (title != null) {
                Box(
                    modifier = Modifier
                        .layoutId("title")
                        .fillMaxWidth()
                        .align(Alignment.CenterHorizontally),
                ) {
                    title()
                }
            }
            if (mainContent != null) {
                // Unlike header and title, the main content box has no fillMaxWidth, so it is only
                // as wide as its content.
                Box(
                    modifier = Modifier
                        .layoutId("mainContent")
                        .align(Alignment.CenterHorizontally),
                ) {
                    mainContent()
                }
            }
        },
        modifier = modifier,
    ) { measurables, constraints ->
        val placeables = measurables.map { it.measure(constraints.copy(minHeight = 0)) }
        // Every child is measured with minHeight relaxed to 0, so no slot is stretched to the
        // parent's minimum. Width is the widest child and height the sum of heights, both clamped
        // to the constraints. Example: children 200×30 and 260×50 px under maxWidth 300 give a
        // 260×80 layout; with no children the width falls back to minWidth.
        val width = (placeables.maxOfOrNull { it.width } ?: 0)
            .coerceIn(constraints.minWidth, constraints.maxWidth)
        val height = placeables.sumOf { it.height }
            .coerceIn(constraints.minHeight, constraints.maxHeight)
        layout(width, height) {
            // y accumulates the heights placed so far, so the second child in the example starts
            // at y = 30.
            var y = 0
            placeables.forEach { placeable ->
                placeable.placeRelative(0, y)
                y += placeable.height
            }
        }
    }
}

/**
 * Public entry that takes the title as text. A non-null title becomes a subtitle1 Medium Text
 * marked as a heading for accessibility; a null title passes null, so no title slot is emitted at
 * all.
 */
@Composable
fun VelvoNexDialog(
    onDismissRequest: () -> Unit,
    header: (@Composable ColumnScope.() -> Unit)?,
    title: String?,
    mainContent: (@Composable ColumnScope.() -> Unit)?,
    content: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    expanded: Boolean = false,
    properties: DialogProperties = DialogProperties(),
) {
    BaseVelvoNexDialog(
        onDismissRequest = onDismissRequest,
        content = content,
        modifier = modifier,
        expanded = expanded,
        header = header,
        title = title?.let { title ->
            {
                Text(
                    modifier = Modifier.semantics { heading() },
                    text = title,
                    style = MaterialTheme.typography.subtitle1.copy(fontWeight = FontWeight.Medium),
                    color = MaterialTheme.colors.onSurface,
                )
            }
        },
        mainContent = mainContent,
        properties = properties,
    )
}

/**
 * This preview and the ones below reuse the private button as action content and vary which
 * optional slots are supplied.
 */
@Preview
@Composable
private fun VelvoNexDialogPreview_HeaderText_TitleText_MainText() {
    WattsAppTheme {
        VelvoNexDialog(
            onDismissRequest = {},
            header = { Text(text = "Header") },
            title = "Title",
            mainContent = { Text(text = "Main text") },
            content = {
                NavigateBackConfirmationDialogButton(
                    onClick = {},
                    text = "OK",
                    backgroundColor = MaterialTheme.colors.primary,
                    contentColor = MaterialTheme.colors.onPrimary,
                )
            },
        )
    }
}

@Preview
@Composable
private fun VelvoNexDialogPreview_NoHeader_TitleText_MainText() {
    WattsAppTheme {
        VelvoNexDialog(
            onDismissRequest = {},
            header = null,
            title = "Title",
            mainContent = { Text(text = "Main text") },
            content = {
                NavigateBackConfirmationDialogButton(
                    onClick = {},
                    text = "OK",
                    backgroundColor = MaterialTheme.colors.primary,
                    contentColor = MaterialTheme.colors.onPrimary,
                )
            },
        )
    }
}

@Preview
@Composable
private fun VelvoNexDialogPreview_NoHeader_NoText_MainText() {
    WattsAppTheme {
        VelvoNexDialog(
            onDismissRequest = {},
            header = null,
            title = null,
            mainContent = { Text(text = "Main text") },
            content = {
                NavigateBackConfirmationDialogButton(
                    onClick = {},
                    text = "OK",
                    backgroundColor = MaterialTheme.colors.primary,
                    contentColor = MaterialTheme.colors.onPrimary,
                )
            },
        )
    }
}

/**
 * Sets expanded = true, showing the fractional surface size with the button pushed to the bottom
 * by the weighted spacer.
 */
@Preview
@Composable
private fun VelvoNexDialogPreview_FullScreen_HeaderIcon_TitleText_MainContentWithIcon() {
    WattsAppTheme {
        VelvoNexDialog(
            onDismissRequest = {},
            header = { Icon(imageVector = Icons.Default.Info, contentDescription = null) },
            title = "Title",
            mainContent = {
                Icon(imageVector = Icons.Default.Info, contentDescription = null)
                Spacer(modifier = Modifier.height(SmallSpacing))
                Text(text = "Main text")
            },
            content = {
                NavigateBackConfirmationDialogButton(
                    onClick = {},
                    text = "OK",
                    backgroundColor = MaterialTheme.colors.primary,
                    contentColor = MaterialTheme.colors.onPrimary,
                )
            },
            expanded = true,
        )
    }
}

/**
 * Public spacing and size values for dialog padding, gaps between sections and button height.
 */
val DialogPadding = 20.dp
val TitlePadding = 22.dp
val SmallSpacing = 8.dp
val ButtonHeight = 48.dp
val NoSpacing = 0.dp
val LargeSpacing = 24.dp
val TextSpacing = 14.dp
val SectionSpacing = 32.dp

/**
 * Private floors: the button's minimum height and the minimum height of a non-expanded dialog
 * surface.
 */
private val ButtonMinHeight = 48.dp
private val DialogMinHeight = 120.dp
