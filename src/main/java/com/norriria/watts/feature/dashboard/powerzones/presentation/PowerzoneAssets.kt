/*
 * Binding adapters and helpers that turn a PowerzoneColor into the drawable or tint used on
 * dashboard views, and a Co2DomainModel into its PowerzoneColor. The fragment uses the `color`
 * property and `toBackgroundRes` together: a reading becomes a color, and the color becomes a
 * background drawable.
 */
package com.norriria.watts.feature.dashboard.powerzones.presentation

import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.os.Build
import android.view.View
import android.widget.ProgressBar

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.norriria.watts.R
import com.norriria.watts.feature.dashboard.powerzones.domain.model.Co2DomainModel
import com.norriria.watts.feature.dashboard.powerzones.domain.model.PowerzoneColor

/**
 * Any color other than GREEN or YELLOW, such as BLACK, gets the cyan background.
 */
@BindingAdapter("backgroundColor")
fun setBackgroundColor(
    view: View,
    powerzoneColor: PowerzoneColor
) {
    view.background = when (powerzoneColor) {
        PowerzoneColor.GREEN -> ContextCompat.getDrawable(view.context, R.drawable.bg_dashboard_item_power_zone_green)
        PowerzoneColor.YELLOW -> ContextCompat.getDrawable(view.context, R.drawable.bg_dashboard_item_power_zone_yellow)
        else -> ContextCompat.getDrawable(view.context, R.drawable.bg_dashboard_item_power_zone_cyan)
    }
}

@BindingAdapter("progressColor")
fun setProgressColor(
    view: ProgressBar,
    powerzoneColor: PowerzoneColor
) {
    // BlendModeColorFilter exists only from API 29 (Q), so older devices get the same SRC_ATOP
    // tint through the PorterDuff overload.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        view.progressDrawable.colorFilter = BlendModeColorFilter(
            ContextCompat.getColor(
                view.context, when (powerzoneColor) {
                    PowerzoneColor.GREEN -> R.color.dashboard_power_zone_progress_green
                    PowerzoneColor.YELLOW -> R.color.dashboard_power_zone_progress_yellow
                    else -> R.color.dashboard_power_zone_progress_cyan
                }
            ), BlendMode.SRC_ATOP
        )
    } else {
        view.progressDrawable.setColorFilter(
            ContextCompat.getColor(
                view.context, when (powerzoneColor) {
                    PowerzoneColor.GREEN -> R.color.dashboard_power_zone_progress_green
                    PowerzoneColor.YELLOW -> R.color.dashboard_power_zone_progress_yellow
                    else -> R.color.dashboard_power_zone_progress_cyan
                }
            ), PorterDuff.Mode.SRC_ATOP
        )
    }
}

/**
 * The drawable the backgroundColor adapter above sets for this color.
 */
fun PowerzoneColor.toBackgroundRes(): Int =
    when (this) {
        // Uses the same mapping as setBackgroundColor, so BLACK also resolves to the cyan
        // drawable.
        PowerzoneColor.GREEN -> R.drawable.bg_dashboard_item_power_zone_green
        PowerzoneColor.YELLOW -> R.drawable.bg_dashboard_item_power_zone_yellow
        else -> R.drawable.bg_dashboard_item_power_zone_cyan
    }

/**
 * The power zone of this reading, by the same bands as GetCo2StateUseCase.colorFor.
 */
val Co2DomainModel.color: PowerzoneColor
    get() = when {
        // Both bands exclude their lower bound and include their upper bound: 100.0 gives GREEN,
        // 100.5 gives YELLOW, and 110.1, 0.0 or any negative value gives BLACK.
        percentDifference > 0.0 && percentDifference <= 100.0 -> PowerzoneColor.GREEN
        percentDifference > 100.0 && percentDifference <= 110.0 -> PowerzoneColor.YELLOW
        else -> PowerzoneColor.BLACK
    }
