/*
 * Shows the request screen for a user-data export, with the layout bound to
 * DownloadUserDataViewModel. When the request succeeds, the returned verification code is passed
 * on to the code screen through the navigation action, and failures are shown by the injected
 * error handler against the root view. Observers are attached in onActivityCreated, which runs
 * after onCreateView, so the view lifecycle owner and the binding already exist.
 */
package com.norriria.watts.feature.settings.presentation.gdpr.userdata

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.norriria.watts.common.errorhandler.ErrorHandler
import com.norriria.watts.common.events.EventObserver
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.databinding.FragmentDownloadUserDataBinding
import com.norriria.watts.extensions.viewLifecycleNullable
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class DownloadUserDataFragment : DaggerFragment() {

    @Inject lateinit var errorHandler: ErrorHandler

    @Inject lateinit var viewModelFactory: ViewModelFactory<DownloadUserDataViewModel>

    val viewModel: DownloadUserDataViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[DownloadUserDataViewModel::class.java]
    }

    private var binding: FragmentDownloadUserDataBinding by viewLifecycleNullable()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Each delivered code triggers one navigation, and the code travels as the
        // verificationCode argument of the action.
        viewModel.onDownloadUserData.observe(viewLifecycleOwner, EventObserver { verificationCode ->
            findNavController().navigate(
                DownloadUserDataFragmentDirections
                    .actionDownloadUserDataFragmentToDownloadUserDataCodeFragment(
                        verificationCode = verificationCode
                    )
            )
        })

        viewModel.onError.observe(viewLifecycleOwner, EventObserver { throwable ->
            errorHandler.showError(binding.root, throwable)
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is kept for the view's lifetime so the error observer can later reach its
        // root.
        binding = FragmentDownloadUserDataBinding.inflate(inflater)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }
}
