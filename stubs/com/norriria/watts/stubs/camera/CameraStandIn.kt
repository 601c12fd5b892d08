// Stand-in back camera under Robolectric: CameraX binds to it, and every bound image analysis gets the tester's image file as its frames.
package com.norriria.watts.stubs.camera

import android.content.Context
import android.graphics.ImageFormat
import android.graphics.Rect
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CameraMetadata
import android.util.Size
import android.view.Surface
import androidx.camera.camera2.Camera2Config
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.UseCase
import androidx.camera.core.impl.ImageReaderProxy
import androidx.camera.lifecycle.ProcessCameraProvider
import com.google.mlkit.common.sdkinternal.MlKitContext
import java.io.File
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowCameraManager
import org.robolectric.shadows.StreamConfigurationMapBuilder

object CameraStandIn {
    private const val FRAME_MILLIS = 200L
    private val camera = Executors.newSingleThreadScheduledExecutor { Thread(it, "camera-stand-in").apply { isDaemon = true } }

    /**
     * On with `-Dwatts.camera.standin.image=<image file>` (PNG or JPEG, e.g. a QR code; `serial-1234567.png` beside
     * this file is the live card's default serial); call it once the application exists. Adds a back camera to Robolectric's camera service, points CameraX at its Camera2 implementation, and
     * shows the image to the camera: each image analysis the app binds gets it as a frame five times a second.
     */
    @JvmStatic
    fun start(context: Context): String {
        val image = File(System.getProperty("watts.camera.standin.image") ?: return "off")
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        Shadow.extract<ShadowCameraCharacteristics>(characteristics).apply {
            set(CameraCharacteristics.LENS_FACING, CameraMetadata.LENS_FACING_BACK)
            set(CameraCharacteristics.SENSOR_ORIENTATION, 0)
            set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED)
            set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES, intArrayOf(CameraMetadata.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE))
            set(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, Rect(0, 0, 1280, 960))
            set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMapBuilder.newBuilder().apply {
                listOf(Size(320, 240), Size(640, 480), Size(1280, 960)).forEach { size ->
                    addOutputSize(ImageFormat.YUV_420_888, size)
                    addOutputSize(ImageFormat.PRIVATE, size)
                    addOutputSize(HAL_BLOB, size)
                }
            }.build())
        }
        Shadow.extract<ShadowCameraManager>(context.getSystemService(CameraManager::class.java)).addCamera("0", characteristics)
        runCatching { ProcessCameraProvider.configureInstance(Camera2Config.defaultConfig()) }
        // What ML Kit's manifest provider (MlKitInitProvider) does at start on a device; Robolectric creates manifest
        // providers only when first asked for, so the app's barcode scanner would find ML Kit uninitialised
        MlKitContext.initializeIfNeeded(context)
        camera.scheduleWithFixedDelay({ runCatching { showFrame(image) }.onFailure { it.printStackTrace() } },
            FRAME_MILLIS, FRAME_MILLIS, TimeUnit.MILLISECONDS)
        return "back camera showing $image"
    }

    // The image reader of each bound analysis use case, as the camera pipeline fills it
    private fun showFrame(image: File) {
        val repository = Class.forName("androidx.camera.lifecycle.LifecycleCameraRepository")
        val cameras = repository.getDeclaredMethod("getInstance").apply { isAccessible = true }.invoke(null)
            .let { repository.getDeclaredMethod("getLifecycleCameras").apply { isAccessible = true }.invoke(it) as Collection<*> }
        cameras.flatMap { (it as androidx.camera.lifecycle.LifecycleCamera).useCases }
            .filterIsInstance<ImageAnalysis>()
            .forEach { analysis -> listener(analysis)?.onImageAvailable(FrameReader(image)) }
    }

    private fun listener(analysis: UseCase): ImageReaderProxy.OnImageAvailableListener? =
        ImageAnalysis::class.java.getDeclaredField("mImageAnalysisAbstractAnalyzer").apply { isAccessible = true }
            .get(analysis) as ImageReaderProxy.OnImageAvailableListener?

    /** An image reader holding one frame of the image file. */
    private class FrameReader(private val image: File) : ImageReaderProxy {
        private var frame: ImageProxy? = ImageFileFrame(image)
        private fun take() = frame.also { frame = null }
        override fun acquireLatestImage() = take()
        override fun acquireNextImage() = take()
        override fun close() {}
        override fun getHeight() = frame?.height ?: 0
        override fun getWidth() = frame?.width ?: 0
        override fun getImageFormat() = ImageFormat.YUV_420_888
        override fun getMaxImages() = 1
        override fun getSurface(): Surface? = null
        override fun setOnImageAvailableListener(listener: ImageReaderProxy.OnImageAvailableListener, executor: Executor) {}
        override fun clearOnImageAvailableListener() {}
    }

    // The camera HAL's format for JPEG streams
    private const val HAL_BLOB = 0x21
}
