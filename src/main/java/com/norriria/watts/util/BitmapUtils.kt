/*
 * Helpers for preparing bitmaps for upload: shrink, JPEG-compress to Base64, and check the total
 * payload size.
 */
package com.norriria.watts.util

import android.graphics.Bitmap
import android.graphics.Matrix
import android.util.Base64
import java.io.ByteArrayOutputStream
import kotlin.math.max

object BitmapUtils {

    fun getCompressedBitmapBase64(bitmap: Bitmap) =
        ByteArrayOutputStream().let {
            // Quality 30 on a 0–100 scale, which trades image detail for a smaller output.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 30, it)
            Base64.encodeToString(it.toByteArray(), Base64.DEFAULT)
        }

    /**
     * Each Base64 string is about three quarters its length in bytes. For example, four
     * 44000-character strings give about 132000 bytes, which is above 131072, so the result is
     * true.
     */
    fun isBitmapArrayTooLarge(base64Array: Array<String>) =
        base64Array.sumOf { it.length.toDouble() / 4 * 3 } > 131072.0

    fun resizeBitmap(bitmap: Bitmap, maxSize: Int): Bitmap {
        val currentMaxDimension = max(bitmap.width, bitmap.height)

        return if (currentMaxDimension <= maxSize) {
            bitmap
        } else {
            val scale = maxSize.toFloat() / currentMaxDimension
            val matrix = Matrix().apply { postScale(scale, scale) }

            // When scaling happens, the input bitmap is recycled and must not be used afterwards.
            // For example, 4000×3000 with maxSize 1000 gives a scale of 0.25 and a 1000×750
            // result. When no scaling is needed, the same unrecycled bitmap is returned.
            Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, false)
                .also { bitmap.recycle() }
        }
    }
}
