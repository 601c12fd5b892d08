/*
 * Decodes QR codes from camera frames with an ML Kit scanner limited to the QR format. For each
 * frame, it reports only the first barcode found, as its raw text.
 */
package com.norriria.watts.utilities.camerascanner

import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.android.odml.image.MediaMlImageBuilder
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode

class QRAnalyzer(
    private val resultListener: ResultListener
) : ImageAnalysis.Analyzer {

    private val barcodeScanner: BarcodeScanner

    init {
        val options = BarcodeScannerOptions.Builder()
            .setBarcodeFormats(Barcode.FORMAT_QR_CODE)
            .build()
        barcodeScanner = BarcodeScanning.getClient(options)
    }

    @ExperimentalGetImage
    override fun analyze(imageProxy: ImageProxy) {
        imageProxy.image?.let { image ->
            val inputImage =
                MediaMlImageBuilder(image).setRotation(imageProxy.imageInfo.rotationDegrees).build()
            barcodeScanner.process(inputImage).addOnSuccessListener {
                if (it.isNotEmpty()) {
                    val code = it[0]
                    // A barcode with no raw value is reported as an empty string.
                    resultListener.onSuccess(code.rawValue ?: "")
                }
            }.addOnCompleteListener {
                // The frame is closed on completion, whether decoding succeeded or failed. Under
                // STRATEGY_KEEP_ONLY_LATEST, no new frame is delivered until this one is closed.
                imageProxy.close()
            }
        }
    }

    interface ResultListener {
        fun onSuccess(code: String)
    }

}
