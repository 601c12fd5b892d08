/*
 * Hosts the screen for editing the user's name and surname. It binds the layout to
 * ChangeUserNameViewModel and turns the view model's one-shot events into UI actions. The view
 * model is built lazily through the injected factory, so it is only created once Dagger has
 * injected that factory. In onCreateView the binding is inflated first, and then each event stream
 * is observed with the view lifecycle. A successful save pops back, errors go to ErrorHandler, and
 * validation failures focus the field in question and set its error text.
 */
package com.norriria.watts.feature.settings.presentation.account.name

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.norriria.watts.common.errorhandler.ErrorHandler
import com.norriria.watts.common.events.EventObserver
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.databinding.FragmentChangeUserNameBinding
import com.norriria.watts.extensions.viewLifecycleNullable

import dagger.android.support.DaggerFragment

import javax.inject.Inject

class ChangeUserNameFragment : DaggerFragment() {

    @Inject
    lateinit var errorHandler: ErrorHandler

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<ChangeUserNameViewModel>
    private val viewModel: ChangeUserNameViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[ChangeUserNameViewModel::class.java]
    }

    /**
     * Assigned in onCreateView before any observer is registered, so the observer lambdas can read
     * it when events arrive.
     */
    private var binding by viewLifecycleNullable<FragmentChangeUserNameBinding>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentChangeUserNameBinding.inflate(inflater, container, false).apply {
            viewModel = this@ChangeUserNameFragment.viewModel
            // Lets the layout's LiveData bindings follow the view lifecycle rather than the
            // fragment's, so they stop updating once the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
        }

        viewModel.onUserNameChange.observe(viewLifecycleOwner, EventObserver {
            val action =
                ChangeUserNameFragmentDirections.actionChangeUserNameFragmentToEnterPasswordFragment(
                    CHANGE_NAME
                )
            findNavController().navigate(action)
        })

        viewModel.onSavePressed.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigateUp()
        })

        viewModel.onError.observe(
            viewLifecycleOwner,
            EventObserver { errorHandler.showError(binding.root, it) }
        )

        viewModel.onNameValidationFailed.observe(
            viewLifecycleOwner, EventObserver {
                binding.etName.requestFocus()
                binding.etName.error = "Name must not be empty"
            }
        )

        viewModel.onSurnameValidationFailed.observe(
            viewLifecycleOwner, EventObserver {
                binding.etSurname.requestFocus()
                binding.etSurname.error = "Surname must not be empty"
            }
        )

        return binding.root
    }

    companion object {
        const val CHANGE_NAME = "change-name"
    }
}
