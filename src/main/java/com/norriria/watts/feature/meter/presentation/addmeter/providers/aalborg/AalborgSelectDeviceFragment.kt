/*
 * Lets the user choose device contracts for a location from a list passed in through navigation
 * arguments. The ViewModel is scoped to the parent fragment, and each selection in the adapter is
 * forwarded to it. Success and error events from the ViewModel move to the success sheet or the
 * error screen. When exactly one device is given, the first row is clicked automatically after the
 * list's first layout.
 */
package com.norriria.watts.feature.meter.presentation.addmeter.providers.aalborg

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.norriria.watts.common.events.EventObserver
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.databinding.FragmentAalborgSelectDeviceBinding
import com.norriria.watts.extensions.viewLifecycleNullable
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class AalborgSelectDeviceFragment : DaggerFragment() {
    
    @Inject
    lateinit var viewModelFactory: ViewModelFactory<AalborgSelectDeviceViewModel>
   
    /**
     * Scoped to the parent fragment, so sibling fragments that use the same factory share this
     * instance. Being lazy, it is created only when first read in onCreateView, after injection
     * has set the factory.
     */
    private val viewModel: AalborgSelectDeviceViewModel by lazy {
        ViewModelProvider(requireParentFragment(), viewModelFactory)[AalborgSelectDeviceViewModel::class.java]
    }

    private var dataBinding: FragmentAalborgSelectDeviceBinding
            by viewLifecycleNullable()
    
    private val args by navArgs<AalborgSelectDeviceFragmentArgs>()
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dataBinding = FragmentAalborgSelectDeviceBinding.inflate(layoutInflater).apply {
            this.lifecycleOwner = viewLifecycleOwner
            this.viewModel = this@AalborgSelectDeviceFragment.viewModel
        }
        
        // The added meters arrive as a list and are turned into an array for the navigation
        // argument.
        viewModel.onAalborgDevicesAdded.observe(viewLifecycleOwner, EventObserver { meters ->
            findNavController().navigate(
                AalborgSelectDeviceFragmentDirections.actionSelectAalborgDeviceFragmentToAddMeterSuccessBottomSheet(
                    meters.toTypedArray()
            ))
        })
        
        viewModel.onAddAalborgDeviceError.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigate(
                AalborgSelectDeviceFragmentDirections.actionSelectAalborgDeviceFragmentToCreateAalbongMeterErrorFragment()
            )
        })
        
        return dataBinding.root
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // Must run before any selection can be reported, so the ViewModel knows the location
        // before it receives a contract.
        viewModel.setLocation(args.locationId)

        val recyclerView = dataBinding.rvDeviceContracts
        // Allowed types arrive as strings. UtilityType.valueOf throws IllegalArgumentException for
        // a name that is not an enum constant.
        val adapter = AalborgDevicesAdapter(args.allowedDeviceTypes.map { UtilityType.valueOf(it) }.toSet())
        adapter.submitList(AalborgSelectDeviceFragmentArgs.fromBundle(requireArguments()).devices.toList())
        adapter.onSelectedContractChanged = { type, contract ->
            viewModel.onDeviceContractSelected(type, contract)
        }

        // A single device is selected automatically once the list has been laid out
        if (AalborgSelectDeviceFragmentArgs.fromBundle(requireArguments()).devices.toList().size == 1) {
            dataBinding.rvDeviceContracts.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    // The listener removes itself first, so the automatic click happens only on
                    // the first layout and not on later relayouts.
                    v?.removeOnLayoutChangeListener(this)
                    // The result is null if row 0 is not yet bound, and then nothing is selected.
                    // A single device of a disallowed type has no click listener, so it stays
                    // unselected.
                    dataBinding.rvDeviceContracts.findViewHolderForAdapterPosition(0)?.itemView?.performClick()
                }
            })
        }

        // The adapter is attached last, so the layout that fills the list happens after the layout
        // listener above is registered.
        recyclerView.adapter = adapter
    }
}
