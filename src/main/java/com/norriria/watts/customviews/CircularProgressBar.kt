/*
 * Spinner view that defaults to the platform progressBarStyle and is set to indeterminate during
 * construction, so it animates without any progress value.
 */
package com.norriria.watts.customviews

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/** Round, indeterminate progress spinner. */
class CircularProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.progressBarStyle
) : ProgressBar(context, attrs, defStyleAttr) {
    init {
        isIndeterminate = true
    }
}
