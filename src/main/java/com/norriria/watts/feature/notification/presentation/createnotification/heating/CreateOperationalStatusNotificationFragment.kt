/*
 * Hosts the form for creating an operational-status notification. It inflates a data-bound layout
 * and ties it to an injected view model. It then passes that model the trigger type from the
 * navigation arguments and starts a coroutine that handles the top bar during scrolling.
 */
package com.norriria.watts.feature.notification.presentation.createnotification.heating

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.databinding.FragmentCreateOperationalStatusNotificationBinding
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import kotlinx.coroutines.launch

class CreateOperationalStatusNotificationFragment : DaggerFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<CreateOperationalStatusNotificationViewModel>

    /**
     * The view model is created lazily on first access, so viewModelFactory must already be
     * injected by then; DaggerFragment injects in onAttach, which runs before onCreateView.
     */
    private val viewModel by viewModels<CreateOperationalStatusNotificationViewModel> { viewModelFactory }
    private val args: CreateOperationalStatusNotificationFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentCreateOperationalStatusNotificationBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // This runs on every view creation, so the model receives the type again each time the
        // view is rebuilt, for example when returning from the back stack.
        viewModel.setNotificationType(args.type)

        lifecycleScope.launch {
            hideTopBarWhileScrollDown()
        }

        return binding.root
    }
}
