/*
 * Shows a string as body-style text from the VelvoNex theme in the color fixed at construction,
 * adding a test tag to the modifier only when one is supplied.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag

import com.norriria.watts.core.ui.theming.VelvoNexTheme

private class AnimatedDatesText(
    private val testTag: String?,
    private val color: Color,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, s: String) {
        val body = VelvoNexTheme.typography.body
        // A null tag keeps the plain Modifier, so no test tag is attached.
        val modifier = testTag?.let { Modifier.testTag(it) } ?: Modifier
        Text(
            text = s,
            modifier = modifier,
            color = color,
            style = body
        )
    }
}
