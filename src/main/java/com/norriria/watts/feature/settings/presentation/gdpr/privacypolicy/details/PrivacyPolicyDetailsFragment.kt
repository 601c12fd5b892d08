/*
 * Hosts the privacy policy details screen. The injected factory builds the ViewModel on first use.
 * onCreateView inflates the layout, hands it the ViewModel and the view lifecycle owner, and
 * attaches a new adapter. onActivityCreated runs after onCreateView and then subscribes to the
 * item list and to error events. Both observers are tied to viewLifecycleOwner, so they stop when
 * the view is destroyed.
 */
package com.norriria.watts.feature.settings.presentation.gdpr.privacypolicy.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.norriria.watts.common.errorhandler.ErrorHandler
import com.norriria.watts.common.events.EventObserver
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.databinding.FragmentPrivacyPolicyDetailsBinding
import com.norriria.watts.extensions.viewLifecycleNullable
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class PrivacyPolicyDetailsFragment : DaggerFragment() {

    companion object {
        const val KEY_PRIVACY_POLICY_DETAILS_ID = "KEY_PRIVACY_POLICY_DETAILS_ID"
        const val KEY_SUBPOLICY_ID = "KEY_SUBPOLICY_ID"
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<PrivacyPolicyDetailsViewModel>
    /**
     * The factory is read only on first access; DaggerFragment injects it in onAttach, which comes
     * before any lifecycle callback here.
     */
    private val viewModel: PrivacyPolicyDetailsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[PrivacyPolicyDetailsViewModel::class.java]
    }

    @Inject
    lateinit var errorHandler: ErrorHandler

    private var dataBinding: FragmentPrivacyPolicyDetailsBinding by viewLifecycleNullable()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The cast depends on onCreateView having already installed a PrivacyPolicyDetailsAdapter;
        // each emitted list goes to submitList to be diffed.
        viewModel.textFields.observe(viewLifecycleOwner,
            {
                        (dataBinding.recyclerViewConditions.adapter as PrivacyPolicyDetailsAdapter).submitList(
                            it
                        )
            })
        // Each error is shown against the root view of this screen.
        viewModel.onError.observe(viewLifecycleOwner, EventObserver { errorHandler.showError(dataBinding.root, it) })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        dataBinding =
            FragmentPrivacyPolicyDetailsBinding.inflate(inflater).apply {
                viewModel = this@PrivacyPolicyDetailsFragment.viewModel
                // The layout needs a lifecycle owner before its binding expressions can observe
                // the ViewModel's LiveData.
                lifecycleOwner = viewLifecycleOwner
                recyclerViewConditions.adapter = PrivacyPolicyDetailsAdapter()
            }
        return dataBinding.root
    }
}
