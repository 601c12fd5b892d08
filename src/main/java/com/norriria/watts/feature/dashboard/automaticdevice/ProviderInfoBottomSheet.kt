/*
 * Builds a scrollable bottom sheet in code from the ProviderCard enum. Each constant adds a title
 * text and a description text, and page-margin padding goes around the list and under each
 * description.
 */
package com.norriria.watts.feature.dashboard.automaticdevice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.norriria.watts.R
import com.norriria.watts.feature.meter.presentation.addmeter.providers.ProviderCard

/**
 * Tells about the providers of the dashboard's carousel: each provider card's title and
 * description, one under the other.
 */
class ProviderInfoBottomSheet : BottomSheetDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val padding = resources.getDimensionPixelOffset(R.dimen.pageMargin)
        val content = LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            // Sections follow the enum's declaration order, so a new ProviderCard constant shows
            // up here with no other change.
            ProviderCard.values().forEach { providerCard ->
                addView(TextView(requireContext()).apply { setText(providerCard.title) })
                addView(TextView(requireContext()).apply {
                    setText(providerCard.description)
                    // Bottom padding only, so that one provider's description is set apart from
                    // the next title.
                    setPadding(0, 0, 0, padding)
                })
            }
        }
        // The scroll view lets a long list of providers stay reachable on short screens.
        return ScrollView(requireContext()).apply { addView(content) }
    }
}
