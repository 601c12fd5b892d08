/*
 * A SwitchCompat that draws its on and off labels inside the track and widens to the width it is
 * measured with. The constructor builds one track layer per checked state from the styled track
 * and a TextDrawable of the matching label. It then clears the labels and installs the per-state
 * track.
 */
package com.norriria.watts.feature.notification.presentation.components.switchlarge

import android.content.Context
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
class Switch : SwitchCompat {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, android.R.attr.switchStyle)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // This reads trackDrawable, textOn and textOff before they are replaced below. Both layer
        // sets share the same track instance.
        val onLayers = LayerDrawable(arrayOf(trackDrawable, TextDrawable(context.resources, textOn)))
        val offLayers = LayerDrawable(arrayOf(trackDrawable, TextDrawable(context.resources, textOff)))

        val stateListDrawable = StateListDrawable().apply {
            addState(intArrayOf(android.R.attr.state_checked), onLayers)
            addState(intArrayOf(-android.R.attr.state_checked), offLayers)
        }

        // The captured labels now draw only inside the track.
        textOn = ""
        textOff = ""
        trackDrawable = stateListDrawable
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The track's minimum width becomes the width the parent offers, so the switch stretches
        // to fill it.
        switchMinWidth = View.MeasureSpec.getSize(widthMeasureSpec)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
