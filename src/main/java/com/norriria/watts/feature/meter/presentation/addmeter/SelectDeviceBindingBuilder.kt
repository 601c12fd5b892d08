/*
 * Builds the device-selection screen's binding in one build() call, after fluent setters store the
 * fragment, inflater, optional container, view model and completion action. build inflates the
 * layout and ties it to the fragment's view lifecycle. It then installs a DevicesListAdapter
 * backed by the view model and subscribes to the view model's events for selection refresh, save
 * errors and going back. The fragment's view must already exist when build runs, because every
 * observer uses viewLifecycleOwner and the error handler calls requireView.
 */
package com.norriria.watts.feature.meter.presentation.addmeter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData

import com.google.android.material.snackbar.Snackbar
import com.norriria.watts.R
import com.norriria.watts.common.events.Event
import com.norriria.watts.common.events.EventObserver
import com.norriria.watts.databinding.FragmentDeviceSelectBinding
import com.norriria.watts.feature.meter.domain.model.generic.OnboardingDevice

@StabilityInferred(parameters = 0)
class SelectDeviceBindingBuilder {
    private var fragment: Fragment? = null
    private var inflater: LayoutInflater? = null
    private var container: ViewGroup? = null
    /**
     * Defaults to a no-op, so a navigateBack event does nothing unless an action has been set.
     */
    private var onDeviceAddedAction: () -> Unit = {}
    private var viewModel: SelectDeviceViewModel? = null

    fun setFragment(fragment: Fragment): SelectDeviceBindingBuilder {
        this.fragment = fragment
        return this
    }

    fun setViewModel(viewModel: SelectDeviceViewModel): SelectDeviceBindingBuilder {
        this.viewModel = viewModel
        return this
    }

    fun setViewInflater(inflater: LayoutInflater): SelectDeviceBindingBuilder {
        this.inflater = inflater
        return this
    }

    /**
     * May be null. Because inflation uses attachToRoot false, the container never receives the
     * inflated view.
     */
    fun setViewContainer(container: ViewGroup?): SelectDeviceBindingBuilder {
        this.container = container
        return this
    }

    fun setOnDeviceAddedAction(action: () -> Unit): SelectDeviceBindingBuilder {
        this.onDeviceAddedAction = action
        return this
    }

    fun build(): FragmentDeviceSelectBinding {
        val fragment = checkNotNull(this.fragment) { "Fragment must be set before calling build()" }
        val inflater = checkNotNull(this.inflater) { "LayoutInflater must be set before calling build()" }
        // The fragment, inflater and view model are required, and a missing one throws
        // IllegalStateException with its message. The container and action have usable defaults.
        val viewModel = checkNotNull(this.viewModel) { "ViewModel must be set before calling build()" }

        val binding = FragmentDeviceSelectBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = fragment.viewLifecycleOwner
            this.viewModel = viewModel
        }

        // The view model acts as both mediator and location provider, so selection, availability
        // and location all come from one object.
        val devicesListAdapter = DevicesListAdapter(
            listItemMediator = viewModel,
            locationProvider = viewModel
        )
        binding.rvDevices.adapter = devicesListAdapter

        viewModel.selectionUpdated.observe(fragment.viewLifecycleOwner, EventObserver {
            // Any selection change redraws every row. The selected flag is answered by the view
            // model, not stored in the items DiffUtil compares.
            devicesListAdapter.notifyDataSetChanged()
        })

        // Preselect the only device when there is exactly one available
        if (viewModel.devices.value?.size == 1) {
            // The devices value is read only once, at build time. If it is still null, or gains a
            // single device later, nothing is preselected. A lone unavailable device also stays
            // unselected.
            viewModel.devices.value?.get(0)?.let { device ->
                if (viewModel.isAvailable(device)) {
                    viewModel.onDeviceSelected(device)
                }
            }
        }

        // Every error event shows the same fixed message; the Throwable it carries is not
        // displayed.
        viewModel.error.observe(fragment.viewLifecycleOwner, EventObserver {
            Snackbar.make(
                fragment.requireView(),
                R.string.failed_to_save_device,
                Snackbar.LENGTH_LONG
            ).show()
        })
        viewModel.navigateBack.observe(fragment.viewLifecycleOwner, EventObserver {
            onDeviceAddedAction()
        })
        return binding
    }

    /**
     * Combines the adapter's two collaborator interfaces with the screen's LiveData streams, so
     * one object can back both the layout and the list.
     */
    interface SelectDeviceViewModel : DevicesListAdapter.ListItemMediator, DevicesListAdapter.LocationProvider {
        val devices: LiveData<List<OnboardingDevice>>
        val error: LiveData<Event<Throwable?>>
        val navigateBack: LiveData<Event<Unit>>
        val selectionUpdated: LiveData<Event<Unit>>
        val isLoading: LiveData<Boolean>

        fun onConfirmDeviceSelection()
    }
}
