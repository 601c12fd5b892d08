/*
 * Shows the edit form for one manual meter, binds its layout to EditMeterViewModel and reacts to
 * the view model's events. Saving pops back, deleting replaces this screen with the manual meters
 * list, and errors go to the injected ErrorHandler. The options menu offers deletion, and a dialog
 * confirms it before the view model is called.
 */
package com.norriria.watts.feature.meter.presentation.editmeter

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import com.norriria.watts.R
import com.norriria.watts.common.errorhandler.ErrorHandler
import com.norriria.watts.common.events.EventObserver
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.databinding.FragmentEditMeterBinding
import com.norriria.watts.extensions.viewLifecycleNullable
import com.norriria.watts.util.SoftInputHelper
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class EditMeterFragment : DaggerFragment() {

    /**
     * Created on first access, which must come after injection has set viewModelFactory; scoping
     * to this fragment returns the same instance across configuration changes.
     */
    private val viewModel by lazy { ViewModelProvider(this, viewModelFactory)[EditMeterViewModel::class.java] }

    @Inject
    lateinit var errorHandler: ErrorHandler

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<EditMeterViewModel>

    private var binding: FragmentEditMeterBinding by viewLifecycleNullable()

    /**
     * Runs after onCreateView, so viewLifecycleOwner exists; the observers stop with the view and
     * are added again when it is recreated.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.onMeterEdited.observe(viewLifecycleOwner, EventObserver {
            findNavController().popBackStack()
        })
        viewModel.onMeterDeleted.observe(viewLifecycleOwner, EventObserver {
            // Remove EditMeterFragment from the backstack
            findNavController()
                .navigate(
                    EditMeterFragmentDirections.actionEditMeterFragmentToManualMetersFragment(),
                    navOptions { popUpTo(R.id.editMeterFragment) { inclusive = true } }
                )
        })
        viewModel.onError.observe(viewLifecycleOwner, EventObserver {
            // requireView is valid here because the observer only receives while the view
            // lifecycle is active.
            errorHandler.showError(requireView(), it)
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the menu callbacks below are not called, so no delete action appears.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.edit_meter_menu, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout reads viewModel and needs lifecycleOwner so its LiveData bindings update as
        // values change.
        binding = FragmentEditMeterBinding.inflate(inflater, container, false).apply {
            viewModel = this@EditMeterFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the delete item is handled; the dialog's positive button calls onDeleteMeter, while
        // cancel just dismisses it.
        return if (item.itemId == R.id.action_delete) {
            AlertDialog.Builder(requireContext())
                .setTitle(R.string.delete_meter_title)
                .setMessage(R.string.delete_manual_meter_message)
                .setPositiveButton(R.string.button_delete, { _, _ -> viewModel.onDeleteMeter() })
                .setNegativeButton(R.string.button_cancel, null)
                .show()
            true
        } else {
            false
        }
    }

    override fun onPause() {
        // Hides the keyboard while the view is still attached, before the screen leaves the
        // foreground.
        SoftInputHelper().hideKeyboard(requireView(), requireActivity())
        super.onPause()
    }

    companion object {
        const val KEY_MANUAL_METER_ID = "KEY_MANUAL_METER_ID"
    }
}
