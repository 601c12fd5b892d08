/*
 * Shows a modal dialog whose optional header, text and body slots sit above a row of buttons.
 * VelvoNexDialog turns the text into a centred Text slot, and BaseVelvoNexDialog wraps
 * VelvoNexDialogContent in a Dialog. That content draws a themed Surface whose column stacks the
 * slots through DialogMeasurePolicy, then a spacer and the buttons. The slots are renamed on the
 * way down: text becomes title and then body, and body becomes footer and then mainContent. The
 * enabled flag turns off the platform default width, sizes the surface to a fraction of the window
 * and makes the slot area scroll.
 */
package com.norriria.watts.core.ui.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material3.contentColorFor
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.norriria.watts.core.ui.theming.VelvoNexTheme

// Spacing values shared by the dialog's content layout.
internal val DialogSpacingLarge = 20.dp
internal val DialogHorizontalPadding = 22.dp
internal val DialogSpacingSmall = 8.dp
/**
 * In this file it serves as the lowest y of the title in DialogMeasurePolicy, not as a button
 * size.
 */
internal val DialogButtonHeight = 48.dp
/**
 * Gives the header's y, so the header always sits at the top of the slot area.
 */
internal val DialogNoPadding = 0.dp
internal val DialogPadding = 24.dp
internal val DialogSpacingMedium = 14.dp
internal val DialogSpacingXLarge = 32.dp

/** Minimum height of a dialog that follows its content. */
private val DialogMinHeight = 235.dp

/**
 * Public entry point; when text and body are both null the dialog shows only the header, if any,
 * and the buttons.
 */
@Composable
fun VelvoNexDialog(
    onDismissRequest: () -> Unit,
    header: @Composable (ColumnScope.() -> Unit)? = null,
    text: String? = null,
    body: @Composable (ColumnScope.() -> Unit)? = null,
    buttons: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = VelvoNexTheme.typography.subHeadline2,
    color: Color = VelvoNexTheme.colors.textPrimary,
    enabled: Boolean = false,
    dialogProperties: DialogProperties = DialogProperties()
) {
    // A null text gives no title slot, so the measure policy places nothing for it.
    val content: @Composable (ColumnScope.() -> Unit)? = if (text != null) {
        {
            // Aligned in the column and with TextAlign.Center, so wrapped lines also stay centred.
            Text(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                text = text,
                color = color,
                textAlign = TextAlign.Center,
                style = textStyle
            )
        }
    } else {
        null
    }
    // The text slot is passed as title and body is passed on unchanged, so on screen the order is
    // header, text, body.
    BaseVelvoNexDialog(
        onDismissRequest = onDismissRequest,
        buttons = buttons,
        modifier = modifier,
        enabled = enabled,
        header = header,
        title = content,
        body = body,
        properties = dialogProperties
    )
}

@Composable
internal fun BaseVelvoNexDialog(
    onDismissRequest: () -> Unit,
    buttons: @Composable () -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    header: @Composable (ColumnScope.() -> Unit)?,
    title: @Composable (ColumnScope.() -> Unit)?,
    body: @Composable (ColumnScope.() -> Unit)?,
    properties: DialogProperties
) {
    // Built once when first composed with no keys, so later values of properties or enabled do not
    // reach the Dialog. The fourth argument sets usePlatformDefaultWidth, which is turned off when
    // enabled so the surface can take 91% of the width.
    val remembered = remember {
       DialogProperties(
            properties.dismissOnBackPress,
            properties.dismissOnClickOutside,
            properties.securePolicy,
            !enabled,
            properties.decorFitsSystemWindows
        )
    }

    Dialog(
        onDismissRequest = onDismissRequest,
        properties = remembered,
    ) {
        // The buttons go to content and stay outside the measured slot area, always drawn last.
        VelvoNexDialogContent(
            backgroundColor = VelvoNexTheme.colors.surfacePrimary,
            content = buttons,
            modifier = modifier,
            enabled = enabled,
            header = header,
            body = title,
            footer = body,
            shape = VelvoNexTheme.shapes.radiusL,
            contentColor = contentColorFor(VelvoNexTheme.colors.surfacePrimary)
        )
    }
}


/**
 * Each present slot becomes one Box tagged with the layoutId that DialogMeasurePolicy looks up,
 * and a null slot adds no child at all. The scope is the caller's column, needed for
 * ColumnScope.align.
 */
@Composable
internal fun VelvoNexAlertDialogBaselineLayout(
    scope: ColumnScope,
    header: @Composable (() -> Unit)?,
    title: @Composable (() -> Unit)?,
    mainContent: @Composable (() -> Unit)?,
    modifier: Modifier,
) {
    Layout(
        content = {
            if (header != null) {
                Box(
                    modifier = with(scope) {
                        Modifier
                            .layoutId("header")
                            .fillMaxWidth()
                            .align(Alignment.CenterHorizontally)
                    },
                    propagateMinConstraints = false,
                    contentAlignment = Alignment.TopStart
                ) { header() }
            }
            if (title != null) {
                Box(
                    modifier = with(scope) {
                        Modifier
                            .layoutId("title")
                            .fillMaxWidth()
                            .align(Alignment.CenterHorizontally)
                    },
                    propagateMinConstraints = false,
                    contentAlignment = Alignment.TopStart
                ) { title() }
            }
            if (mainContent != null) {
                Box(
                    modifier = with(scope) {
                        // This Box has no fillMaxWidth, but inFullWidthColumn wraps the slot in a
                        // full-width column, so it still takes the full width.
                        Modifier.layoutId("mainContent").align(Alignment.CenterHorizontally)
                    },
                    propagateMinConstraints = false,
                    contentAlignment = Alignment.TopStart
                ) { mainContent() }
            }
        },
        measurePolicy = DialogMeasurePolicy,
        modifier = modifier,
    )
}

@Composable
internal fun VelvoNexDialogContent(
    backgroundColor: Color,
    content: @Composable () -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    header: @Composable (ColumnScope.() -> Unit)?,
    body: @Composable (ColumnScope.() -> Unit)?,
    footer: @Composable (ColumnScope.() -> Unit)?,
    shape: Shape,
    contentColor: Color
) {
    // When enabled the surface fills 91% of the width and 82% of the height available to the
    // dialog. Otherwise it follows its content with a 235 dp floor.
    Surface(
        modifier = if (enabled) modifier
            .fillMaxWidth(0.91f)
            .fillMaxHeight(0.82f) else modifier.heightIn(min = DialogMinHeight),
        shape = shape,
        color = backgroundColor,
        contentColor = contentColor,
    ) {
        // The three optional slots stack in the baseline layout, which takes at most the height
        // left after the spacer and the buttons; when enabled it scrolls.
        Column(
            modifier = Modifier.padding(horizontal = DialogHorizontalPadding, vertical = DialogPadding),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {
            VelvoNexAlertDialogBaselineLayout(
                scope = this,
                header = header.inFullWidthColumn(),
                title = body.inFullWidthColumn(),
                mainContent = footer.inFullWidthColumn(),
                modifier = if (enabled) {
                    // The non-filling weight caps the slot area at the height the buttons leave
                    // and gives the scroll a bounded height. With fill set to false, short content
                    // does not stretch it.
                    Modifier.verticalScroll(rememberScrollState()).weight(1f, false)
                } else {
                    Modifier.weight(1f, false)
                }
            )
            // Keeps a fixed 32 dp gap between the slots and the buttons, so the buttons always end
            // the column.
            Spacer(Modifier.height(DialogSpacingXLarge))
            content()
        }
    }
}

/** The slot in a full-width column, or null when there is no slot. */
private fun (@Composable ColumnScope.() -> Unit)?.inFullWidthColumn(): (@Composable () -> Unit)? =
    this?.let { content -> { Column(modifier = Modifier.fillMaxWidth()) { content() } } }

/**
 * Stacks the optional children found by layoutId "header", "title" and "mainContent" at x 0. The
 * title starts at the button height, or lower when the header would overlap it; the widest child
 * sets the width and the last present child ends the height.
 */
private val DialogMeasurePolicy = MeasurePolicy { measurables, constraints ->
    // Dropping minHeight lets each child take its natural height.
    val childConstraints = constraints.copy(minHeight = 0)
    // A missing id gives null. Only the first child with each id counts.
    val header = measurables.firstOrNull { it.layoutId == "header" }?.measure(childConstraints)
    val title = measurables.firstOrNull { it.layoutId == "title" }?.measure(childConstraints)
    val mainContent = measurables.firstOrNull { it.layoutId == "mainContent" }?.measure(childConstraints)

    // The width is 0 when no slot is present.
    val width = maxOf(header?.width ?: 0, title?.width ?: 0, mainContent?.width ?: 0)
    val headerY = DialogNoPadding.roundToPx()
    val titleY = title?.let {
        // Example at density 1: a header 30 px high ends at 38 with the gap, so the title still
        // sits at 48. A header 60 px high pushes it to 68.
        val belowHeader = header?.let { headerY + it.height + DialogSpacingSmall.roundToPx() } ?: 0
        maxOf(DialogButtonHeight.roundToPx(), belowHeader)
    }
    // Continuing the example, a 40 px title at 68 puts the main content at 68 + 40 + 14 = 122.
    // With only a header, the gap is 8. With neither header nor title, it starts 20 dp down.
    val mainContentY = mainContent?.let {
        when {
            // The titleY check only narrows the type, since titleY is set whenever a title is
            // present.
            title != null && titleY != null -> titleY + title.height + DialogSpacingMedium.roundToPx()
            header != null -> headerY + header.height + DialogSpacingSmall.roundToPx()
            else -> DialogSpacingLarge.roundToPx()
        }
    }
    // The height stops at the bottom of the lowest present child and gives 0 when all slots are
    // null.
    val height = when {
        mainContent != null && mainContentY != null -> mainContentY + mainContent.height
        title != null && titleY != null -> titleY + title.height
        header != null -> headerY + header.height
        else -> 0
    }
    layout(width, height) {
        header?.place(0, headerY)
        // The fallback of 0 is never reached for a present title or main content, since their y is
        // then non-null.
        title?.place(0, titleY ?: 0)
        mainContent?.place(0, mainContentY ?: 0)
    }
}
