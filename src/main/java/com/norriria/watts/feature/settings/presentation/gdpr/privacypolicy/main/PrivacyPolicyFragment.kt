/*
 * Shows the privacy policy list and opens a detail screen for the tapped entry. The view is
 * inflated with data binding and tied to the view model, and the adapter only receives a click
 * callback. This fragment never passes items to the adapter itself. A click looks up the item in
 * the view model's current list and navigates by its type. Errors the view model reports are shown
 * through the injected ErrorHandler.
 */
package com.norriria.watts.feature.settings.presentation.gdpr.privacypolicy.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.norriria.watts.common.errorhandler.ErrorHandler
import com.norriria.watts.common.events.EventObserver
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.databinding.FragmentPrivacyPolicyBinding
import com.norriria.watts.extensions.viewLifecycleNullable
import com.norriria.watts.feature.settings.domain.model.PrivacyPolicyItem
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class PrivacyPolicyFragment : DaggerFragment() {

    @Inject
    lateinit var errorHandler: ErrorHandler

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<PrivacyPolicyViewModel>
    private val viewModel: PrivacyPolicyViewModel by lazy {
        // Lazy, so the factory is only read after DaggerFragment has injected it. Scoping to this
        // fragment keeps the same view model across view recreation.
        ViewModelProvider(this, viewModelFactory)[PrivacyPolicyViewModel::class.java]
    }

    private var dataBinding by viewLifecycleNullable<FragmentPrivacyPolicyBinding>()

    private var recyclerView by viewLifecycleNullable<RecyclerView>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        dataBinding = FragmentPrivacyPolicyBinding.inflate(inflater)
        dataBinding.viewModel = viewModel
        // Using the view lifecycle lets LiveData-driven bindings update while the view exists and
        // stop with it.
        dataBinding.lifecycleOwner = viewLifecycleOwner

        val recyclerViewPrivacyPolicies = dataBinding.recyclerViewPrivacyPolicies
        // Each row click forwards the tapped item's id to onItemClick.
        recyclerViewPrivacyPolicies.adapter = PrivacyPolicyRecyclerAdapter {
            onItemClick(it)
        }

        recyclerView = recyclerViewPrivacyPolicies
        return dataBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Tied to the view lifecycle owner, so the observer is removed with the view and
        // requireView() is valid whenever it fires.
        viewModel.onError.observe(viewLifecycleOwner, EventObserver {
            errorHandler.showError(requireView(), it)
        })
    }

    private fun onItemClick(id: Int) {
        // If the list has not loaded yet or no item has this id, the click does nothing.
        val agreement = viewModel.privacyPolicyList.value?.find { it.id == id } ?: return
        // UserData items open the user-data details screen, and every other type opens the
        // presentation screen. Both receive the item id and its legalAgreementId.
        val directions = when (agreement) {
            is PrivacyPolicyItem.UserData ->
                PrivacyPolicyFragmentDirections.actionPrivacyPolicyFragmentToPrivacyPolicyDetailsUserDataFragment(id, agreement.legalAgreementId)
            else ->
                PrivacyPolicyFragmentDirections.actionPrivacyPolicyFragmentToPrivacyPolicyPresentationFragment(id, agreement.legalAgreementId)
        }
        findNavController().navigate(directions)
    }
}
