/*
 * Shows the screen for creating a status-change notification and binds its layout to
 * CreateStatusChangeNotificationViewModel through data binding. When the view is created, it
 * passes the type from the navigation arguments to the view model. It then observes two view-model
 * events: success pops back to the meters destination, and an error becomes a Snackbar message.
 */
package com.norriria.watts.feature.notification.presentation.createnotification.statuschange

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.snackbar.Snackbar
import com.norriria.watts.R
import com.norriria.watts.common.events.EventObserver
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.databinding.FragmentCreateStatusChangeNotificationBinding
import com.norriria.watts.feature.notification.domain.exception.TriggerAlreadyExistsException
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class CreateStatusChangeNotificationFragment: DaggerFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<CreateStatusChangeNotificationViewModel>
    /**
     * Created on first use, after injection has filled viewModelFactory; the provider scopes it to
     * this fragment, so it outlives view recreation.
     */
    private val viewModel: CreateStatusChangeNotificationViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[CreateStatusChangeNotificationViewModel::class.java]
    }

    private val navArgs by navArgs<CreateStatusChangeNotificationFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentCreateStatusChangeNotificationBinding.inflate(
            inflater,
            container,
            false
        )

        // Lets bound LiveData expressions update only while the fragment's view is alive.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // Runs on each view creation, so the type is set again whenever the view is rebuilt.
        viewModel.setType(navArgs.type)

        viewModel.onSuccess.observe(viewLifecycleOwner, EventObserver {
            // Passing false keeps the meters destination itself on the back stack and removes
            // everything above it.
            findNavController().popBackStack(R.id.meters, false)
        })

        viewModel.error.observe(viewLifecycleOwner, EventObserver {
            // An existing-trigger error gets its own message; any other error falls back to the
            // generic one.
            val errorMessageRes = when(it) {
                is TriggerAlreadyExistsException -> R.string.create_notification_trigger_already_exists_message
                else -> R.string.global_generic_error_message
            }

            Snackbar
                .make(
                    requireView(),
                    errorMessageRes,
                    Snackbar.LENGTH_LONG
                ).show()
        })

        return binding.root
    }
}
