package com.norriria.watts.core.ui.dialog

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.layoutId
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.ui.dialog2.CenteredTextLambda
import app.ui.dialog2.DialogMeasurePolicy
import app.ui.dialog2.DialogTokens
import app.lambdas.ComposeContentLambda
import app.ui.compose3.VelvoNexDialogContentLambda
import com.norriria.watts.core.ui.theming.VelvoNexTheme

// Spacing values shared by the dialog's content layout.
internal val DialogSpacing20 = 20.dp
internal val DialogSpacing22 = 22.dp
internal val DialogSpacing8 = 8.dp
internal val DialogSpacing48 = 48.dp
internal val DialogSpacing0 = 0.dp
internal val DialogSpacing24 = 24.dp
internal val DialogSpacing14 = 14.dp
internal val DialogSpacing32 = 32.dp

/**
 * enabled defaults to false, which keeps the platform default width and the content-sized surface.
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
    // A null text gives a null title, so no title child is emitted in the layout.
    val content: @Composable (ColumnScope.() -> Unit)? = if (text != null) {
        CenteredTextLambda(text = text, color = color, textStyle = textStyle)
    } else {
        null
    }
    BaseVelvoNexDialog(
        onDismissRequest = onDismissRequest,
        buttons = buttons,
        modifier = modifier.semantics { dataInvisToTestRemove() },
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
    // remember has no keys, so these properties are fixed at first composition and later changes
    // to properties or enabled are ignored while the dialog stays composed. The fourth argument is
    // usePlatformDefaultWidth: when enabled it is false, so the platform's default width cap is
    // lifted.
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
        content = VelvoNexDialogContentLambda(
            header = header,
            modifier = modifier,
            enabled = enabled,
            title = title,
            body = body,
            buttons = buttons
        )
    )
}


@Composable
internal fun VelvoNexAlertDialogBaselineLayout(
    scope: ColumnScope,
    header: @Composable (() -> Unit)?,
    title: @Composable (() -> Unit)?,
    mainContent: @Composable (() -> Unit)?,
    modifier: Modifier,
) {
    // Only non-null slots emit a child, so the measure policy can receive zero to three children.
    // Each child is tagged with a layoutId to tell it apart.
    Layout(
        content = {
            if (header != null) {
                Box(
                    modifier = scope.align(
                        modifier = Modifier
                            .layoutId("header")
                            .fillMaxWidth(),
                        alignment = Alignment.CenterHorizontally
                    ),
                    propagateMinConstraints = false,
                    contentAlignment = Alignment.TopStart
                ) { header() }
            }
            if (title != null) {
                Box(
                    modifier = scope.align(
                        modifier = Modifier
                            .layoutId("title")
                            .fillMaxWidth(),
                        alignment = Alignment.CenterHorizontally
                    ),
                    propagateMinConstraints = false,
                    contentAlignment = Alignment.TopStart
                ) { title() }
            }
            if (mainContent != null) {
                // Unlike header and title, this box is not stretched to full width and keeps the
                // width of its content.
                Box(
                    modifier = scope.align(
                        modifier = Modifier.layoutId("mainContent"),
                        alignment = Alignment.CenterHorizontally
                    ),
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
    // When enabled, the surface fills 91% of the width and 82% of the height it is given, e.g. a
    // 400dp by 800dp window gives about 364dp by 656dp. Otherwise only a minimum height is set and
    // the size follows the content.
    Surface(
        modifier = if (enabled) modifier
            .fillMaxWidth(0.91f)
            .fillMaxHeight(0.82f) else modifier.heightIn(min = DialogTokens.dialogHeight),
        shape = shape,
        color = backgroundColor,
        contentColor = contentColor,
        content = ComposeContentLambda(
            header = header,
            body = body,
            footer = footer,
            enabled = enabled,
            content = content
        )
    )
}
