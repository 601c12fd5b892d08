/*
 * Lays out a scan overlay as a column: centred white instruction text on top, a cut-out frame in
 * the middle, and a grey bar at the bottom whose content is built around the click callback. The
 * caller's modifier sizes the column, and SpaceBetween spreads the three children across that
 * height.
 */
package com.norriria.watts.feature.valtanex.ui.onboarding.serialnumber

import lambdas.AddReadingNavDirections

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.norriria.watts.R

@Preview
@Composable
fun CameraOverlay(
    modifier: Modifier = Modifier,
    onButtonClick: () -> Unit = {}
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.position_the_qr_code_in_the_frame_to_scan),
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.Transparent),
            color = Color.White,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h6
        )

        // The frame's size, stroke, corner length and the theme's primary colour are fixed here
        // rather than taken from the caller.
        CameraCutOut(
            cutOutSize = 16.dp,
            cutOutStroke = 3.dp,
            cutOutColor = MaterialTheme.colors.primary,
            cutOutCornerLength = 14.dp
        )

        // Background comes before padding, so the grey fills the full 60dp and the content gets 60
        // minus 2 × 6 = 48dp of height.
        BoxWithConstraints(
            modifier = Modifier
                .background(Color(0xFFDBDBDB))
                .fillMaxWidth()
                .height(60.dp)
                .padding(6.dp),
            content = AddReadingNavDirections(onButtonClick)
        )
    }
}
