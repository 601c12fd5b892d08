package com.norriria.watts.component.viewpager2

import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.ViewCompat
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

@StabilityInferred(parameters = 1)
class ZoomOutPageTransformer(private val minScale: Float = 0.9f,
                             private val minAlpha: Float = 0.9f,
                             private val pageMarginPx: Int = 0,
                             private val offsetPx: Int = 0,
) : ViewPager2.PageTransformer {

    override fun transformPage(view: View, position: Float) {
        val pageWidth: Int = view.width
        val pageHeight: Int = view.height

        when {
            // Pages beyond two widths away are hidden, and their scale is left as it was.
            position < -OVER_PAGE_RANGE -> { // [-Infinity,-2)
                // This page is way off-screen to the left.
                view.alpha = 0f
            }
            position <= OVER_PAGE_RANGE -> {
                // [-2,2]
                // Modify the default slide transition to shrink the page as well
                val scaleFactor: Float = max(minScale, 1 - min(1f, abs(position)))
                val vertMargin: Float = pageHeight * (1 - scaleFactor) / 2
                val horzMargin: Float = pageWidth * (1 - scaleFactor) / 2
                view.translationX = when {
                    position < 0 -> {
                        horzMargin - vertMargin / 2
                    }
                    else -> {
                        horzMargin + vertMargin / 2
                    }
                }

                // Scale the page down (between MIN_SCALE and 1)
                view.scaleX = scaleFactor
                view.scaleY = scaleFactor

                // Fade the page relative to its size.
                view.alpha = minAlpha + (scaleFactor - minScale) / (1 - minScale) * (1 - minAlpha)
            }
            else -> { // (2,+Infinity]
                // This page is way off-screen to the right.
                view.alpha = 0f
            }
        }

        // Shift the page by the configured offset and margin, mirrored for right-to-left layouts
        val vp: ViewPager2 = view.parent.parent as ViewPager2
        // Example: offsetPx 20 and pageMarginPx 10 at position 1 give -50 px.
        val offset: Float = position * -(2 * offsetPx + pageMarginPx)
        if (ViewCompat.getLayoutDirection(vp) == ViewCompat.LAYOUT_DIRECTION_RTL) {
            view.translationX = -offset
        } else {
            view.translationX = offset
        }
    }

    companion object {
        private const val OVER_PAGE_RANGE: Float = 2.0f
    }
}
