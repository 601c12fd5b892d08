/*
 * Shows the screen for creating a consumption-threshold-exceeded notification. It binds the layout
 * to the view model and passes the trigger type from the navigation arguments to the view model.
 * It then listens for the view model's one-shot events: success navigates up, and an error shows a
 * long snackbar with the error's message.
 */
package com.norriria.watts.feature.notification.presentation.createnotification.thresholdexceeded

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.snackbar.Snackbar
import com.norriria.watts.common.events.EventObserver
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.databinding.FragmentCreateConsumptionThresholdExceededNotificationBinding
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class CreateConsumptionThresholdExceededNotificationFragment : DaggerFragment() {

    /**
     * DaggerFragment injects this before onCreateView runs, and the lazy viewModel below needs it
     * on first access.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory<CreateConsumptionThresholdExceededNotificationViewModel>

    /**
     * ViewModelProvider scopes the instance to this fragment, so recreating the view reuses the
     * same view model.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[CreateConsumptionThresholdExceededNotificationViewModel::class.java]
    }
    /**
     * Reads the arguments bundle through
     * CreateConsumptionThresholdExceededNotificationFragmentArgs.fromBundle on first access, which
     * throws if "type" is missing.
     */
    private val navArgs by navArgs<CreateConsumptionThresholdExceededNotificationFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentCreateConsumptionThresholdExceededNotificationBinding
            .inflate(inflater, container, false).also {
                // Uses the view's lifecycle rather than the fragment's, so LiveData bindings stop
                // when the view is destroyed.
                it.lifecycleOwner = viewLifecycleOwner
                it.viewModel = viewModel
            }

        // Runs on every view creation, including returning from the back stack, so the view model
        // receives the same type again.
        viewModel.setType(navArgs.type)

        viewModel.onSuccess.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigateUp()
        })

        // A null message becomes an empty string, so the snackbar still appears.
        viewModel.error.observe(viewLifecycleOwner, EventObserver { errorMessage ->
            Snackbar
                .make(binding.root, errorMessage.message.orEmpty(), Snackbar.LENGTH_LONG)
                .show()
        })
        return binding.root
    }

}
