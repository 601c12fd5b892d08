/*
 * Runs the back camera through CameraX and reports QR codes read from its frames. The Builder
 * checks that the required settings are present and wraps the listener so that a code is reported
 * only after repeated identical reads. start binds a preview and an ImageAnalysis to the lifecycle
 * owner; each frame goes to QRAnalyzer on a dedicated single thread. stop shuts down that thread,
 * so start must run before stop.
 */
package com.norriria.watts.feature.valtanex.data.serialnumber

import android.content.Context
import android.util.Size
import android.view.Surface
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class CameraScanner private constructor(
    private val lifecycleOwner: LifecycleOwner,
    private val previewView: PreviewView?,
    private val resultListener: ResultListener,
    private val resolution: Size
) {
    /**
     * Replaced on every start; because it is lateinit, calling stop before any start throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var qrAnalyzerExecutor: ExecutorService

    private fun createImageAnalysis(): ImageAnalysis {
        // KEEP_ONLY_LATEST drops frames that arrive while the analyzer is still busy, so it always
        // works on the newest frame.
        return ImageAnalysis.Builder()
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .setTargetResolution(resolution)
            .setTargetRotation(Surface.ROTATION_0)
            .build().apply {
                // Analysis runs on qrAnalyzerExecutor, and each decoded code is passed on
                // unchanged to the listener set by the Builder.
                setAnalyzer(qrAnalyzerExecutor, QRAnalyzer(object : QRAnalyzer.ResultListener {
                    override fun onSuccess(code: String) {
                        resultListener.onSuccess(code)
                    }
                }))
            }
    }

    fun start(context: Context) {
        // A repeated start shuts down the previous thread before creating a new one, so each
        // scanner has only one analyzer thread.
        if (::qrAnalyzerExecutor.isInitialized) qrAnalyzerExecutor.shutdown()
        qrAnalyzerExecutor = Executors.newSingleThreadExecutor()
        val cameraProviderFuture = ProcessCameraProvider.getInstance(context)
        cameraProviderFuture.addListener(
            {
                // The listener runs on the main executor only after the future completes, so get()
                // returns at once instead of blocking.
                val cameraProvider = cameraProviderFuture.get()

                val imageAnalysis = createImageAnalysis()

                // Clears any use cases bound earlier, so a repeated start rebinds cleanly rather
                // than stacking a second preview and analysis.
                cameraProvider.unbindAll()
                cameraProvider.bindToLifecycle(
                    lifecycleOwner,
                    CameraSelector.DEFAULT_BACK_CAMERA,
                    Preview.Builder().build().also { preview ->
                        previewView?.let { preview.setSurfaceProvider(it.surfaceProvider) }
                    },
                    imageAnalysis
                )
            }, ContextCompat.getMainExecutor(context)
        )
    }

    fun stop() {
        // Stops the analysis thread only; the camera stays bound to the lifecycle owner.
        qrAnalyzerExecutor.shutdown()
    }

    class Builder {
        private var lifecycleOwner: LifecycleOwner? = null
        private var resultListener: ResultListener? = null
        private var resolution: Size? = null
        private var previewView: PreviewView? = null

        /**
         * Sets PreviewView for visualizing camera imagery in real-time,
         * this component is optional
         */
        fun setPreviewView(previewView: PreviewView) = apply {
            this.previewView = previewView
        }

        /**
         * Sets target resolution for optimizing analysis performance and memory usage
         * Mandatory
         */
        fun setResolution(width: Int, height: Int) = apply {
            resolution = Size(width, height)
        }

        /**
         * Sets LifecycleOwner for camera binding
         * Mandatory
         */
        fun setLifecycle(lifecycleOwner: LifecycleOwner) = apply {
            this.lifecycleOwner = lifecycleOwner
        }

        /**
         * Sets the listener for scanned QR codes. A code is passed on only
         * once it has been read more than twice in a row.
         * Mandatory
         */
        fun setResultListener(resultListener: ResultListener) = apply {
            this.resultListener = object : ResultListener {

                // Keeps every reported code in arrival order, so the run of identical trailing
                // reads can be measured.
                private val results = mutableListOf<String>()

                override fun onSuccess(result: String) {
                    results += result
                    // Counts the trailing run equal to the new code. For example, A,A,A gives a
                    // run of 3 and is delivered, and a fourth A is delivered again. A,A,B resets
                    // the run to 1.
                    if (results.takeLastWhile { it == result }.size > 2) {
                        resultListener.onSuccess(result)
                    }
                }
            }
        }

        /**
         * checkNotNull throws IllegalStateException if the lifecycle owner, listener or resolution
         * was never set; PreviewView may stay null.
         */
        fun build(): CameraScanner {
            return CameraScanner(
                lifecycleOwner = checkNotNull(lifecycleOwner),
                previewView = previewView,
                resultListener = checkNotNull(resultListener),
                resolution = checkNotNull(resolution)
            )
        }
    }

    interface ResultListener {
        fun onSuccess(result: String)
    }
}
