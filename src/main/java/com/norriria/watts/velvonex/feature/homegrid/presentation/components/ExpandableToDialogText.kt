/*
 * Shows a string as text and, when it does not fit its line limit, fades its trailing edge, adds a
 * pulsing tap-here icon underneath and lets a tap open a dialog holding the full string. Two
 * remembered flags drive everything: the text layout callback sets the overflow flag, which gates
 * the fade, the click handler and the icon, while the click handler sets the dialog flag that
 * composes the dialog. Overflow is only known after layout, so the first frame draws plain text
 * and a recomposition follows once the callback reports overflow.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.components

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import com.norriria.watts.R
import com.norriria.watts.core.ui.dialog.VelvoNexDialog

/**
 * Shared by the icon's fixed size and the fade width, so the fade covers exactly one icon's width
 * at the text's right edge.
 */
val iconSize = 24.dp

@Composable
fun ExpandableToDialogText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    style: TextStyle = LocalTextStyle.current,
    onTextLayout: ((TextLayoutResult) -> Unit)? = {},
    gradientColor: Color
) {
    // Written only from onTextLayout; stays false until the first layout, so the fade, the click
    // and the icon stay off for text that fits.
    val isTextOverflowing = remember { mutableStateOf(false) }
    // Set by a tap on overflowing text; cleared by the first lambda passed to the dialog and by
    // its close button.
    val showDialog = remember { mutableStateOf(false) }

    if (showDialog.value) {
        // Composed only while the flag is true, so clearing the flag from either callback removes
        // the dialog on the next recomposition.
        VelvoNexDialog(
            {
                showDialog.value = false
            },
            null,
            null,
            {
                // No maxLines or overflow here, so the whole string is shown however long it is.
                Text(text)
            },
            {
                IconButton(onClick = { showDialog.value = false }) {
                    Icon(imageVector = Icons.Default.Close, contentDescription = null)
                }
            },
            Modifier.padding(vertical = 20.dp),
        )
    }

    Column(
        modifier = modifier
    ) {
        // The click is enabled only while overflowing, so text that fits gets no button role or
        // tap target; onTextLayout records the overflow state before forwarding the result to any
        // caller callback.
        Text(
            text = text,
            modifier = Modifier
                .drawWithContent {
                    // Content is drawn first so the gradient rectangle sits on top of the glyphs.
                    drawContent()
                    // Fade the end of overflowing text into the background
                    if (isTextOverflowing.value) {
                        // With no size given the rectangle covers the whole text; left of startX
                        // the gradient stays transparent, so only the end fades.
                        drawRect(
                            Brush.horizontalGradient(
                                listOf(
                                    Color.Transparent,
                                    gradientColor
                                ),
                                startX = if (size.width > iconSize.toPx()) {
                                    // Example: 200 px wide text at density 2 makes iconSize 48 px,
                                    // so the fade runs from 152 px to 200 px.
                                    size.width - iconSize.toPx()
                                } else {
                                    // For text no wider than the icon, e.g. 40 px wide at 48 px,
                                    // the fade starts at about 13.3 px and covers the last two
                                    // thirds.
                                    size.width / 3
                                },
                                endX = size.width
                            ),
                            topLeft = Offset(0f, 0f)
                        )
                    }
                }
                .clickable(
                    enabled = isTextOverflowing.value,
                    role = Role.Button,
                    onClick = {
                        showDialog.value = true
                    }
                ),
            color = color,
            fontSize = fontSize,
            fontStyle = fontStyle,
            fontWeight = fontWeight,
            fontFamily = fontFamily,
            letterSpacing = letterSpacing,
            textDecoration = textDecoration,
            textAlign = textAlign,
            lineHeight = lineHeight,
            overflow = overflow,
            maxLines = maxLines,
            minLines = minLines,
            onTextLayout = {
                isTextOverflowing.value = it.hasVisualOverflow
                onTextLayout?.invoke(it)
            },
            style = style
        )
        // Composed only after layout reports overflow, so the icon adds height only beneath text
        // that is cut off.
        if (isTextOverflowing.value) {
            val infiniteTransition = rememberInfiniteTransition(
                label = "Tap here icon infinite animation"
            )
            // Each leg waits 1000 ms, then scales over 500 ms; Reverse makes it go 1 → 0.7 → 1
            // forever while the icon is present.
            val scale by infiniteTransition.animateFloat(
                initialValue = 1f,
                targetValue = 0.7f,
                animationSpec = infiniteRepeatable(
                    animation = tween(500, delayMillis = 1000),
                    repeatMode = RepeatMode.Reverse
                ),
                label = "Tap here icon scaling animation"
            )
            Icon(
                painter = painterResource(id = R.drawable.homegrid_icon_tap_here),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .requiredSize(iconSize)
                    .graphicsLayer {
                        // Scaling in the graphics layer changes only drawing, so the requiredSize
                        // box stays 24 dp and the pulse never shifts the layout.
                        scaleX = scale
                        scaleY = scale
                    }
            )
        }
    }
}
