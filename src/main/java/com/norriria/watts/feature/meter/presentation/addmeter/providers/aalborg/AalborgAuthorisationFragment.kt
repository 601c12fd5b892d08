/*
 * Screen where the user enters a customer code and password to fetch device contracts for a
 * location, then moves on to device selection. onCreateView inflates the binding, hands it the
 * view model and starts loading the utility types allowed at the location. onActivityCreated wires
 * the view model's one-shot events to snackbars and navigation. Navigating needs both the fetched
 * devices and the allowed types, so a successful non-empty fetch waits for the first allowed-types
 * value before it leaves.
 */
package com.norriria.watts.feature.meter.presentation.addmeter.providers.aalborg

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.snackbar.Snackbar
import com.norriria.watts.R
import com.norriria.watts.common.events.EventObserver
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.core.navigation.safeNavigate
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.databinding.FragmentAalborgAuthorisationBinding
import com.norriria.watts.extensions.viewLifecycleNullable
import com.norriria.watts.feature.meter.domain.model.aalborg.DeviceContractDomainModel
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class AalborgAuthorisationFragment : DaggerFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<AalborgAuthorisationViewModel>

    /**
     * Built on first access, so viewModelFactory must be injected by then; DaggerFragment injects
     * in onAttach, before any lifecycle method below uses it.
     */
    val viewModel: AalborgAuthorisationViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[AalborgAuthorisationViewModel::class.java]
    }

    /**
     * Assigned in onCreateView; the observers below read it only while the view lifecycle is
     * active, since they all observe with viewLifecycleOwner.
     */
    private var dataBinding: FragmentAalborgAuthorisationBinding by viewLifecycleNullable()

    private val navArgs: AalborgAuthorisationFragmentArgs by navArgs()

    private fun navigateToDeviceList(
        devices: List<DeviceContractDomainModel>,
        allowedUtilityTypes: Set<UtilityType>
    ) {
        // The allowed types are passed as their enum names because the action takes a string
        // array, so a set of two types becomes an array of those two names.
        findNavController().safeNavigate(
            AalborgAuthorisationFragmentDirections.actionAalborgAuthorisationToAalborgSelectDeviceFragment(
                navArgs.locationId,
                devices.toTypedArray(),
                allowedUtilityTypes.map { it.name }.toTypedArray()
            )
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.onFetchingSucceeded.observe(viewLifecycleOwner, EventObserver { devices ->
            if (devices.isEmpty()) {
                Snackbar.make(dataBinding.root, getString(R.string.db_energinet_no_devices_available), Snackbar.LENGTH_SHORT).show()
            } else {
                // The allowed types are filled asynchronously by setLocation and may not be there
                // yet; observing waits for them, and if a value already exists LiveData delivers
                // it at once.
                viewModel.allowedToAddUtilityTypes.observe(viewLifecycleOwner, object : Observer<Set<UtilityType>> {
                    override fun onChanged(allowedUtilityTypes: Set<UtilityType>) {
                        // Only the first emission is needed to navigate on
                        viewModel.allowedToAddUtilityTypes.removeObserver(this)

                        navigateToDeviceList(devices, allowedUtilityTypes)
                    }
                })
            }
        })
        viewModel.onFetchDeviceContractsUserBlockedError.observe(viewLifecycleOwner, EventObserver {
            Snackbar.make(dataBinding.root, getString(R.string.db_energinet_blocked), Snackbar.LENGTH_SHORT).show()
        })
        viewModel.onFetchDeviceContractsGenericError.observe(viewLifecycleOwner, EventObserver {
            Snackbar.make(dataBinding.root, getString(R.string.general_output_form_submit_failure), Snackbar.LENGTH_SHORT).show()
        })
        viewModel.onValidationError.observe(viewLifecycleOwner, EventObserver {
            Snackbar.make(dataBinding.root, getString(R.string.db_energinet_validation_errors), Snackbar.LENGTH_SHORT).show()
        })
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentAalborgAuthorisationBinding.inflate(layoutInflater)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        dataBinding = binding
        // Runs on every view creation, so a recreated view starts a fresh lookup of the allowed
        // types.
        viewModel.setLocation(navArgs.locationId)
        viewModel.navigateBack.observe(viewLifecycleOwner, EventObserver {
            // Only a true event pops the back stack.
            if (it) {
                findNavController().popBackStack()
            }
        })
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Any editor action on the password field, such as the keyboard's done key, submits the
        // form; returning true marks the action as handled.
        dataBinding.etCustomerPassword.setOnEditorActionListener { viewModel.onConfirmUserDetails(); true }
    }
}
