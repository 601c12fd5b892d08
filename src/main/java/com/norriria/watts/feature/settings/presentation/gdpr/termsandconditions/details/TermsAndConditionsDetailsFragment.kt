/*
 * Shows one legal agreement's text sections in a list. onCreateView inflates the binding, gives it
 * the view model, starts loading the agreement whose id comes from the navigation arguments, and
 * attaches the adapter. onActivityCreated then observes the view model. It passes each new section
 * list to that adapter and shows each error event through the error handler.
 */
package com.norriria.watts.feature.settings.presentation.gdpr.termsandconditions.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.norriria.watts.common.errorhandler.ErrorHandler
import com.norriria.watts.common.events.EventObserver
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.databinding.FragmentTermsAndConditionsDetailsBinding
import com.norriria.watts.extensions.viewLifecycleNullable
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class TermsAndConditionsDetailsFragment : DaggerFragment() {

    @Inject
    lateinit var errorHandler: ErrorHandler

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<TermsAndConditionsDetailsViewModel>

    /**
     * Created on first access, which happens in onCreateView, so viewModelFactory must already be
     * injected by then.
     */
    private val viewModel: TermsAndConditionsDetailsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[TermsAndConditionsDetailsViewModel::class.java]
    }

    private var dataBinding by viewLifecycleNullable<FragmentTermsAndConditionsDetailsBinding>()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The safe cast finds the adapter that onCreateView set, because onCreateView runs before
        // this method. If no adapter were attached, each list would be dropped without notice.
        viewModel.textFields.observe(viewLifecycleOwner) { textFields ->
            (dataBinding.recyclerViewConditions.adapter as? TermsAndConditionsDetailsRecyclerAdapter)
                ?.submitList(textFields)
        }

        // Errors are reported on the binding's root view, so this observer relies on onCreateView
        // having assigned dataBinding.
        viewModel.onError.observe(viewLifecycleOwner, EventObserver { throwable ->
            errorHandler.showError(dataBinding.root, throwable)
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        dataBinding = FragmentTermsAndConditionsDetailsBinding.inflate(inflater)
        dataBinding.viewModel = viewModel
        dataBinding.lifecycleOwner = this.viewLifecycleOwner

        // Runs on every view creation, so a recreated view starts another load of the same id. A
        // missing or null id makes fromBundle throw before any load starts.
        viewModel.updateWithId(TermsAndConditionsDetailsFragmentArgs.fromBundle(requireArguments()).legalAgreementId)

        dataBinding.recyclerViewConditions.adapter = TermsAndConditionsDetailsRecyclerAdapter()

        return dataBinding.root
    }
}
