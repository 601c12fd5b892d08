package com.norriria.watts.velvonex.feature.valtanex.ui.setup.serialnumber

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.test.core.app.ApplicationProvider
import com.google.mlkit.common.sdkinternal.MlKitContext
import com.norriria.watts.awaitMain
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.stubs.camera.CameraStandIn
import com.norriria.watts.stubs.camera.ShadowMlKitBarcodeDecoder
import com.norriria.watts.stubs.camera.ShadowVisionBarcodeDecoder
import com.norriria.watts.utilities.camerascanner.CameraScanner
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 90: the user points the camera at the card's QR code and its serial number is taken. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [ShadowMlKitBarcodeDecoder::class, ShadowVisionBarcodeDecoder::class])
class ValtaNexSetupSerialNumberCameraTest {

    @Test
    fun theScannedQrCodeBecomesTheSerialNumber() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val image = listOf("stubs", "../stubs").map { File(it, "com/norriria/watts/stubs/camera/serial-1234567.png") }.first { it.isFile }
        System.setProperty("watts.camera.standin.image", image.path)
        CameraStandIn.start(context)
        MlKitContext.initializeIfNeeded(context) // what ML Kit's content provider does at start on a device
        val owner = object : LifecycleOwner {
            override val lifecycle = LifecycleRegistry(this)
        }
        owner.lifecycle.currentState = Lifecycle.State.RESUMED
        val viewModel = ValtaNexSetupSerialNumberViewModel()
        val scanned = mutableListOf<String>()

        // As CameraView wires it: the scanner's results go to the view model's camera input.
        val scanner = CameraScanner.Builder()
            .setLifecycle(owner)
            .setResolution(360, 640)
            .setResultListener(object : CameraScanner.ResultListener {
                override fun onSuccess(result: String) {
                    scanned += result
                    viewModel.onCameraSerialInput(result)
                }
            })
            .build()
        scanner.start(context)
        awaitMain(12_000) { viewModel.serialNumber.value is Result.Success }
        scanner.stop()
        owner.lifecycle.currentState = Lifecycle.State.DESTROYED

        val serial = viewModel.serialNumber.value
        assertEquals("$serial $scanned", "1234567", (serial as? Result.Success)?.data?.value)
    }

    @Test
    fun aPrefixedCodeKeepsItsLastSevenDigitsAndLaterFramesDoNotReplaceIt() {
        val viewModel = ValtaNexSetupSerialNumberViewModel()
        viewModel.onCameraSerialInput("LC-12ab")
        assertEquals(true, viewModel.serialNumber.value is Result.Error)

        viewModel.onCameraSerialInput("SN7654321")
        viewModel.onCameraSerialInput("1111111")
        assertEquals("7654321", (viewModel.serialNumber.value as? Result.Success)?.data?.value)
    }
}
