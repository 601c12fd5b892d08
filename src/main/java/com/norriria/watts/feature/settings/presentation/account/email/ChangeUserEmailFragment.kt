/*
 * Shows the change-email screen and turns one-shot events from ChangeUserEmailViewModel into UI
 * actions. onCreateView inflates the data-bound layout and gives it the view model and the view
 * lifecycle owner, so LiveData in the layout follows the view's lifecycle. It then subscribes to
 * four event streams. A successful save shows a toast and navigates to the e-mail check
 * destination, a validation failure marks the e-mail field, an error goes to the injected
 * ErrorHandler, and onUserEmailChange goes back. Every observer is bound to viewLifecycleOwner, so
 * it stops when the view is destroyed.
 */
package com.norriria.watts.feature.settings.presentation.account.email

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.norriria.watts.R
import com.norriria.watts.common.errorhandler.ErrorHandler
import com.norriria.watts.common.events.EventObserver
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.databinding.FragmentChangeUserEmailBinding
import com.norriria.watts.extensions.viewLifecycleNullable
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class ChangeUserEmailFragment : DaggerFragment() {

    private var binding: FragmentChangeUserEmailBinding by viewLifecycleNullable()

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<ChangeUserEmailViewModel>
    /**
     * This is created lazily because DaggerFragment injects viewModelFactory only on attach, and
     * reading the lateinit earlier would throw.
     */
    private val viewModel: ChangeUserEmailViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[ChangeUserEmailViewModel::class.java]
    }

    @Inject
    lateinit var errorHandler: ErrorHandler

    companion object {
        const val CHANGE_EMAIL = "change-email"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        FragmentChangeUserEmailBinding.inflate(inflater, container, false).apply {
            viewModel = this@ChangeUserEmailFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
            // The binding must be assigned before the observers below are registered, because the
            // validation observer reads binding.etEmail.
            binding = this
        }
        viewModel.onUserEmailChange.observe(
            viewLifecycleOwner,
            EventObserver {
                requireActivity().onBackPressed()
            }
        )
        viewModel.onSavePressed.observe(
            viewLifecycleOwner,
            EventObserver {
                Toast.makeText(
                    requireContext(),
                    resources.getString(R.string.email_renewal_message),
                    Toast.LENGTH_SHORT
                ).show()
                findNavController().navigate(R.id.open_email_check)
            }
        )
        viewModel.onError.observe(
            viewLifecycleOwner,
            EventObserver {
                errorHandler.showError(requireView(), it)
            }
        )
        viewModel.onValidationFailed.observe(
            viewLifecycleOwner,
            EventObserver {
                // The error is set on the input view, so the typed text stays in place for the
                // user to correct.
                binding.etEmail.error =
                    resources.getString(com.norriria.watts.common.ui.R.string.invalid_email)
            }
        )
        return binding.root
    }
}
