/*
 * Shows the user's settings screen and turns view-model events into navigation, error messages or
 * a logout. onCreateView inflates the data-bound layout with the view model and sets a locations
 * adapter whose item clicks go back to the view model. onActivityCreated runs after that, so the
 * observers it wires can rely on that adapter and on the view lifecycle owner. Results that child
 * screens leave in the back-stack entry's saved state trigger refetches of user details or
 * locations, and each one-shot view-model event leads to one navigate call or action. Deleting the
 * account takes two events, a request and a completion, before logout clears the task.
 */
package com.norriria.watts.feature.settings.presentation.main

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.norriria.watts.common.errorhandler.ErrorHandler
import com.norriria.watts.common.events.EventObserver
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.databinding.FragmentSettingsBinding
import com.norriria.watts.extensions.viewLifecycleNullable
import com.norriria.watts.feature.authentication.presentation.authorization.AuthorizationActivity
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class UserSettingsFragment : DaggerFragment() {

    @Inject lateinit var errorHandler: ErrorHandler
    @Inject lateinit var viewModelFactory: ViewModelFactory<UserSettingsViewModel>

    /**
     * Both are set in onCreateView and read only by observers registered afterwards, so they are
     * never read before the view exists.
     */
    private var binding by viewLifecycleNullable<FragmentSettingsBinding>()
    private var recyclerView by viewLifecycleNullable<RecyclerView>()

    /**
     * Built lazily because viewModelFactory is filled only when the fragment attaches; the first
     * access, in onCreateView, comes after that. The provider scopes the instance to this
     * fragment, so it survives configuration changes.
     */
    val viewModel: UserSettingsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[UserSettingsViewModel::class.java]
    }

    // Clears the local user data and restarts the app at the authorization screen
    private fun logout() {
        viewModel.deleteUserData()
        val intent = Intent(requireContext(), AuthorizationActivity::class.java)
        // NEW_TASK together with CLEAR_TASK drops every activity already in the task, so the back
        // button cannot return to the signed-in screens.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Child screens report results by setting these keys on this entry's saved state handle.
        // If the entry is null, no result observer is attached. Only the deletion-failure observer
        // reads the value; the others just refetch.
        findNavController().currentBackStackEntry?.savedStateHandle?.apply {
            getLiveData<String>("change-name").observe(viewLifecycleOwner) {
                viewModel.onFetchUserDetails()
            }
            getLiveData<String>("change-email").observe(viewLifecycleOwner) {
                viewModel.onFetchUserDetails()
            }
            getLiveData<String>("change-location-name").observe(viewLifecycleOwner) {
                viewModel.onFetchLocations()
            }
            getLiveData<String>("LOCATION_DELETED").observe(viewLifecycleOwner) {
                viewModel.onFetchLocations()
            }
            // The failure text is shown once, and then the key is removed so the message does not
            // reappear when the LiveData is observed again after returning to this screen.
            getLiveData<String>("LOCATION_DELETION_FAILED").observe(viewLifecycleOwner) {
                errorHandler.showError(requireView(), it)
                remove<String>("LOCATION_DELETION_FAILED")
            }
        }
        // The cast assumes the LocationsListAdapter set in onCreateView; each new list from the
        // view model replaces what the adapter shows.
        viewModel.locations.observe(viewLifecycleOwner) {
            (recyclerView.adapter as LocationsListAdapter).submitList(it)
        }
        viewModel.onStartNameChange.observe(
            viewLifecycleOwner,
            EventObserver {
                // launchWhenStarted holds the navigate call until the fragment is at least
                // STARTED, so an event that arrives while the fragment is stopped navigates only
                // once the screen is visible again.
                lifecycleScope.launchWhenStarted {
                    val direcations = UserSettingsFragmentDirections.actionSettingsFragmentToChangeUserNameFragment()
                    findNavController().navigate(direcations)
                }
            }
        )

        viewModel.onStartEmailChange.observe(
            viewLifecycleOwner,
            EventObserver {
                lifecycleScope.launchWhenStarted {
                    val directions =
                        UserSettingsFragmentDirections.actionSettingsFragmentToChangeUserEmailFragment()
                    findNavController().navigate(directions)
                }
            }
        )

        viewModel.onStartPasswordChange.observe(
            viewLifecycleOwner,
            EventObserver {
                lifecycleScope.launchWhenStarted {
                    val directions =
                        UserSettingsFragmentDirections.actionSettingsFragmentToChangePasswordFragment()
                    findNavController().navigate(directions)
                }
            }
        )

        viewModel.onStartLocation.observe(
            viewLifecycleOwner,
            EventObserver {
                lifecycleScope.launchWhenStarted {
                    val directions =
                        UserSettingsFragmentDirections.actionSettingsFragmentToLocationsNavGraph(it)
                    findNavController().navigate(directions)
                }
            }
        )

        viewModel.onStartTermsAndConditions.observe(
            viewLifecycleOwner,
            EventObserver {
                lifecycleScope.launchWhenStarted {
                    @Suppress("kotlin:S1874")
                    findNavController().navigate(
                        UserSettingsFragmentDirections.actionSettingsFragmentToTermsAndConditionsFragment(),
                    )
                }
            }
        )

        viewModel.onStartPrivacyPolicy.observe(
            viewLifecycleOwner,
            EventObserver {
                lifecycleScope.launchWhenStarted {
                    @Suppress("kotlin:S1874")
                    findNavController().navigate(
                        UserSettingsFragmentDirections.actionSettingsFragmentToPrivacyPolicyFragment(),
                    )
                }
            }
        )

        viewModel.onStartConsent.observe(
            viewLifecycleOwner,
            EventObserver {
                lifecycleScope.launchWhenStarted {
                    @Suppress("kotlin:S1874")
                    findNavController().navigate(
                        UserSettingsFragmentDirections.actionSettingsFragmentToConsentFragment(),
                    )
                }
            }
        )

        // A delete request from the UI is handed back to the view model to start the deletion;
        // completion arrives separately as onUserDeleted.
        viewModel.onDeleteUser.observe(
            viewLifecycleOwner,
            EventObserver {
                viewModel.initiateDeleteUser()
            }
        )

        // Logout runs only after the view model reports that the user is deleted.
        viewModel.onUserDeleted.observe(
            viewLifecycleOwner,
            EventObserver {
                logout()
            }
        )

        viewModel.onError.observe(
            viewLifecycleOwner,
            EventObserver {
                // Generic errors are shown from the exception. Location deletion failures above
                // show the returned text instead.
                errorHandler.showError(requireView(), it)
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Giving the binding the view model and the view lifecycle owner lets layout expressions
        // observe LiveData, and those observations end with the view.
        binding = FragmentSettingsBinding.inflate(inflater).apply {
            viewmodel = viewModel
            lifecycleOwner = viewLifecycleOwner
        }
        recyclerView = binding.rvLocations.apply {
            // Tapping a row passes only the item's id to the view model.
            adapter = LocationsListAdapter {
                viewModel.onStartLocation(it.id)
            }
        }
        return binding.root
    }
}
