// Stand-in for ML Kit's barcode decoder (Robolectric shadows of its two Play-services-backed decoders): hands each frame to ZXing.
package com.norriria.watts.stubs.camera

import android.graphics.Point
import android.graphics.Rect
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource
import com.google.mlkit.vision.common.InputImage
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.NotFoundException
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.common.HybridBinarizer
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * ML Kit decodes in a Google Play services module (or in a native library of the bundled variant), neither of
 * which loads here. These shadows replace the two decoder connections ML Kit picks from (load, decode, release);
 * everything around them (options, tasks, Barcode objects, the app's analyzer) stays ML Kit's own. Robolectric
 * applies them with `shadows=` naming both and `instrumentedPackages=` naming the two classes (a wider package
 * breaks Robolectric's instrumentation of ML Kit's other classes).
 */
@Implements(className = "com.google.mlkit.vision.barcode.internal.zzo", isInAndroidSdk = false)
class ShadowMlKitBarcodeDecoder {
    @Implementation
    protected fun zzc(): Boolean = true

    @Implementation
    protected fun zzb() {}

    @Implementation
    protected fun zza(image: InputImage): List<Barcode> = BarcodeDecoderStandIn.decode(image)
}

@Implements(className = "com.google.mlkit.vision.barcode.internal.zzq", isInAndroidSdk = false)
class ShadowVisionBarcodeDecoder {
    @Implementation
    protected fun zzc(): Boolean = true

    @Implementation
    protected fun zzb() {}

    @Implementation
    protected fun zza(image: InputImage): List<Barcode> = BarcodeDecoderStandIn.decode(image)
}

object BarcodeDecoderStandIn {
    private val hints = mapOf(DecodeHintType.TRY_HARDER to true)

    /** The luminance of the frame (its Y plane, or the pixels of a bitmap) decoded by ZXing; empty when none is found. */
    fun decode(image: InputImage): List<Barcode> {
        val width = image.width
        val height = image.height
        val (luminance, stride) = luminance(image) ?: return emptyList()
        val source = PlanarYUVLuminanceSource(luminance, stride, luminance.size / stride, 0, 0, width, height, false)
        return try {
            val result = MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(source)), hints)
            listOf(Barcode(Source(result.text, result.rawBytes, FORMATS[result.barcodeFormat] ?: Barcode.FORMAT_UNKNOWN,
                result.resultPoints.orEmpty().map { Point(it.x.toInt(), it.y.toInt()) }.toTypedArray())))
        } catch (_: NotFoundException) {
            emptyList()
        }
    }

    private fun luminance(image: InputImage): Pair<ByteArray, Int>? {
        val plane = image.planes?.firstOrNull() ?: image.mediaImage?.planes?.firstOrNull()
        if (plane != null) {
            val buffer = plane.buffer.duplicate().apply { rewind() }
            return ByteArray(buffer.remaining()).also { buffer.get(it) } to plane.rowStride
        }
        image.byteBuffer?.let { data ->
            val buffer = data.duplicate().apply { rewind() }
            return ByteArray(image.width * image.height).also { buffer.get(it) } to image.width
        }
        val bitmap = image.bitmapInternal ?: return null
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        return ByteArray(pixels.size) { i -> luma(pixels[i]) } to bitmap.width
    }

    fun luma(pixel: Int): Byte =
        ((((pixel shr 16) and 0xff) * 299 + ((pixel shr 8) and 0xff) * 587 + (pixel and 0xff) * 114) / 1000).toByte()

    private class Source(val text: String, val bytes: ByteArray?, val barcodeFormat: Int, val corners: Array<Point>) : BarcodeSource {
        override fun getFormat() = barcodeFormat
        override fun getValueType() = Barcode.TYPE_TEXT
        override fun getBoundingBox(): Rect? = if (corners.isEmpty()) null else Rect(
            corners.minOf { it.x }, corners.minOf { it.y }, corners.maxOf { it.x }, corners.maxOf { it.y })
        override fun getCalendarEvent() = null
        override fun getContactInfo() = null
        override fun getDriverLicense() = null
        override fun getEmail() = null
        override fun getGeoPoint() = null
        override fun getPhone() = null
        override fun getSms() = null
        override fun getUrl() = null
        override fun getWifi() = null
        override fun getDisplayValue() = text
        override fun getRawValue() = text
        override fun getRawBytes() = bytes
        override fun getCornerPoints() = corners
    }

    private val FORMATS = mapOf(
        BarcodeFormat.QR_CODE to Barcode.FORMAT_QR_CODE,
        BarcodeFormat.AZTEC to Barcode.FORMAT_AZTEC,
        BarcodeFormat.CODE_128 to Barcode.FORMAT_CODE_128,
        BarcodeFormat.CODE_39 to Barcode.FORMAT_CODE_39,
        BarcodeFormat.CODE_93 to Barcode.FORMAT_CODE_93,
        BarcodeFormat.CODABAR to Barcode.FORMAT_CODABAR,
        BarcodeFormat.DATA_MATRIX to Barcode.FORMAT_DATA_MATRIX,
        BarcodeFormat.EAN_13 to Barcode.FORMAT_EAN_13,
        BarcodeFormat.EAN_8 to Barcode.FORMAT_EAN_8,
        BarcodeFormat.ITF to Barcode.FORMAT_ITF,
        BarcodeFormat.PDF_417 to Barcode.FORMAT_PDF417,
        BarcodeFormat.UPC_A to Barcode.FORMAT_UPC_A,
        BarcodeFormat.UPC_E to Barcode.FORMAT_UPC_E,
    )
}
