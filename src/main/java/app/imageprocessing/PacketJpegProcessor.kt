/*
 * Gathers image-capture pipeline steps and several unrelated callbacks in one class. apply either
 * compresses a bitmap packet into JPEG bytes or decodes the crop region of JPEG bytes into a
 * bitmap packet, carrying exif, rotation and capture result across. The fit methods scale two
 * widths to a shared height and inset a mask by half their difference. findFinalizer looks up a
 * finalizer class through one of two class loaders, and the error listeners either drop or print
 * exceptions.
 */
package app.imageprocessing

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapRegionDecoder
import android.graphics.ImageFormat
import android.graphics.Rect
import android.graphics.RectF
import android.os.Build
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.impl.utils.TransformUtils
import androidx.camera.core.processing.Operation
import androidx.camera.core.processing.Packet
import androidx.core.text.PrecomputedTextCompat
import androidx.core.util.Preconditions
import app.closeguard.CloseTracker
import app.compat.Api34Bitmaps
import app.finalizer.FinalizerProvider
import app.imagecapture.JpegInput
import app.transition.FitDimensions
import com.google.common.base.FinalizableReferenceQueue
import com.google.common.base.internal.Finalizer
import java.io.ByteArrayOutputStream
import java.io.IOException
import kotlin.math.abs
import okio.Path
import okio.internal.ResourceFileSystem
import org.apache.hc.core5.http.ExceptionListener
import org.apache.hc.core5.http.HttpConnection
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.checker.TypeCheckingProcedureCallbacks

// kind selects which behaviour apply, findFinalizer and onError use.
class PacketJpegProcessor(val kind: Int) : ScaleFitStrategy, TypeCheckingProcedureCallbacks, ExceptionListener,
    FinalizerProvider, Operation<Any, Any>, CloseTracker {

    override fun apply(input: Any): Any {
        when (kind) {
            7 -> {
                // Input must be a JpegInput; its quality is passed straight to Bitmap.compress.
                val jpegInput = input as JpegInput
                val inputPacket = jpegInput.packet
                val out = ByteArrayOutputStream()
                inputPacket.data.compress(Bitmap.CompressFormat.JPEG, jpegInput.quality, out)
                val data = out.toByteArray()
                // Size and crop rect are copied unchanged; exif!! throws if the input packet has
                // none.
                return Packet.of(
                    data,
                    inputPacket.exif!!,
                    getOutputFormat(inputPacket),
                    inputPacket.size,
                    inputPacket.cropRect,
                    inputPacket.rotationDegrees,
                    inputPacket.sensorToBufferTransform,
                    inputPacket.cameraCaptureResult)
            }
            else -> {
                // Decodes only the crop region of the JPEG bytes into a bitmap.
                val packet = input as Packet<*>
                val cropRect = packet.cropRect
                val data = packet.data as ByteArray
                // An IOException while reading the bytes becomes an ImageCaptureException with
                // code 1.
                val decoder = try {
                    BitmapRegionDecoder.newInstance(data, 0, data.size, false)
                } catch (e: IOException) {
                    throw ImageCaptureException(1, "Failed to decode JPEG.", e)
                }
                val bitmap = decoder.decodeRegion(cropRect, BitmapFactory.Options())
                // The decoded bitmap is already the crop, so the new crop rect covers the whole
                // bitmap. The sensor-to-buffer transform is shifted by the old crop so sensor
                // coordinates still map onto the smaller buffer.
                return Packet.of(
                    bitmap,
                    packet.exif!!,
                    Rect(0, 0, bitmap.width, bitmap.height),
                    packet.rotationDegrees,
                    TransformUtils.updateSensorToBufferTransform(packet.sensorToBufferTransform, cropRect),
                    packet.cameraCaptureResult)
            }
        }
    }

    private fun getOutputFormat(inputPacket: Packet<Bitmap>): Int {
        val inputBitmap = inputPacket.data
        // JPEG_R is chosen only on API 34 and up when Api34Bitmaps says the bitmap needs it;
        // otherwise the format is JPEG.
        if (Build.VERSION.SDK_INT >= 34 && Api34Bitmaps.requiresJpegR(inputBitmap)) {
            return ImageFormat.JPEG_R
        }
        return ImageFormat.JPEG
    }

    override fun assertEqualTypeConstructors(a: TypeConstructor, b: TypeConstructor): Boolean = a == b

    override fun masksStart(result: FitDimensions): Boolean = result.startWidth > result.endWidth

    /**
     * Insets both sides by half the width gap times the multiplier. For example, widths 200 and
     * 120 give a gap of 80, and a multiplier of 0.5 moves left in by 20 and right in by 20.
     */
    override fun maskBounds(bounds: RectF, maskMultiplier: Float, result: FitDimensions) {
        val widthDifference = abs(result.endWidth - result.startWidth)
        val left = bounds.left
        val inset = widthDifference / 2.0f * maskMultiplier
        bounds.left = left + inset
        bounds.right -= inset
    }

    // Interpolates a common height and scales both widths to it.
    override fun computeFit(
        progress: Float,
        startFraction: Float,
        endFraction: Float,
        startWidth: Float,
        startHeight: Float,
        endWidth: Float,
        endHeight: Float,
    ): FitDimensions {
        // Both results share this height. For example, heights 100 and 200 with an interpolated
        // height of 150 give scales 1.5 and 0.75, so widths 80 and 160 both become 120.
        val height = Interpolations.lerp(startHeight, endHeight, startFraction, endFraction, progress, true)
        val startScale = height / startHeight
        val endScale = height / endHeight
        return FitDimensions(startScale, endScale, startWidth * startScale, height, endWidth * endScale, height)
    }

    override fun findFinalizer(): Class<*>? {
        when (kind) {
            // Uses the caller's class loader, and a missing class is treated as an impossible
            // state by throwing AssertionError.
            5 -> return try {
                Class.forName(Finalizer::class.java.name)
            } catch (e: ClassNotFoundException) {
                throw AssertionError(e)
            }
            else -> {
                // A null system loader, a SecurityException or a missing class each make this
                // branch return null instead of throwing.
                val systemLoader = try {
                    ClassLoader.getSystemClassLoader() ?: return null
                } catch (e: SecurityException) {
                    FinalizableReferenceQueue.logger.info("Not allowed to access system class loader.")
                    return null
                }
                return try {
                    systemLoader.loadClass("com.google.common.base.internal.Finalizer")
                } catch (e: ClassNotFoundException) {
                    null
                }
            }
        }
    }

    fun isPrecomputedText(sequence: CharSequence): Boolean = sequence is PrecomputedTextCompat

    override fun warnIfOpen() {}

    override fun open(closeMethodName: String?) {
        // A null name throws NullPointerException with this message; otherwise nothing is
        // recorded.
        Preconditions.checkNotNull(closeMethodName, "CloseMethodName must not be null.")
    }

    override fun close() {}

    override fun onError(ex: Exception) {
        // Kind 3 swallows the exception silently, and every other kind prints its stack trace.
        when (kind) {
            3 -> {}
            else -> ex.printStackTrace()
        }
    }

    override fun onError(connection: HttpConnection, ex: Exception) {
        when (kind) {
            3 -> {}
            else -> ex.printStackTrace()
        }
    }

    private fun ignoreError(e: Exception) {}

    private fun ignoreConnectionError(connection: HttpConnection, e: Exception) {}

    companion object {
        @JvmStatic
        fun isNotClassFile(path: Path): Boolean = !path.name.endsWith(".class", ignoreCase = true)

        @JvmStatic
        fun Path.stripBase(base: Path): Path =
            ResourceFileSystem.ROOT.resolve(toString().removePrefix(base.toString()).replace('\\', '/'))
    }
}
