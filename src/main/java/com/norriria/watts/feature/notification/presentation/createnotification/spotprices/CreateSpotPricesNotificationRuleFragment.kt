/*
 * Shows the screen for creating a spot-price notification rule. It inflates the data-bound layout,
 * gives it the view model and passes the trigger type from the navigation arguments to the view
 * model. It then watches the UI state and leaves for the rules list once success becomes true.
 */
package com.norriria.watts.feature.notification.presentation.createnotification.spotprices

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.databinding.FragmentCreateSpotPricesNotificationRuleBinding
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import kotlinx.coroutines.launch

class CreateSpotPricesNotificationRuleFragment : DaggerFragment() {

    @Inject lateinit var viewModelFactory: ViewModelFactory<CreateSpotPricesNotificationViewModel>
    /**
     * The lazy delegate reads viewModelFactory only on first use, which is in onCreateView after
     * injection; reading the lateinit field before injection would throw.
     */
    private val viewModel: CreateSpotPricesNotificationViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[CreateSpotPricesNotificationViewModel::class.java]
    }

    private val args by navArgs<CreateSpotPricesNotificationRuleFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentCreateSpotPricesNotificationRuleBinding.inflate(
            inflater,
            container,
            false,
        ).apply {
            // Tying the binding to the view lifecycle rather than the fragment lets bound values
            // in the layout update only while the view exists.
            this@apply.lifecycleOwner = this@CreateSpotPricesNotificationRuleFragment.viewLifecycleOwner
            this@apply.viewModel = this@CreateSpotPricesNotificationRuleFragment.viewModel
        }

        // This runs on every onCreateView, so the type is set again whenever the view is
        // recreated.
        viewModel.setNotificationType(args.type)

        // Leave for the rules list once the rule has been created
        viewLifecycleOwner.lifecycleScope.launch {
            // A null or false success does nothing, and collection ends when the view lifecycle
            // scope is cancelled.
            viewModel.uiState.collect { state ->
                if (state.success == true) {
                    findNavController().navigate(
                        CreateSpotPricesNotificationRuleFragmentDirections
                            .actionCreateSpotPricesNotificationRuleFragmentToNotificationRulesListFragment()
                    )
                }
            }
        }

        return binding.root
    }
}
