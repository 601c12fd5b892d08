/*
 * Shows a screen for editing how many people live at a location. The fragment inflates a
 * data-bound layout wired to a ChangeLocationResidentsViewModel, passes it the locationId read
 * from its navigation arguments, and then listens for one-shot events: success navigates back, and
 * errors go to ErrorHandler. onCreateView runs before onActivityCreated, so the binding and the
 * view lifecycle exist by the time the observers attach.
 */
package com.norriria.watts.feature.location.presentation.changelocation.residents

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.norriria.watts.common.errorhandler.ErrorHandler
import com.norriria.watts.common.events.EventObserver
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.databinding.FragmentChangeLocationResidentsBinding
import com.norriria.watts.extensions.viewLifecycleNullable
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class ChangeLocationResidentsFragment : DaggerFragment() {

    @Inject
    lateinit var changeResidentsViewModelFactory: ViewModelFactory<ChangeLocationResidentsViewModel>

    @Inject
    lateinit var errorHandler: ErrorHandler

    /**
     * Built lazily because the injected factory is assigned during injection, so the provider is
     * created on first use rather than when the fragment is constructed.
     */
    private val viewModelProvider by lazy {
        ViewModelProvider(this, changeResidentsViewModelFactory)
    }

    private val changeResidentsViewModel by lazy {
        viewModelProvider[ChangeLocationResidentsViewModel::class.java]
    }

    private var binding: FragmentChangeLocationResidentsBinding by viewLifecycleNullable()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Observed with viewLifecycleOwner so both observers are removed when the view is
        // destroyed.
        changeResidentsViewModel.onResidentsChanged.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigateUp()
        })

        changeResidentsViewModel.onError.observe(viewLifecycleOwner, EventObserver {
            errorHandler.showError(requireView(), it)
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentChangeLocationResidentsBinding.inflate(inflater).apply {
            setViewModel(changeResidentsViewModel)
            setLifecycleOwner(viewLifecycleOwner)
        }

        // The location is requested again each time the view is created; a missing or null
        // locationId makes fromBundle throw.
        val params = ChangeLocationResidentsFragmentArgs.fromBundle(requireArguments())
        changeResidentsViewModel.setLocationId(params.locationId)

        return binding.root
    }
}
