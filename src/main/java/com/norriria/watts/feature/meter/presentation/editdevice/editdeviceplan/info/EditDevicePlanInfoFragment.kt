/*
 * Hosts the price plan info screen inside a dialog fragment built on the pricing onboarding
 * dialog, using Compose content instead of an inflated layout.
 */
package com.norriria.watts.feature.meter.presentation.editdevice.editdeviceplan.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

import com.norriria.watts.feature.news.pricing.PricingOnboardingDialogFragment

class EditDevicePlanInfoFragment : PricingOnboardingDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // This strategy releases the composition when the fragment's view lifecycle is destroyed,
        // not merely when the view detaches.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // Closing the screen dismisses this dialog fragment.
            EditDevicePlanInfoScreen(onClose = { dismiss() })
        }
    }
}
