/*
 * Hosts a factory-built Android camera view and stops its scanner on dispose. The same Ref holder
 * goes to both the factory and the dispose handler, so any scanner the factory stores there is the
 * one that gets stopped.
 */
package com.norriria.watts.feature.valtanex.ui.onboarding.serialnumber

import lambdas.CameraViewFactory

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView
import com.norriria.watts.utilities.camerascanner.CameraScanner
import kotlin.jvm.internal.Ref

@Preview
@Composable
fun CameraView(
    modifier: Modifier = Modifier,
    onResult: (String) -> Unit = {}
) {
    val config = LocalConfiguration.current
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val cameraScannerRef = Ref.ObjectRef<CameraScanner>()

    AndroidView(
        factory = CameraViewFactory(cameraScannerRef, lifecycleOwner, config, context, onResult),
        modifier = modifier
    )

    // Keyed on lifecycleOwner, so a new owner or leaving composition runs dispose.
    DisposableEffect(key1 = lifecycleOwner) {
        CameraViewOnDispose(cameraScannerRef)
    }
}
