/*
 * Runs the meter-number authorisation screen for one Novafos sub-provider. It binds a layout to a
 * view model that is shared across the add-meter navigation graph. onCreateView fills a dropdown
 * from a three-entry provider map, sends the user's choice to the view model and copies the view
 * model's preselection back into the dropdown. It then passes the location id from the arguments
 * and observes the error, navigation and keyboard events. Confirming with Send or Go calls
 * onConfirmMeterDetails, and a navigateToDevices event opens device selection.
 */
package com.norriria.watts.feature.meter.presentation.addmeter.providers.novafos

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.norriria.watts.R
import com.norriria.watts.common.events.EventObserver
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.core.type.device.SubscriptionProvider
import com.norriria.watts.customviews.OnItemSelected
import com.norriria.watts.databinding.FragmentNovafosAuthorisationBinding
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class NovafosAuthorisationFragment : DaggerFragment() {

    /**
     * Scoped to the add_meter_navigation graph, so other screens in that graph get the same
     * instance. The factory is only read on the first .value, in onCreateView, which runs after
     * injection.
     */
    private val viewModelLazy: Lazy<NovafosDeviceViewModel> = navGraphViewModels(R.id.add_meter_navigation) { viewModelFactory }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<NovafosDeviceViewModel>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentNovafosAuthorisationBinding.inflate(inflater, container, false).also {
            it.lifecycleOwner = viewLifecycleOwner
            it.viewModel = viewModelLazy.value
        }

        with(viewModelLazy.value) {
            // mapOf keeps insertion order, so dropdown position i matches entries.elementAt(i).
            // For example, position 1 gives NOVAFOS_FREDERIKSSUND and position 2 gives
            // NOVAFOS_EGEDAL.
            val subProviderMap = mapOf(
                SubscriptionProvider.NOVAFOS_GENTOFTE to getString(R.string.add_meter_subprovider_antoftes_elforsyning),
                SubscriptionProvider.NOVAFOS_FREDERIKSSUND to getString(R.string.add_meter_subprovider_frederikssund_forsyning),
                SubscriptionProvider.NOVAFOS_EGEDAL to getString(R.string.add_meter_subprovider_egedal_forsyning),
            )

            // Only the display strings go to the adapter, so the adapter order must stay in step
            // with the map's key order.
            binding.spaddSubProvider.setDropdownAdapter(ArrayAdapter(
                requireContext(),
                android.R.layout.simple_list_item_1,
                subProviderMap.map { it.value }.toTypedArray()
            ))

            binding.spaddSubProvider.setOnItemSelectedListener(object : OnItemSelected {
                // The id is the spinner position; null means the selection was cleared.
                override fun onItemSelected(itemId: Long?) {
                    // itemId must be between 0 and 2. The map's size sets that range.
                    val selectedKey = itemId?.let { subProviderMap.entries.elementAt(it.toInt()).key }

                    onProviderSelected(selectedKey)
                }
            })

            // When the view model preselects a sub-provider, its position is looked up in the same
            // key order. indexOf gives -1 for a null or unmapped value.
            subProviderPreselected.observe(viewLifecycleOwner, EventObserver {
                binding.spaddSubProvider.setSelection(
                    subProviderMap.keys.indexOf(subProvider.value)
                )
            })

            // Also applied once at creation, so a recreated view shows whatever the view model
            // already holds.
            binding.spaddSubProvider.setSelection(
                subProviderMap.keys.indexOf(subProvider.value)
            )
        }

        with(viewModelLazy.value) {
            // fromBundle throws if locationId is missing or null.
            setLocationId(NovafosAuthorisationFragmentArgs.fromBundle(requireArguments()).locationId.id)

            error.observe(viewLifecycleOwner, EventObserver {
                Toast.makeText(requireContext(), getString(R.string.network_or_wrong_meter_number_toast), Toast.LENGTH_LONG).show()
            })

            navigateToDevices.observe(viewLifecycleOwner, EventObserver {
                findNavController().navigate(
                    NovafosAuthorisationFragmentDirections.actionNovafosAuthorisationFragmentToNovafosSelectDeviceFragment()
                )
            })

            // The keyboard is hidden only when the payload is false, meaning focus was lost.
            hideKeyboard.observe(viewLifecycleOwner, EventObserver { hasFocus ->
                if (hasFocus.not()) {
                    val imm: InputMethodManager =
                        context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(binding.root.windowToken, 0)
                }
            })

            // Only Send and Go trigger onConfirmMeterDetails(). Returning true consumes them, and any other
            // action falls through to default handling.
            binding.etMeterNumber.setOnEditorActionListener { actionId ->
                if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_GO) {
                    onConfirmMeterDetails()
                    return@setOnEditorActionListener true
                }

                false
            }
        }

        return binding.root
    }
}
