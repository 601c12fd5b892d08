/*
 * Hosts the Compose edit screen for one device, whose id comes from the navigation arguments. In
 * onCreateView it subscribes to the screen's view-model events and turns them into navigation,
 * error messages or a change of the dashboard's active device. The options menu adds a delete
 * action that only asks the view model to delete after the user confirms. The keyboard is hidden
 * whenever the fragment pauses.
 */
package com.norriria.watts.feature.meter.presentation.editdevice

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.norriria.watts.R
import com.norriria.watts.common.errorhandler.ErrorHandler
import com.norriria.watts.common.events.EventObserver
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.feature.dashboard.DashboardViewModel
import com.norriria.watts.util.SoftInputHelper
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class EditDeviceFragment : DaggerFragment() {

    companion object {
        const val KEY_AUTOMATIC_DEVICE_ID = "KEY_AUTOMATIC_DEVICE_ID"
    }

    /**
     * Filled in by Dagger when the fragment attaches, so the lazy view model below is first built
     * in onCreateView, after injection.
     */
    @Inject lateinit var viewModelFactory: ViewModelFactory<EditDeviceViewModel>
    /**
     * Scoped to this fragment, so the edit state lives separately from the activity-wide dashboard
     * model.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[EditDeviceViewModel::class.java]
    }

    // Activity-scoped view model that holds the automatic devices.
    private val dashboardViewModel by activityViewModels<DashboardViewModel>()

    @Inject lateinit var errorHandler: ErrorHandler

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so the framework calls onCreateOptionsMenu and routes item clicks to
        // onOptionsItemSelected.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.fragment_edit_device, menu)
    }

    @OptIn(ExperimentalComposeUiApi::class)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Throws IllegalArgumentException if deviceId is absent or null.
        val safeArgs = EditDeviceFragmentArgs.fromBundle(requireArguments())
        val deviceId = safeArgs.deviceId

        // On every new device list, picks the entry whose deviceId matches this screen and makes
        // it the dashboard's manual active device.
        dashboardViewModel.automaticDevices.observe(viewLifecycleOwner) { automaticDevices ->
            val selectedDeviceFound = automaticDevices.find { it.device.deviceId == deviceId }!!
            dashboardViewModel.setManualActiveDevice(selectedDeviceFound)
        }

        // Each event is handled once, so after a save or delete the fragment pops back a single
        // time.
        viewModel.onDeviceUpdated.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigateUp()
        })
        viewModel.onDeviceDeleted.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigateUp()
        })
        // Errors are shown against the fragment's root view.
        viewModel.onError.observe(viewLifecycleOwner, EventObserver { t ->
            errorHandler.showError(requireView(), t)
        })

        // A null pricePlanId opens the plan editor to create a new plan for this device.
        viewModel.navigateToAddNewPlan.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigate(
                EditDeviceFragmentDirections.actionEditDeviceFragmentToEditDevicePlanFragment(
                    deviceId = safeArgs.deviceId,
                    pricePlanId = null
                )
            )
        })

        // Passing pair.id opens the same editor on an existing plan.
        viewModel.navigateToEditPricePlan.observe(viewLifecycleOwner, EventObserver { pair ->
            findNavController().navigate(
                EditDeviceFragmentDirections.actionEditDeviceFragmentToEditDevicePlanFragment(
                    deviceId = safeArgs.deviceId,
                    pricePlanId = pair.id
                )
            )
        })
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, not when
            // the view is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                EditDeviceScreen(viewModel)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returns true only for the delete item; false leaves other items to other handlers.
        return when (item.itemId) {
            R.id.menuEditDeviceDelete -> {
                // Deletion runs only on the positive button, for the device loaded at click time;
                // cancel just dismisses.
                AlertDialog.Builder(requireContext())
                    .setTitle(R.string.dialog_delete_title)
                    .setMessage(R.string.fragment_edit_device_delete_dialog_message)
                    .setPositiveButton(R.string.delete) { _, _ ->
                        viewModel.deleteDevice()
                    }
                    .setNegativeButton(R.string.cancel, null)
                    .show()
                true
            }
            else -> false
        }
    }

    override fun onPause() {
        // Hides the keyboard before pausing so it does not stay open over the next screen.
        SoftInputHelper().hideKeyboard(requireView(), requireActivity())
        super.onPause()
    }
}
