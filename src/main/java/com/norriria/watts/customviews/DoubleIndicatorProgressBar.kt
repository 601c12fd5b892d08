/*
 * Shows two values against one scale as two disabled seek bars, each with a thumb drawn from its
 * own detached indicator view that holds a text label. Styled attributes give the scale end
 * labels, the initial indicator texts, their format strings and the starting progress. The public
 * setters later change the progress, labels and indicator texts. Every progress change rebuilds
 * the thumb by rendering the indicator view to a bitmap, so text set on an indicator reaches the
 * screen only when a later progress change redraws it.
 */
package com.norriria.watts.customviews

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import com.norriria.watts.R
import com.norriria.watts.databinding.WidgetComparisonBinding
import com.norriria.watts.feature.measure.domain.model.MeasuredUnit
import com.norriria.watts.util.MeasureUnitUtils

@StabilityInferred(parameters = 0)
class DoubleIndicatorProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * These format strings are filled by the text setters with a single string argument.
     */
    private var topIndicatorFormat: String = ""
    private var bottomIndicatorFormat: String = ""

    private val binding: WidgetComparisonBinding =
        WidgetComparisonBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The indicator views are never added to the layout; they serve only as templates that are
     * rasterised into the thumb drawables.
     */
    private val topIndicatorView = LayoutInflater.from(context).inflate(
        2131558574, null, false
    )

    private val bottomIndicatorView = LayoutInflater.from(context).inflate(
        2131558573, null, false
    )

    // Custom progress bar view attributes
    init {

        context.theme.obtainStyledAttributes(attrs, R.styleable.DoubleIndicatorProgressBar, 0, 0)
            .apply {
                binding.tvScaleStartText.text = getText(4)
                binding.tvScaleEndText.text = getText(3)

                // The !! throws if the inflated indicator layout has no tvIndicatorText view.
                topIndicatorView.findViewById<TextView>(R.id.tvIndicatorText)!!.text =
                    getText(6)

                topIndicatorFormat =
                    getText(7).toString()

                bottomIndicatorView.findViewById<TextView>(R.id.tvIndicatorText)!!.text =
                    getText(1)

                bottomIndicatorFormat =
                    getText(2).toString()

                // Determine progress position for indicators
                val primaryIndicatorProgress =
                    getInt(5, 0)

                val secondaryIndicatorProgress =
                    getInt(0, 0)

                // The listeners are attached before progress is set, so the assignments below fire
                // onProgressChanged and draw the custom thumb. If the starting progress is 0, the
                // value does not change, so no callback fires and the default thumb stays until a
                // later change.
                binding.sbTopIndicator.setOnSeekBarChangeListener(onSeekBarChangeListener(topIndicatorView))

                binding.sbBottomIndicator.setOnSeekBarChangeListener(onSeekBarChangeListener(bottomIndicatorView))

                binding.sbTopIndicator.progress = primaryIndicatorProgress
                binding.sbBottomIndicator.progress = secondaryIndicatorProgress

                // The indicators are display-only and cannot be moved by the user
                binding.sbTopIndicator.isEnabled = false
                binding.sbBottomIndicator.isEnabled = false

                // recycle releases the TypedArray, so it must come after the last attribute read.
                recycle()
            }
    }

    // Redraws the seek bar thumb from the given indicator view whenever the progress changes
    private fun onSeekBarChangeListener(thumbView: View) = object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, progressValue: Int, fromUser: Boolean) {
            // This runs for programmatic changes too, because fromUser is ignored. Each call
            // allocates a new bitmap.
            seekBar.thumb = getThumb(thumbView)
        }
        override fun onStartTrackingTouch(seekBar: SeekBar) {}
        override fun onStopTrackingTouch(seekBar: SeekBar) {}
    }

    /**
     * Measures the view without constraints, lays it out at its measured size, draws it into an
     * ARGB_8888 bitmap of that size and wraps the bitmap with this view's resources. A measured
     * width or height of 0 makes createBitmap throw.
     */
    fun getThumb(thumbView: View): Drawable? {
        thumbView.measure(
            MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED
        )

        val bitmap = Bitmap.createBitmap(
            thumbView.measuredWidth, thumbView.measuredHeight, Bitmap.Config.ARGB_8888
        )

        Canvas(bitmap).also { canvas ->
            thumbView.layout(0, 0, thumbView.measuredWidth, thumbView.measuredHeight)
            thumbView.draw(canvas)
        }

        return BitmapDrawable(resources, bitmap)
    }

    fun setBottomIndicatorProgress(progress: Int?) {
        // Posting defers the update to the seek bar's message queue. A null progress becomes 0.
        binding.sbBottomIndicator.post { binding.sbBottomIndicator.progress = progress ?: 0 }
    }

    fun setBottomIndicatorText(measuredUnit: MeasuredUnit?) =
        with(bottomIndicatorView.findViewById<TextView>(R.id.tvIndicatorText)!!) {
            // toInt truncates the value, so 12.7 becomes "12" before formatting. A null unit or
            // value gives "-".
            text = String.format(bottomIndicatorFormat, measuredUnit?.value?.toInt()?.toString() ?: "-")
        }

    fun setScaleEndText(measuredUnit: MeasuredUnit?) {
        // The value is truncated the same way, so 99.9 shows "99"; a null unit or value shows "-".
        binding.tvScaleEndText.text = measuredUnit?.value?.toInt()?.toString() ?: "-"
    }

    fun setScaleStartText(measuredUnit: MeasuredUnit?) {
        binding.tvScaleStartText.text = measuredUnit?.value?.toInt()?.toString() ?: "-"
    }

    fun setTopIndicatorProgress(progress: Int?) {
        binding.sbTopIndicator.post { binding.sbTopIndicator.progress = progress ?: 0 }
    }

    fun setTopIndicatorText(measuredUnit: MeasuredUnit?) =
        with(topIndicatorView.findViewById<TextView>(R.id.tvIndicatorText)!!) {
            text = String.format(
                topIndicatorFormat,
                if (measuredUnit == null) {
                    "-"
                } else {
                    // Unlike the bottom text, the top text uses MeasureUnitUtils' readable string,
                    // with 0 as the last argument, instead of truncating the value.
                    MeasureUnitUtils.getReadableString(
                        measuredUnit,
                        context.resources,
                        0
                    )
                }
            )
        }
}
