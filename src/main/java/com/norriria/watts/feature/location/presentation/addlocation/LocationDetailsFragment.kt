/*
 * Collects the housing details of a new location: size, inhabitants and house type, written into
 * the shared AddLocationViewModel through data binding. Choosing a house type, or pressing Done on
 * the inhabitants field, calls onConfirmLocationDetails. The ViewModel replies with either a
 * navigateToHeatingOptions event, which opens the heating step, or an error event, which
 * DefaultErrorHandler shows over the root view. On each resume the size field takes focus and the
 * keyboard opens. Both fields drop a lone "0" when focused.
 */
package com.norriria.watts.feature.location.presentation.addlocation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.norriria.watts.R
import com.norriria.watts.common.errorhandler.DefaultErrorHandler
import com.norriria.watts.common.events.EventObserver
import com.norriria.watts.core.SavedStateViewModelFactory
import com.norriria.watts.core.type.location.HouseType
import com.norriria.watts.databinding.FragmentLocationDetailsBinding
import com.norriria.watts.extensions.viewLifecycleNullable
import com.norriria.watts.feature.location.presentation.HousingConfigurationAdapter
import com.norriria.watts.util.SoftInputHelper
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class LocationDetailsFragment : DaggerFragment() {
    @Inject
    lateinit var viewModelFactory : AddLocationViewModelFactory
    /**
     * Scoped to add_location_graph, so this fragment, the address step and the heating step share
     * one AddLocationViewModel and the values entered here.
     */
    private val viewModel: AddLocationViewModel by navGraphViewModels(R.id.add_location_graph) {
        SavedStateViewModelFactory(viewModelFactory, this)
    }
    /**
     * Assigned in onCreateView. The listeners in onActivityCreated and onResume read it, so they
     * depend on the view already existing.
     */
    var dataBinding by viewLifecycleNullable<FragmentLocationDetailsBinding>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflated without the container, so it is not attached to a parent here. The lifecycle
        // owner lets bound LiveData refresh the layout.
        dataBinding = FragmentLocationDetailsBinding.inflate(layoutInflater).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@LocationDetailsFragment.viewModel
        }

        // The adapter gets the housing value the ViewModel holds at this moment; later changes are
        // not passed to it here.
        dataBinding.rvHousingType.adapter = HousingConfigurationAdapter(viewModel.housing.value).apply {
            submitList(HouseType.entries)
            // One tap both records the type and asks the ViewModel to confirm the step.
            onSelectedLocationTypeChanged = {
                viewModel.onLocationTypeSelected(it)
                viewModel.onConfirmLocationDetails()
            }
        }

        viewModel.navigateToHeatingOptions.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigate(LocationDetailsFragmentDirections
                .actionLocationDetailsFragmentToLocationHeatingOptionsFragment()
            )
        })

        viewModel.error.observe(viewLifecycleOwner, EventObserver {
            DefaultErrorHandler().showError(dataBinding.root, it)
        })

        // Only Done is consumed. Returning false for other actions leaves their default handling
        // to the framework.
        dataBinding.etInhabitants.setOnEditorActionListener { _, id, _ ->
            if (id == EditorInfo.IME_ACTION_DONE) {
                viewModel.onConfirmLocationDetails()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        return dataBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Both fields share one rule. For example, a field showing "0" is emptied on focus, while
        // "10" is left untouched.
        dataBinding.etSize.setOnFocusChangeListener { v, hasFocus -> clearZeroOnFocus(v as EditText, hasFocus) }

        dataBinding.etInhabitants.setOnFocusChangeListener { v, hasFocus -> clearZeroOnFocus(v as EditText, hasFocus) }
    }

    override fun onResume() {
        super.onResume()

        // This runs on every resume, including a return from the heating step, so the size field
        // regains focus each time.
        dataBinding.etSize.apply {
            requestFocus()
            SoftInputHelper.showKeyboard(
                dataBinding.root,
                activity
            )
        }
    }

    /**
     * The keyboard is opened only if it is not already open, so refocusing does not request it
     * twice.
     */
    private fun clearZeroOnFocus(text : EditText, hasFocus : Boolean) {
        if (hasFocus && text.text.toString() == "0") {
            text.setText("")
            if (!SoftInputHelper.isKeyboardOpen(dataBinding.root, resources)) {
                SoftInputHelper.showKeyboard(
                    requireView(),
                    requireActivity()
                )
            }
        }
    }

    companion object
}
