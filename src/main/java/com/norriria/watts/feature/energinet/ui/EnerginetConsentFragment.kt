/*
 * Hosts the Energinet consent web page in a ComposeView and moves the wizard on from it. The view
 * model lives on the energinet navigation graph, so the consent URLs, UI state and step events
 * come from the instance the flow's other screens use. The web view reports each URL it reaches to
 * onUrl, and a callback match calls onboardEnerginet. The CompleteOnboarding step observed here
 * then navigates to the choose-customer screen.
 */
package com.norriria.watts.feature.energinet.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.norriria.watts.R
import com.norriria.watts.common.events.EventObserver
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.core.ui.components.WebView
import dagger.android.support.DaggerFragment
import javax.inject.Inject

/**
 * Shows the consent page of the shared EnerginetViewModel's consent URLs. Reaching the callback URL
 * starts onboarding; its completion moves on to choosing the customer.
 */
class EnerginetConsentFragment : DaggerFragment() {

    @Inject lateinit var viewModelFactory: ViewModelFactory<EnerginetViewModel>

    /**
     * Scoped to R.id.energinetGraph, so the instance lives as long as that graph's back stack
     * entry. The factory lambda runs on first access, after Dagger has injected viewModelFactory.
     */
    private val viewModel: EnerginetViewModel by navGraphViewModels(R.id.energinetGraph) {
        viewModelFactory
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Bound to viewLifecycleOwner, so the observer is removed with the view and registered
        // again when the view is recreated. Steps other than CompleteOnboarding are ignored here.
        viewModel.step.observe(viewLifecycleOwner, EventObserver {
            if (it == EnerginetViewModel.Step.CompleteOnboarding) {
                findNavController().navigate(R.id.action_energinetConsentFragment_to_energinetChooseCustomerFragment)
            }
        })
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view tree lifecycle is destroyed, so
            // the composition does not outlive the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val consentUrls by viewModel.consentUrls.collectAsState()
                val state by viewModel.uiState.collectAsState()

                // Until consentUrls is set, no web page is shown, only a possible error dialog.
                // onUrl returns whether the URL starts with callbackUrl, so a callback with query
                // parameters appended still counts.
                consentUrls?.let { urls ->
                    WebView(
                        url = urls.url,
                        javaScriptEnabled = true,
                        domStorageEnabled = true,
                        onUrl = { url ->
                            val isCallback = url.startsWith(urls.callbackUrl)
                            if (isCallback) viewModel.onboardEnerginet()
                            isCallback
                        }
                    )
                }
                // The alert shows while state.dialog is non-null, and dismissing it calls
                // viewModel::dialogShown.
                state.dialog?.let { ErrorAlert(type = it, onDismiss = viewModel::dialogShown) }
            }
        }
    }
}
