/*
 * Shared card styling for homegrid screens: a fixed 8 dp rounded shape, and a background read from
 * the current MaterialTheme surface colour each time a composable asks for it.
 */
package com.norriria.watts.feature.homegrid.presentation.components

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

val HomegridCardShape: Shape = RoundedCornerShape(8.dp)

val HomegridCardBackgroundColor: Color
    @Composable get() = MaterialTheme.colors.surface
