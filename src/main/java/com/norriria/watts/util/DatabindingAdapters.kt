/*
 * Data binding adapters that turn layout attributes into view updates: tinting by consumption
 * status, icons and labels for utility types, measured values with units, visibility, enabled
 * state, HTML text, and list data for a bindable RecyclerView adapter. The four
 * "consumptionStatus" overloads share one attribute, and data binding picks the one whose view
 * type is most specific. Several adapters ignore a null value, so whatever the view showed before
 * stays on screen. A missing measured value is shown as a dash.
 */
package com.norriria.watts.util

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.widget.ContentLoadingProgressBar
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

import com.norriria.watts.R
import com.norriria.watts.core.consumption.ConsumptionStatus
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.feature.measure.domain.model.MeasuredUnit

@BindingAdapter("consumptionStatus")
fun setConsumptionStatusDrawable(
    view: ImageView,
    consumptionStatus: ConsumptionStatus?
) {
    // A null status applies no filter, so any tint set by an earlier binding remains.
    consumptionStatus?.let {
        view.setColorFilter(
            ContextCompat.getColor(
                view.context,
                ConsumptionUtils.getConsumptionColorFromStatus(it)
            )
        )
    }
}

@BindingAdapter("consumptionStatus")
fun setConsumptionStatusDrawable(
    view: TextView,
    consumptionStatus: ConsumptionStatus?
) {
    consumptionStatus?.let {
        // SRC_IN keeps the background drawable's shape and alpha but replaces its colour with the
        // status colour.
        view.background.setColorFilter(
            PorterDuffColorFilter(
                ContextCompat.getColor(
                    view.context,
                    ConsumptionUtils.getConsumptionColorFromStatus(it)
                ),
                PorterDuff.Mode.SRC_IN
            )
        )
    }
}

@BindingAdapter("consumptionStatus")
fun setConsumptionStatusDrawable(
    view: ViewGroup,
    consumptionStatus: ConsumptionStatus?
) {
    consumptionStatus?.let {
        view.background.setColorFilter(
            PorterDuffColorFilter(
                ContextCompat.getColor(
                    view.context,
                    ConsumptionUtils.getConsumptionColorFromStatus(it)
                ),
                PorterDuff.Mode.SRC_IN
            )
        )
    }
}

@BindingAdapter("consumptionStatus")
fun setConsumptionStatusDrawable(
    view: View,
    consumptionStatus: ConsumptionStatus?
) {
    consumptionStatus?.let {
        view.background.setColorFilter(
            PorterDuffColorFilter(
                ContextCompat.getColor(
                    view.context,
                    ConsumptionUtils.getConsumptionColorFromStatus(it)
                ),
                PorterDuff.Mode.SRC_IN
            )
        )
    }
}

@BindingAdapter("deviceTypeDrawable")
fun setDeviceTypeDrawable(
    view: ImageView,
    utilityType: UtilityType
) {
    // Utility types other than these three map to null, and the image already in the view is kept.
    val drawable = when(utilityType) {
        UtilityType.ELECTRICITY -> R.drawable.bolt
        UtilityType.DISTRICT_HEATING -> R.drawable.fire
        UtilityType.WATER -> R.drawable.water_drop
        else -> null
    }
    drawable?.let {
        view.setImageResource(it)
    }
}

@BindingAdapter("deviceTypeName")
fun setDeviceTypeName(
    view: TextView,
    utilityType: UtilityType
) {
    // Unlisted utility types leave the current text unchanged.
    val str = when(utilityType) {
        UtilityType.ELECTRICITY -> R.string.global_electricity
        UtilityType.DISTRICT_HEATING -> R.string.global_district_heating
        UtilityType.WATER -> R.string.global_water
        else -> null
    }
    str?.let {
        view.setText(it)
    }
}

@BindingAdapter("android:textStyle")
fun setTypeface(
    textView: TextView,
    style: String
) {
    // Any other style string leaves the typeface as it is. A null typeface with a style uses the
    // default family in that style.
    when(style) {
        "bold" -> textView.setTypeface(null, Typeface.BOLD)
        "normal" -> textView.setTypeface(null, Typeface.NORMAL)
    }
}

@BindingAdapter("measuredUnit")
fun TextView.setValueWithUnits(
    measuredUnit: MeasuredUnit?
) {
    val textView = this
    // Skips writing the dash when it is already shown, avoiding a redundant text update.
    if (measuredUnit == null && textView.text == "-") {
        return
    } else if (measuredUnit == null) {
        textView.text = "-"
        return
    }

    textView.text = MeasureUnitUtils.getReadableString(
        measuredUnit = measuredUnit,
        resources = textView.context.resources
    )
}

/**
 * A null amountRounding makes getReadableString fall back to the unit's own rounding rule.
 */
@BindingAdapter("measuredUnit", "amountRounding")
fun TextView.setValueWithUnitsAndPrecision(
    measuredUnit: MeasuredUnit?,
    amountRounding: Int?,
) {
    val textView = this
    if (measuredUnit == null && textView.text == "-") {
        return
    } else if (measuredUnit == null) {
        textView.text = "-"
        return
    }

    textView.text = MeasureUnitUtils.getReadableString(
        measuredUnit = measuredUnit,
        resources = textView.context.resources,
        roundTo = amountRounding
    )
}

@Deprecated("Use visibleGone (or visibleInvisible)")
@BindingAdapter("visible")
fun setIsVisible(view: View, isVisible: Boolean) {
    // Only switches between VISIBLE and GONE, so a view that is INVISIBLE stays invisible whatever
    // isVisible is.
    if (isVisible && view.visibility == View.GONE) {
        view.visibility = View.VISIBLE
    }
    if (!isVisible && view.visibility == View.VISIBLE) {
        view.visibility = View.GONE
    }
}

@BindingAdapter(value = ["visibleGone"])
fun setVisibleGone(view: View, isVisible: Boolean) {
    // Unlike setIsVisible, this always overwrites visibility, including from INVISIBLE.
    view.visibility = if (isVisible) View.VISIBLE else View.GONE
}

@BindingAdapter(value = ["visibleInvisible"])
fun setVisibleInvisible(view: View, isVisible: Boolean) {
    view.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
}

@BindingAdapter("html")
fun setHtml(
    view: TextView,
    html: String
) {
    // Legacy mode separates block-level elements with blank lines.
    view.text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
}

@BindingAdapter("isEnabled")
fun setEnabled(view: View, isEnabled: Boolean) {
    view.isEnabled = isEnabled
}

/**
 * Shares the "visible" attribute with setIsVisible. For a ContentLoadingProgressBar this more
 * specific overload is chosen, and its show and hide calls are used instead of setting visibility.
 */
@BindingAdapter("visible")
fun setProgressBarLoading(view: ContentLoadingProgressBar, visible: Boolean?) {
    visible?.let {
        // show is skipped while the bar is already shown, but hide runs on every false, and null
        // is ignored.
        if (!view.isShown && it) {
            view.show()
        }
        if (!it) {
            view.hide()
        }
    }
}

@BindingAdapter("data")
fun <T> setRecyclerViewData(
    recyclerView: RecyclerView,
    data: T?
) {
    recyclerView.apply {
        // A missing adapter or an adapter of another type gets nothing. The unchecked cast relies
        // on T matching the adapter's type parameter.
        if (adapter is BindableRecyclerAdapter<*>) {
            @Suppress("UNCHECKED_CAST") val adapter = adapter as BindableRecyclerAdapter<T>
            adapter.setData(data)
        }
    }
}

@BindingAdapter(value = ["imageId"])
fun setImage(imageView: ImageView, imageId: Int?) {
    imageId?.let { imageView.setImageResource(imageId) }
}
