/*
 * Shows the editor for an overrun trigger's threshold percentage. It reads the rule from the
 * navigation arguments on the parent fragment and hands it to the view model. It then shows view
 * model errors as long toasts and navigates up when the view model signals so. When there is no
 * parent fragment, or the rule is not an OverrunTrigger, onCreateView returns null and no view is
 * shown.
 */
package com.norriria.watts.feature.notification.presentation.edit.thresholdpercentage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.norriria.watts.common.events.EventObserver
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.databinding.FragmentEditNotificationThresholdPercentageBinding
import com.norriria.watts.feature.notification.domain.model.overrun.OverrunTrigger
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class EditThresholdPercentageFragment : DaggerFragment() {

    @Inject
    lateinit var viewModelFactoryWater: ViewModelFactory<EditThresholdPercentageViewModel>

    /**
     * Built lazily so that the injected factory is already set at first use; the view model is
     * scoped to this fragment.
     */
    private val viewModel: EditThresholdPercentageViewModel by lazy {
        ViewModelProvider(this, viewModelFactoryWater)[EditThresholdPercentageViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = parentFragment?.let { pF ->
        // The navigation arguments are attached to the parent fragment
        (pF.requireArguments().let(EditThresholdPercentageFragmentArgs::fromBundle).notificationRule as? OverrunTrigger)?.let { nR ->
            viewModel.setNotification(nR)
            viewModel.error.observe(viewLifecycleOwner, EventObserver { error ->
                Toast.makeText(requireContext(), error.toString(), Toast.LENGTH_LONG).show()
            })
            viewModel.navigateBack.observe(viewLifecycleOwner, EventObserver { findNavController().navigateUp() })
            // The binding gets the view lifecycle owner so its LiveData bindings follow the view,
            // not the fragment.
            FragmentEditNotificationThresholdPercentageBinding.inflate(layoutInflater, container, false).apply {
                lifecycleOwner = viewLifecycleOwner
                viewModel = this@EditThresholdPercentageFragment.viewModel
            }.root
        }
    }

}
