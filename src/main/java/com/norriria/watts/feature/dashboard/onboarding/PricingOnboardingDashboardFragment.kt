/*
 * Hosts the pricing onboarding pages in a dialog fragment through a Compose view, and forwards the
 * continue click to a callback set by the caller.
 */
package com.norriria.watts.feature.dashboard.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

import com.norriria.watts.feature.news.pricing.PricingOnboardingDialogFragment

class PricingOnboardingDashboardFragment : PricingOnboardingDialogFragment() {

    /**
     * The callback is read only when continue is clicked, so it may be set after the view exists;
     * while it is null the click does nothing.
     */
    var onContinueClick: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, not when
            // the view detaches.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                PricingOnboardingDashboardScreen(
                    onContinueClick = { onContinueClick?.invoke() },
                )
            }
        }
    }
}
