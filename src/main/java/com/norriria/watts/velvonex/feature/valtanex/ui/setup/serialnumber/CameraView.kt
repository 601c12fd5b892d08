/*
 * Shows a live camera preview that reports scanned text, under a dimming overlay that leaves a
 * clear rounded square with white corner marks. CameraView stacks two layers in a Box.
 * CameraScanner hosts a PreviewView in an AndroidView, then builds and starts a CameraScanner
 * bound to the current lifecycle, which passes each successful result to onScanResult.
 * CameraOverlay draws on top. The scanner is stopped when the DisposableEffect is disposed.
 */
package com.norriria.watts.velvonex.feature.valtanex.ui.setup.serialnumber

import androidx.camera.view.PreviewView
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode.Companion.DstIn
import androidx.compose.ui.graphics.Color.Companion.Black
import androidx.compose.ui.graphics.Color.Companion.Transparent
import androidx.compose.ui.graphics.Color.Companion.White
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.norriria.watts.utilities.camerascanner.CameraScanner

/**
 * Side length of the clear scan window; CameraOverlay uses it for both the window's width and
 * height.
 */
internal val previewSize = 260.dp

@Composable
internal fun CameraView(
    modifier: Modifier = Modifier,
    onScanResult: (String?) -> Unit,
) {
    Box(
        modifier = modifier
    ) {
        // Declared before the overlay, so the Box draws the preview first and the overlay over it.
        CameraScanner(
            modifier = modifier,
            onScanResult = onScanResult
        )
        CameraOverlay(
            modifier = modifier,
        )
    }
}

@Composable
private fun CameraScanner(
    modifier: Modifier,
    onScanResult: (String?) -> Unit,
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // Set once the preview view has been created, stopped when the effect is disposed
    var scanner: CameraScanner? = null

    val configuration = LocalConfiguration.current

    AndroidView(
        factory = { _ ->
            val previewView = PreviewView(context).also {
                // Fills the view while keeping the aspect ratio, and anchors the image at the top
                // start corner rather than centring it.
                it.scaleType = PreviewView.ScaleType.FILL_START
            }
            val cameraScanner = CameraScanner.Builder()
                .setLifecycle(lifecycleOwner)
                .setPreviewView(previewView)
                .setResolution(configuration.screenWidthDp, configuration.screenHeightDp)
                .setResultListener(object : CameraScanner.ResultListener {
                    // Only successes reach onScanResult, so here it is always called with a
                    // non-null string.
                    override fun onSuccess(result: String) = onScanResult(result)
                })
                .build()
            scanner = cameraScanner
            cameraScanner.start(context)
            previewView
        },
        modifier = modifier
    )

    // Keyed on the lifecycle owner, so a new owner disposes this effect and stops the scanner.
    DisposableEffect(lifecycleOwner) {
        onDispose { scanner?.stop() }
    }
}

@Composable
private fun CameraOverlay(
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier.drawWithContent {
            drawContent()
            // Dims everything already drawn with 40% black before the window is cut out.
            drawRect(Black.copy(alpha = 0.4f))
            // Centres the window horizontally and puts its top at 1.5 times the side margin; for
            // example, a 360 dp wide canvas gives left 50, top 75, right 310 and bottom 335 dp.
            val previewLeft = (size.width - previewSize.toPx()) / 2
            val previewTop = (previewLeft / 2) * 3
            val previewRight = size.width - previewLeft
            val previewBottom = previewTop + previewSize.toPx()
            val cornerRadius = CornerRadius(15.dp.toPx(), 15.dp.toPx())

            // DstIn keeps the destination scaled by the source alpha, and Transparent has alpha
            // zero, so the dimmed pixels inside the rounded square are cleared.
            drawRoundRect(
                color = Transparent,
                topLeft = Offset(previewLeft, previewTop),
                size = Size(previewSize.toPx(), previewSize.toPx()),
                cornerRadius = cornerRadius,
                blendMode = DstIn
            )

            // Each corner is a 60 by 4 dp bar. The bar is moved to its offset and then rotated about
            // the centre of a 20 dp square at that offset, so the offsets are in canvas coordinates.
            listOf(
                Pair(270f, Offset(previewLeft, previewTop - 20.dp.toPx())),
                Pair(0f, Offset(previewRight - 20.dp.toPx(), previewTop - 20.dp.toPx())),
                Pair(180f, Offset(previewLeft, previewBottom)),
                Pair(90f, Offset(previewRight - 20.dp.toPx(), previewBottom))
            ).forEach { (angle, offset) ->
                translate(offset.x, offset.y) {
                    rotate(angle, Offset(10.dp.toPx(), 10.dp.toPx())) {
                        // Drawn at the local origin, so its position comes only from the enclosing
                        // translate and rotate.
                        val heightSquared = Size(60.dp.toPx(), 4.dp.toPx())
                        drawRoundRect(
                            color = White,
                            cornerRadius = CornerRadius(8.dp.toPx()),
                            size = heightSquared
                        )
                    }
                }
            }
        },
    )
}
