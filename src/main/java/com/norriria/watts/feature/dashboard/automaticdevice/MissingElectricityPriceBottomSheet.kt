/*
 * Builds its view in code as a vertical column of two texts, padded by the page margin. Callers
 * open it with showOnce, which looks the fragment manager up by a fixed tag, so a repeated trigger
 * does not stack a second sheet.
 */
package com.norriria.watts.feature.dashboard.automaticdevice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.norriria.watts.R

/**
 * Tells that no electricity price was found for the device's location: a title and a text.
 */
class MissingElectricityPriceBottomSheet : BottomSheetDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The same margin goes on all four sides; getDimensionPixelOffset truncates the dimension
        // to whole pixels.
        val padding = resources.getDimensionPixelOffset(R.dimen.pageMargin)
        return LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            addView(TextView(requireContext()).apply { setText(R.string.automatic_device_dashboard_electricity_prices_title) })
            addView(TextView(requireContext()).apply { setText(R.string.homegrid_price_at_no_price_found) })
        }
    }

    /** Shows the sheet unless one is already shown in [fragmentManager]. */
    fun showOnce(fragmentManager: FragmentManager) {
        // The lookup is by tag, not by instance, so a new sheet object still finds one shown
        // earlier and does not show itself.
        if (fragmentManager.findFragmentByTag(TAG) == null) {
            show(fragmentManager, TAG)
        }
    }

    private companion object {
        /**
         * The one tag both registers the sheet in show and finds it in showOnce; since it is
         * private, no other code looks the sheet up by it.
         */
        const val TAG = "MissingElectricityPriceBottomSheet"
    }
}
