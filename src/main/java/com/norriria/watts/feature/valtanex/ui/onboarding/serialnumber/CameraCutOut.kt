/*
 * Draws a cut-out frame inside a BoxWithConstraints, building its content from the stroke, size,
 * colour and corner length the caller passes in.
 */
package com.norriria.watts.feature.valtanex.ui.onboarding.serialnumber

import lambdas.AddMeterNavDirections

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Preview
@Composable
fun CameraCutOut(
    modifier: Modifier = Modifier,
    cutOutSize: Dp = 0.dp,
    cutOutStroke: Dp = 0.dp,
    cutOutColor: Color = Color.Unspecified,
    cutOutCornerLength: Dp = 0.dp
) {
    // With the defaults, as in the preview, every size is zero and the colour is unspecified.
    BoxWithConstraints(
        modifier = modifier,
        content = AddMeterNavDirections(cutOutColor, cutOutStroke, cutOutSize, cutOutCornerLength)
    )
}
