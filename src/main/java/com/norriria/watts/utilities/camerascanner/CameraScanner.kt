/*
 * Runs a back-camera QR scanner tied to a lifecycle. The Builder collects the owner, an optional
 * preview view, a target resolution and a listener. start then obtains the camera provider and, on
 * the main thread, binds a preview use case and an image analysis use case. Frames are analysed on
 * one background thread by QRAnalyzer, whose text passes through RepeatedResultFilter before it
 * reaches the caller's listener.
 */
package com.norriria.watts.utilities.camerascanner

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

    class Builder {
        private var lifecycleOwner: LifecycleOwner? = null
        private var previewView: PreviewView? = null
        private var resultListener: ResultListener? = null
        private var resolution: Size? = null

        fun setLifecycle(lifecycleOwner: LifecycleOwner): Builder {
            this.lifecycleOwner = lifecycleOwner
            return this
        }

        fun setPreviewView(previewView: PreviewView): Builder {
            this.previewView = previewView
            return this
        }

        fun setResolution(width: Int, height: Int): Builder {
            this.resolution = Size(width, height)
            return this
        }

        fun setResultListener(resultListener: ResultListener): Builder {
            // Because of this wrapping, the caller hears a value only on its third identical
            // result in a row, and again on each further repeat.
            this.resultListener = RepeatedResultFilter(resultListener)
            return this
        }

        /**
         * checkNotNull throws IllegalStateException when the owner, listener or resolution was
         * never set; the preview view may stay null.
         */
        fun build(): CameraScanner {
            return CameraScanner(
                checkNotNull(lifecycleOwner),
                previewView,
                checkNotNull(resultListener),
                checkNotNull(resolution)
            )
        }
    }

    /**
     * start creates this executor anew each time; calling stop before any start throws, because
     * the lateinit field is still unset.
     */
    private lateinit var qrAnalyzerExecutor: ExecutorService

    fun start(context: Context) {
        qrAnalyzerExecutor = Executors.newSingleThreadExecutor()
        val cameraProviderFuture = ProcessCameraProvider.getInstance(context)
        // This runs on the main executor once the future has completed, so get returns at once
        // without blocking.
        cameraProviderFuture.addListener({
            startUseCases(cameraProviderFuture.get())
        }, ContextCompat.getMainExecutor(context))
    }

    fun stop() {
        qrAnalyzerExecutor.shutdown()
    }

    private fun startUseCases(cameraProvider: ProcessCameraProvider) {
        val previewUseCase = createPreview()
        val imageAnalysisUseCase = createImageAnalysis()
        val cameraSelector =
            CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_BACK).build()
        // This clears every use case bound through this provider, not only this scanner's own,
        // before the new pair is bound.
        cameraProvider.unbindAll()
        cameraProvider.bindToLifecycle(
            lifecycleOwner, cameraSelector, previewUseCase, imageAnalysisUseCase
        )
    }

    private fun createPreview(): Preview {
        val builder = Preview.Builder()
        // Without a preview view, the preview use case is still bound, but it gets no target
        // resolution and no surface.
        previewView?.let {
            builder.setTargetResolution(resolution)
        }
        val preview = builder.build()
        previewView?.let { preview.setSurfaceProvider(it.surfaceProvider) }
        return preview
    }

    private fun createImageAnalysis(): ImageAnalysis {
        val imageAnalysis =
            ImageAnalysis.Builder()
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .setTargetResolution(resolution)
                .setTargetRotation(Surface.ROTATION_0)
                .build()
        val qrAnalyzer = QRAnalyzer(object : QRAnalyzer.ResultListener {
            override fun onSuccess(code: String) {
                resultListener.onSuccess(code)
            }
        })
        imageAnalysis.setAnalyzer(qrAnalyzerExecutor, qrAnalyzer)
        return imageAnalysis
    }

    interface ResultListener {
        fun onSuccess(result: String)
    }

}
