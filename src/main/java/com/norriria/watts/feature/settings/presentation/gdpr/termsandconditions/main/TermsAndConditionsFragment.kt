/*
 * Lists the terms and conditions agreements and opens the presentation screen for the agreement
 * whose row is tapped, passing its legal agreement id. The view model is built lazily from the
 * injected factory and first created in onCreateView. Data binding feeds the list into the
 * adapter. Errors from the view model go to the injected error handler.
 */
package com.norriria.watts.feature.settings.presentation.gdpr.termsandconditions.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.norriria.watts.common.errorhandler.ErrorHandler
import com.norriria.watts.common.events.EventObserver
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.databinding.FragmentTermsAndConditionsBinding
import com.norriria.watts.extensions.viewLifecycleNullable
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class TermsAndConditionsFragment : DaggerFragment() {

    @Inject
    lateinit var errorHandler: ErrorHandler

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<TermsAndConditionsViewModel>

    /**
     * Scoped to this fragment, so the same view model survives the view being recreated.
     */
    private val viewModel: TermsAndConditionsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[TermsAndConditionsViewModel::class.java]
    }

    private var dataBinding by viewLifecycleNullable<FragmentTermsAndConditionsBinding>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dataBinding = FragmentTermsAndConditionsBinding.inflate(inflater)
        dataBinding.viewModel = viewModel
        // Without a lifecycle owner, LiveData bound in the layout would not update the list.
        dataBinding.lifecycleOwner = viewLifecycleOwner
        // The layout binds the view model's terms list into this adapter; a row opens its terms.
        dataBinding.recyclerViewConditions.adapter = TermsAndConditionsRecyclerAdapter { legalAgreementId ->
            findNavController().navigate(
                TermsAndConditionsFragmentDirections.actionTermsAndConditionsFragmentToTermsPresentationFragment(legalAgreementId)
            )
        }
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered after the view exists and tied to its lifecycle, so requireView in the
        // callback has a view to return.
        viewModel.getOnError().observe(viewLifecycleOwner, EventObserver {
            errorHandler.showError(requireView(), it)
        })
    }
}
