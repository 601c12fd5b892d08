/*
 * Wraps screen content in a box inset by the scaffold padding and, during an upload, stacks a
 * translucent black layer with a centred spinner above it. The overlay is composed after the
 * content, so in the Box's drawing order it sits on top.
 */
package com.norriria.watts.core.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Shows content inside the scaffold padding; while uploadBoxVisibility is true a dimmed overlay
 * with a progress indicator covers it and takes its clicks.
 */
@Composable
fun WattsUploadBox(
    scaffoldPadding: PaddingValues,
    uploadBoxVisibility: Boolean,
    content: @Composable BoxScope.() -> Unit,
) {
    // Padding is applied to the outer box, so both the content and the overlay are inset by the
    // scaffold's bars instead of drawing beneath them.
    Box(modifier = Modifier.fillMaxSize().padding(scaffoldPadding)) {
        content()
        if (uploadBoxVisibility) {
            // The empty clickable with no indication swallows taps, so the content underneath
            // cannot be used during the upload and no ripple appears on the dim layer.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.Black.copy(alpha = 0.3f))
                    .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {},
                contentAlignment = Alignment.Center,
            ) {
                CircularProgressIndicator()
            }
        }
    }
}
