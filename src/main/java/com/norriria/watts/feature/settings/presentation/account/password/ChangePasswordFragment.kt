/*
 * Hosts the change-password screen. It binds the layout to ChangePasswordViewModel, reacts to its
 * events and signs the user out after a successful change. Events arrive as Event objects and are
 * consumed once through EventObserver. On success the view model fires onSavePressed and then
 * onChangePassword, so a snackbar is shown and the screen pops before logout clears the task and
 * starts AuthorizationActivity. A confirm action instead leads to the password-entry screen with
 * the "change-password" argument. Validation failures are reported on the new-password field.
 */
package com.norriria.watts.feature.settings.presentation.account.password

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.google.android.material.snackbar.Snackbar
import com.norriria.watts.common.errorhandler.ErrorHandler
import com.norriria.watts.common.events.EventObserver
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.databinding.FragmentChangePasswordBinding
import com.norriria.watts.extensions.viewLifecycleNullable
import com.norriria.watts.feature.authentication.presentation.authorization.AuthorizationActivity

import dagger.android.support.DaggerFragment

import javax.inject.Inject

class ChangePasswordFragment : DaggerFragment() {

    @Inject
    lateinit var errorHandler: ErrorHandler

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<ChangePasswordViewModel>
    private val viewModel: ChangePasswordViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[ChangePasswordViewModel::class.java]
    }

    private var binding by viewLifecycleNullable<FragmentChangePasswordBinding>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentChangePasswordBinding.inflate(inflater, container, false).apply {
            viewModel = this@ChangePasswordFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }

        // Fired by the view model once the password change has succeeded.
        viewModel.onChangePassword.observe(viewLifecycleOwner, EventObserver {
            // Logout currentUser and navigate back to authentication
            logout()
        })

        viewModel.onUserPasswordChange.observe(viewLifecycleOwner, EventObserver {
            val action =
                ChangePasswordFragmentDirections.actionChangePasswordFragmentToEnterPasswordFragment(
                    "change-password"
                )
            findNavController().navigate(action)
        })

        viewModel.onError.observe(
            viewLifecycleOwner,
            EventObserver { errorHandler.showError(binding.root, it) }
        )

        viewModel.onSavePressed.observe(viewLifecycleOwner, EventObserver {
            Snackbar.make(binding.root, "Password has been changed", Snackbar.LENGTH_SHORT).show()
            findNavController().navigateUp()
        })

        viewModel.onPasswordValidationError.observe(viewLifecycleOwner, EventObserver { errors ->
            if (errors.none { it == ChangePasswordViewModel.PasswordValidationError.RepeatPasswordIncorrect }) {
                binding.etRepeatPassword.text = null
            }

            // Each error is a Kotlin object, so its simple class name, such as NoUpperLetter,
            // becomes one line of the message; two errors give two lines joined by a newline.
            val helpMessage = errors.joinToString("\n") { it.javaClass.simpleName }

            // Every password error, including a repeat mismatch, is shown on the new-password
            // field, which takes focus.
            binding.etNewPassword.requestFocus()
            binding.etNewPassword.error = helpMessage
        })

        return binding.root
    }

    // Signs the user out and restarts the authorization flow in a fresh task
    private fun logout() {
        // Sign-out runs before the authorization screen is started.
        viewModel.deleteUserData()
        val intent = Intent(requireContext(), AuthorizationActivity::class.java)
        // NEW_TASK combined with CLEAR_TASK removes every activity in the current task, so back
        // does not return to settings after sign-out.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }
}
