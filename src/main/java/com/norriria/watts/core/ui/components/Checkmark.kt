/*
 * Draws the check mark drawable as a decorative image with no content description, optionally
 * tinted with the theme's primary color.
 */
package com.norriria.watts.core.ui.components

import androidx.compose.foundation.Image
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview

import com.norriria.watts.R

/**
 * With tinted false no color filter is set, so the drawable keeps its own colors.
 */
@Composable
@Preview
fun Checkmark(
    modifier: Modifier = Modifier,
    tinted: Boolean = false
) = Image(
    painter = painterResource(id = R.drawable.ic_check_mark),
    contentDescription = null,
    modifier = modifier,
    colorFilter = if (tinted) ColorFilter.tint(MaterialTheme.colors.primary) else null
)
