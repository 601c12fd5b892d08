package com.norriria.watts.feature.valtanex.ui.onboarding.serialnumber

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import com.norriria.watts.core.ui.theme.WattsTheme

@Preview
@Composable
public fun ScanWindow(
    modifier: Modifier = Modifier,
    onBack: () -> Unit = {},
    onCodeScanned: (String) -> Unit = {}
) {
    // The camera is emitted first and the overlay matches its box, so the overlay draws
    // on top of the camera.
    Box(modifier = modifier) {
    CameraView(
        modifier = Modifier.fillMaxSize(),
        onResult = onCodeScanned
    )
    // The 0.8 alpha black dims the camera feed while leaving it visible.
    CameraOverlay(
        modifier = Modifier.matchParentSize()
            .background(Color.Black.copy(alpha = 0.8f))
            .padding(WattsTheme.paddings.content),
        onButtonClick = onBack
    )
    }
}
