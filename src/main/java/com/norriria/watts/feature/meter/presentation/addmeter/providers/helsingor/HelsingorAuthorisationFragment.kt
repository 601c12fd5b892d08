/*
 * Shows the Helsingor meter-number screen and binds its layout to a view model scoped to the
 * add_meter_providers navigation graph, so the device-selection screen it leads to can see the
 * same instance. On each view creation it passes the location id from its navigation arguments to
 * the view model. It then reacts to the view model's events: errors are logged and shown in a
 * snackbar, a navigation event opens device selection, and a keyboard event hides the soft input.
 * Pressing Done on the meter-number field asks the view model to confirm the meter details.
 */
package com.norriria.watts.feature.meter.presentation.addmeter.providers.helsingor

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import com.google.android.material.snackbar.Snackbar
import com.norriria.watts.R
import com.norriria.watts.common.events.EventObserver
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.databinding.FragmentHelsingorAuthorisationBinding
import dagger.android.support.DaggerFragment
import timber.log.Timber
import javax.inject.Inject

class HelsingorAuthorisationFragment : DaggerFragment() {

    @Inject lateinit var viewModelFactory: ViewModelFactory<HelsingorDeviceViewModel>
    /**
     * The view model lives as long as the add_meter_providers graph rather than this fragment, and
     * is built by the injected factory, which DaggerFragment sets during attach, before this lazy
     * delegate is first read.
     */
    private val viewModel: HelsingorDeviceViewModel by navGraphViewModels(R.id.add_meter_providers) { viewModelFactory }

    private val args by navArgs<HelsingorAuthorisationFragmentArgs>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentHelsingorAuthorisationBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            this.viewModel = this@HelsingorAuthorisationFragment.viewModel
        }

        viewModel.error.observe(
            viewLifecycleOwner,
            EventObserver { errorType ->
                Timber.e("Helsingor authorise error: $errorType")
                showErrorSnackbar()
            }
        )

        // This runs on every view creation and passes the required argument to the ViewModel
        // before any user action can confirm the meter details.
        viewModel.setLocationId(args.locationId.id)

        viewModel.navigateToDevices.observe(
            viewLifecycleOwner,
            EventObserver {
                val directions = HelsingorAuthorisationFragmentDirections.actionHelsingorAuthorisationFragmentToHelsingorSelectDeviceFragment()
                findNavController().navigate(directions)
            }
        )

        viewModel.hideKeyboard.observe(
            viewLifecycleOwner,
            EventObserver {
                val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // The field's window token identifies which window's input to close, and flag 0
                // asks for no extra hide conditions.
                imm.hideSoftInputFromWindow(binding.etMeterNumber.windowToken, 0)
            }
        )

        // Returning true marks Done as handled; any other action returns false so the default
        // editor behaviour still runs.
        binding.etMeterNumber.setOnEditorActionListener { actionId ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                viewModel.onConfirmMeterDetails()
                true
            } else {
                false
            }
        }

        return binding.root
    }

    private fun showErrorSnackbar() {
        // requireView throws when there is no view, so the snackbar is skipped if an error arrives
        // while no view exists.
        if (view != null) {
            Snackbar.make(
                requireView(),
                R.string.something_went_wrong,
                Snackbar.LENGTH_LONG
            ).show()
        }
    }
}
