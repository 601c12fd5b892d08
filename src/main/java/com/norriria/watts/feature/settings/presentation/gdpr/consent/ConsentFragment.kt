/*
 * Lists the user's consents, sends each row's toggle back to the view model, and shows the view
 * model's errors through the injected error handler. The view model comes lazily from the injected
 * factory, so it is first created in onCreateView, after dagger.android has injected the fragment.
 * Data binding carries the consent list into the adapter.
 */
package com.norriria.watts.feature.settings.presentation.gdpr.consent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.norriria.watts.common.errorhandler.ErrorHandler
import com.norriria.watts.common.events.EventObserver
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.databinding.FragmentConsentBinding
import com.norriria.watts.extensions.viewLifecycleNullable
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class ConsentFragment : DaggerFragment() {

    @Inject
    lateinit var errorHandler: ErrorHandler

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<ConsentViewModel>

    private val viewModel: ConsentViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[ConsentViewModel::class.java]
    }

    private var dataBinding by viewLifecycleNullable<FragmentConsentBinding>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dataBinding = FragmentConsentBinding.inflate(inflater)
        dataBinding.viewModel = viewModel
        // Setting the lifecycle owner lets LiveData bound in the layout update the view while it
        // exists.
        dataBinding.lifecycleOwner = viewLifecycleOwner
        // The layout binds viewModel.consentsList into this adapter.
        dataBinding.recyclerViewConsents.adapter = ConsentRecyclerAdapter { consentId, state ->
            viewModel.onConsentStatusChanged(consentId, state)
        }
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observed against the view's lifecycle, so errors reach the handler only while a view
        // exists for requireView.
        viewModel.onError.observe(viewLifecycleOwner, EventObserver {
            errorHandler.showError(requireView(), it)
        })
    }
}
