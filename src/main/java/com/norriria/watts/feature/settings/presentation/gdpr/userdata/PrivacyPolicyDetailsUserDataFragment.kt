/*
 * Shows a list of privacy-policy text items and a loading dialog, both driven by the view model,
 * and moves to the verification-code screen when a download request reports a code. onCreateView
 * inflates the binding, gives it the view model and the view lifecycle owner, and installs the
 * adapter on the recycler view. onActivityCreated then subscribes to the view model's loading,
 * text-field and download-event streams, all scoped to the view lifecycle. The view model is
 * created lazily from the injected factory, so injection must have run before viewModel is first
 * read.
 */
package com.norriria.watts.feature.settings.presentation.gdpr.userdata

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.norriria.watts.R
import com.norriria.watts.common.events.EventObserver
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.databinding.FragmentPrivacyPolicyDetailsUserDataBinding
import com.norriria.watts.extensions.viewLifecycleNullable
import com.norriria.watts.feature.settings.presentation.gdpr.privacypolicy.details.PrivacyPolicyDetailsAdapter
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class PrivacyPolicyDetailsUserDataFragment : DaggerFragment() {

    @Inject
    lateinit var viewModelFactory : ViewModelFactory<PrivacyPolicyDetailsUserDataViewModel>
    private val viewModel : PrivacyPolicyDetailsUserDataViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[PrivacyPolicyDetailsUserDataViewModel::class.java]
    }

    /**
     * Both references are held through viewLifecycleNullable; they are set in onCreateView and
     * read in onActivityCreated.
     */
    private var dataBinding : FragmentPrivacyPolicyDetailsUserDataBinding by viewLifecycleNullable()
    private var recyclerView : RecyclerView by viewLifecycleNullable()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The dialog cannot be cancelled, so the user cannot dismiss it while loading. A false
        // from isLoading(), or the view's destruction, hides it.
        val progressDialog = AlertDialog.Builder(requireContext())
            .setView(R.layout.dialog_loading)
            .setCancelable(false)
            .create()

        // Every observer here uses viewLifecycleOwner, so it stops receiving values when the view
        // is destroyed, even if the fragment itself stays on the back stack.
        viewModel.isLoading().observe(viewLifecycleOwner) { show ->
            if (show) progressDialog.show() else progressDialog.dismiss()
        }
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) progressDialog.dismiss()
        })
        // The safe cast turns a missing or different adapter into a no-op. onCreateView always
        // installs a PrivacyPolicyDetailsAdapter first, so each list reaches it.
        viewModel.textFields.observe(viewLifecycleOwner) { textFields ->
            (recyclerView.adapter as? PrivacyPolicyDetailsAdapter)?.submitList(textFields)
        }
        // Only InProgress carries data: its verificationCode becomes the argument of the code
        // screen.
        viewModel.onDownloadUserData.observe(viewLifecycleOwner, EventObserver { status ->
            when (status) {
                is PrivacyPolicyDetailsUserDataViewModel.DownloadUserDataStatus.NotStarted -> Unit
                is PrivacyPolicyDetailsUserDataViewModel.DownloadUserDataStatus.InProgress -> {
                    val directions = PrivacyPolicyDetailsUserDataFragmentDirections
                        .actionPrivacyPolicyDetailsUserDataFragmentToDownloadUserDataCodeFragment(
                            status.verificationCode
                        )
                    // LiveData calls this only while the view is at least started, so navigation
                    // does not run against a stopped view.
                    findNavController().navigate(directions)
                }
                is PrivacyPolicyDetailsUserDataViewModel.DownloadUserDataStatus.Error -> {
                    Toast.makeText(requireContext(), "Something went wrong", Toast.LENGTH_LONG).show()
                }
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // inflate(inflater) is given no parent, so the root is not attached here; the returned
        // view is attached by the fragment manager.
        dataBinding = FragmentPrivacyPolicyDetailsUserDataBinding.inflate(inflater)

        dataBinding.viewModel = viewModel
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // update the views.
        dataBinding.lifecycleOwner = viewLifecycleOwner
        // The adapter is installed here, before onActivityCreated registers its textFields
        // observer, so the first list finds it.
        recyclerView = dataBinding.rvDetails.apply { adapter = PrivacyPolicyDetailsAdapter() }

        return dataBinding.root
    }

    companion object {
        const val KEY_PRIVACY_POLICY_DETAILS_USER_DATA_ID = "KEY_PRIVACY_POLICY_DETAILS_USER_DATA_ID"
        const val KEY_SUBPOLICY_USER_DATA_ID              = "KEY_SUBPOLICY_USER_DATA_ID"
    }
}
