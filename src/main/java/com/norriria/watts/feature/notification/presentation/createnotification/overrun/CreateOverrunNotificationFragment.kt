/*
 * Shows the screen for creating an overrun notification. It inflates a data-bound layout, gives
 * the layout this view model and passes the trigger type from the navigation arguments to the view
 * model. It then listens for two view-model events: success navigates to the notification list,
 * and error shows a short toast.
 */
package com.norriria.watts.feature.notification.presentation.createnotification.overrun

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.norriria.watts.common.events.EventObserver
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.databinding.FragmentCreateOverrunNotificationBinding
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class CreateOverrunNotificationFragment : DaggerFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<CreateOverrunNotificationViewModel>

    /**
     * This is lazy because the lateinit factory is only injected when DaggerFragment attaches;
     * reading it earlier would throw UninitializedPropertyAccessException.
     */
    private val viewModel: CreateOverrunNotificationViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[CreateOverrunNotificationViewModel::class.java]
    }
    private val args: CreateOverrunNotificationFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        val binding = FragmentCreateOverrunNotificationBinding.inflate(inflater, container, false)
        // Binding to the view lifecycle lets LiveData expressions in the layout update, and they
        // stop when the view is destroyed rather than the fragment.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // This runs on every view creation, not once per fragment, so setType must tolerate
        // repeated calls, for example after returning from the back stack.
        viewModel.setType(args.type)

        // Observers tied to viewLifecycleOwner are removed when the view is destroyed, so
        // recreating the view does not stack duplicate observers.
        viewModel.onSuccess.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigate(CreateOverrunNotificationFragmentDirections.actionCreateOverrunNotificationFragmentToNotificationListFragment())
        })

        viewModel.error.observe(viewLifecycleOwner, EventObserver {
            // The toast text is whatever toString of the error content returns.
            Toast.makeText(requireContext(), it.toString(), Toast.LENGTH_SHORT).show()
        })

        return binding.root
    }
}
