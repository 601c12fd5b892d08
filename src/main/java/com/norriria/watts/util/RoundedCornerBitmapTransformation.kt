/*
 * Picasso transformation that copies the source into a new same-size bitmap clipped to a rounded
 * rectangle, optionally stroking a border over it. A round-rect mask is painted first, then the
 * source is drawn with SRC_IN so only pixels under the mask survive. Corner radius and border
 * width are dp values converted to pixels through the given Resources.
 */
package com.norriria.watts.util

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.util.TypedValue

import androidx.annotation.ColorInt

import com.squareup.picasso.Transformation

/**
 * Crops an image to a rectangle with rounded corners.
 * Add a border around it, optionally.
 */
class RoundedCornerBitmapTransformation(
    private val resources: Resources,
    private val cornerRadius: Float,
    private val borderSize: Float = 0f,
    @ColorInt private val borderColor: Int = Color.BLACK
) : Transformation {

    /**
     * Includes every setting so differently configured transformations get separate cache entries.
     */
    override fun key(): String = "${javaClass.simpleName}($cornerRadius,$borderSize,$borderColor)"

    override fun transform(source: Bitmap?): Bitmap {
        val width = source!!.width
        val height = source.height

        return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also { roundBitmap ->
            val canvas = Canvas(roundBitmap)
            val paint = Paint()
            val rect = Rect(0, 0, width, height)
            val rectF = RectF(rect)
            // Converts dp to pixels; for example 8 dp at density 2.0 gives 16 px.
            val cornerRadiusDp = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                cornerRadius,
                resources.displayMetrics
            )

            paint.isAntiAlias = true
            // Clears the new bitmap to fully transparent so the cut-off corners stay see-through.
            canvas.drawARGB(0, 0, 0, 0)
            // Draw rounded rectangle mask
            canvas.drawRoundRect(rectF, cornerRadiusDp, cornerRadiusDp, paint)
            // Keep only the source pixels that fall inside the mask
            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
            // Draw bitmap through the mask
            canvas.drawBitmap(source, rect, rect, paint)

            if (borderSize > 0) {
                paint.color = borderColor
                paint.style = Paint.Style.STROKE
                // The stroke straddles the bitmap edge, so only its inner half shows; SRC_IN is
                // still set on the paint, so it lands only where masked pixels exist.
                paint.strokeWidth = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    borderSize,
                    resources.displayMetrics
                )
                canvas.drawRoundRect(rectF, cornerRadiusDp, cornerRadiusDp, paint)
            }

            // The source is recycled once drawn, so callers must not use it afterwards.
            if (source != roundBitmap) {
                source.recycle()
            }
        }
    }
}
