/*
 * Screen where the user types an address, picks one of the autocomplete suggestions and then
 * enters a location name. Typing, suggestion picks and keyboard actions are all forwarded to a
 * view model that is shared across the add-location navigation graph. The view model reports
 * errors and a navigation request back as observed values. The fragment turns these into an error
 * message or a move to the location details screen.
 */
package com.norriria.watts.feature.location.presentation.addlocation

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.google.android.material.snackbar.Snackbar
import com.norriria.watts.R
import com.norriria.watts.common.errorhandler.DefaultErrorHandler
import com.norriria.watts.common.events.EventObserver
import com.norriria.watts.core.SavedStateViewModelFactory
import com.norriria.watts.databinding.FragmentSelectLocationBinding
import com.norriria.watts.extensions.viewLifecycleNullable
import com.norriria.watts.util.SoftInputHelper
import dagger.android.support.DaggerFragment
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class SelectLocationFragment : DaggerFragment() {

    @Inject
    lateinit var viewModelFactory: AddLocationViewModelFactory

    /**
     * The view model is scoped to the add_location_graph navigation graph, so other destinations
     * in that graph share this instance and its selection. The lazy delegate first reads
     * viewModelFactory in onCreateView, after DaggerFragment has injected it.
     */
    private val viewModel: AddLocationViewModel by navGraphViewModels(R.id.add_location_graph) { SavedStateViewModelFactory(viewModelFactory, this) }

    private var dataBinding: FragmentSelectLocationBinding by viewLifecycleNullable()

    /**
     * Held by the fragment rather than by the view, so its filteredLocations are still available
     * in onResume. The trailing lambda forwards to onUpdateSuggestions.
     */
    private val autofillAdapter = AutofillAdapter(
        android.R.layout.simple_dropdown_item_1line
    ) {
        viewModel.onUpdateSuggestions()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dataBinding = FragmentSelectLocationBinding.inflate(inflater, container, false).also {
            it.viewModel = viewModel
            // Lets LiveData expressions in the layout refresh, and stop when the view is
            // destroyed.
            it.lifecycleOwner = viewLifecycleOwner
        }

        with(dataBinding.actvAddress) {
            setAdapter(autofillAdapter)
            // Suggestions are filtered only once at least three characters have been typed.
            setThreshold(3)

            // position indexes filteredLocations, the list the dropdown shows.
            setOnItemClickListener { position ->
                viewModel.onAddressSelected(autofillAdapter.filteredLocations[position])
            }

            // The keyboard action picks the first suggestion when there is text and at least one
            // match; for example, typing "Main" with two matches selects the first one.
            setOnEditorActionListener { _ ->
                if (!getText().isNullOrEmpty() && autofillAdapter.filteredLocations.isNotEmpty()) {
                    viewModel.onAddressSelected(autofillAdapter.filteredLocations[0])
                }
                // Returning false leaves the action unhandled here.
                false
            }

            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable) {
                    // Any edit clears the current selection, so an address counts as chosen only
                    // after a suggestion is picked again.
                    viewModel.onAddressSelected(null)
                }
            })
        }

        with(dataBinding.actvAddress) {
            setThreshold(3)

            setOnEditorActionListener { _ ->
                if (!getText().isNullOrEmpty() && autofillAdapter.filteredLocations.isNotEmpty()) {
                    viewModel.onAddressSelected(autofillAdapter.filteredLocations[0])
                }
                false
            }
        }

        // Observed with viewLifecycleOwner so the handler stops with the view; DefaultErrorHandler
        // shows each error anchored on the root view.
        viewModel.error.observe(viewLifecycleOwner, EventObserver { error ->
            DefaultErrorHandler().showError(dataBinding.root, error)
        })

        viewModel.navigateToLocationDetails.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigate(
                SelectLocationFragmentDirections.actionSelectLocationFragmentToLocationDetailsFragment()
            )
        })

        // The action key on the name field only asks the view model to confirm; the screen changes
        // only through navigateToLocationDetails.
        dataBinding.etLocationName.setOnEditorActionListener { _ ->
            viewModel.onConfirmAddress()
            false
        }

        return dataBinding.root
    }

    override fun onResume() {
        super.onResume()
        // With an empty field or no suggestions, the address field takes focus and the keyboard
        // opens; otherwise the first suggestion is selected again.
        if (dataBinding.actvAddress.getText().isNullOrEmpty() || autofillAdapter.filteredLocations.isNullOrEmpty()) {
            dataBinding.actvAddress.requestFocus()
            SoftInputHelper.showKeyboard(dataBinding.root, activity)
        } else {
            viewModel.onAddressSelected(autofillAdapter.filteredLocations[0])
        }
    }

    private fun showSnackbar(errorId: Int) {
        Snackbar
            .make(requireView(), getString(errorId), Snackbar.LENGTH_LONG)
            .show()
    }

    companion object
}
