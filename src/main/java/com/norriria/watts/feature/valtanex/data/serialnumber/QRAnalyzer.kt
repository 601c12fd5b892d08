/*
 * Decodes QR codes from CameraX frames with an ML Kit scanner limited to the QR format. Each
 * frame's media image is wrapped with its rotation and processed asynchronously, and only the
 * first decoded raw value reaches the listener.
 */
package com.norriria.watts.feature.valtanex.data.serialnumber

import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.android.odml.image.MediaMlImageBuilder
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode

/**
 * Implements ImageAnalysis.Analyzer for continuously processing camera frames
 * with barcode scanner for QR-code
 */

class QRAnalyzer(private val resultListener: ResultListener) : ImageAnalysis.Analyzer {

    private val barcodeScanner: BarcodeScanner = run {
        val options = BarcodeScannerOptions.Builder()
            .setBarcodeFormats(Barcode.FORMAT_QR_CODE)
            .build()

        BarcodeScanning.getClient(options)
    }

    @ExperimentalGetImage
    override fun analyze(imageProxy: ImageProxy) {
        imageProxy.image?.let { image ->
            val multiImage = MediaMlImageBuilder(image)
                .setRotation(imageProxy.imageInfo.rotationDegrees)
                .build()
            // Processing runs asynchronously, so the frame cannot be closed here.
            barcodeScanner.process(multiImage)
                .addOnSuccessListener { barcodes ->
                    barcodes.firstOrNull()?.rawValue?.let { resultListener.onSuccess(it) }
                }
                .addOnCompleteListener { imageProxy.close() }
        }
    }

    /**
     * Defines interface for receiving barcode scanning results
     */
    interface ResultListener {
        /**
         * Callback invoked when a QR code is successfully scanned
         */
        fun onSuccess(code: String)
    }
}
