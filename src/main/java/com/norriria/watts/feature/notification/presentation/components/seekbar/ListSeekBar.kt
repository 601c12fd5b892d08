/*
 * A horizontal seek bar that lets data binding bind an Int progress which must be one of a given
 * list of values. The bar's position is an index into the sorted list. setSteps must run before
 * progress is read or written, because steps is lateinit and reading it earlier throws. The
 * progressAttrChanged adapter tells binding about every bar change, binding then reads the value
 * through the inverse adapter, and the progress adapter writes back only values that differ.
 */
package com.norriria.watts.feature.notification.presentation.components.seekbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.SeekBar
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import com.norriria.watts.databinding.ViewListSeekBarBinding
import kotlin.jvm.JvmStatic

@StabilityInferred(parameters = 0)
class ListSeekBar : LinearLayoutCompat {
    /**
     * Holds a sorted copy of the steps, so positions run from the smallest value to the largest.
     */
    private lateinit var steps: List<Int>

    /**
     * The layout is inflated and attached to this view on first access, which the first setSteps
     * call causes.
     */
    private val binding by lazy {
        ViewListSeekBarBinding.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            this,
            true
        )
    }

    constructor(context: Context) : super(context)

    constructor(
        context: Context,
        attrs: AttributeSet?,
    ) : super(context, attrs)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
    ) : super(context, attrs, defStyleAttr)

    fun setSteps(steps: List<Int>) {
        this.steps = steps.sorted()
        // Example: steps [30, 10, 20] sort to [10, 20, 30] with max 2, so position 1 reads as 20.
        binding.seekBar.max = steps.size - 1
    }

    // The seek bar position is an index into the sorted steps.
    private fun getProgress(): Int = steps[binding.seekBar.progress]

    private fun setProgress(int: Int) {
        // indexOf gives the first match, and -1 for a value not in steps.
        binding.seekBar.progress = steps.indexOf(int)
    }

    companion object {
        @JvmStatic
        @BindingAdapter("app:progressAttrChanged")
        fun ListSeekBar.setListeners(attrChange: InverseBindingListener) {
            binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onStartTrackingTouch(seekBar: SeekBar?) { /* NOOP */ }
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    // This fires for programmatic changes as well as user drags.
                    attrChange.onChange()
                }
                override fun onStopTrackingTouch(seekBar: SeekBar?) { /* NOOP */ }
            })
        }

        @JvmStatic
        @BindingAdapter("progress")
        fun ListSeekBar.setProgress(newValue: Int) {
            // When the shown step already equals the bound value, the bar is not set again, so a
            // value that came from the bar is not pushed back into it.
            if (getProgress() != newValue)
                setProgress(newValue)
        }

        /**
         * Inside this extension the call resolves to the private member getProgress, because
         * members win over extensions, so it does not call itself.
         */
        @JvmStatic
        @InverseBindingAdapter(attribute = "progress")
        fun ListSeekBar.getProgress(): Int = getProgress()
    }
}
