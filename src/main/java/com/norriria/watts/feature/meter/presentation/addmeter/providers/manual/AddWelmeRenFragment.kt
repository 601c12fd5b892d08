/*
 * Shows the form for adding a meter, with a category grid, type and unit spinners and a save
 * button, and passes each user choice to AddWelmeRenViewModel. onCreateView inflates the
 * data-binding layout, binds the view model and sets the location from the navigation arguments.
 * onActivityCreated then sets up adapters, listeners and observers. The view model's LiveData
 * fills the spinners and the grid. One-shot events report a created meter, which is recorded for
 * analytics before moving on to the add-reading screen. Other events report validation errors and
 * failures, which are shown on the form fields.
 */
package com.norriria.watts.feature.meter.presentation.addmeter.providers.manual

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import com.norriria.watts.R
import com.norriria.watts.common.errorhandler.DefaultErrorMessages
import com.norriria.watts.common.errorhandler.ErrorHandler
import com.norriria.watts.common.events.EventObserver
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.core.analytics.AddWelmeRenEvent
import com.norriria.watts.core.analytics.EventRecorder
import com.norriria.watts.databinding.FragmentAddWelmeRenBinding
import com.norriria.watts.extensions.hideKeyboard
import com.norriria.watts.extensions.viewLifecycleNullable
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class AddWelmeRenFragment: DaggerFragment() {

    enum class NavigateTo {
        AddReading,
        MeterList
    }

    @Inject
    lateinit var errorHandler: ErrorHandler

    @Inject
    lateinit var eventRecorder: EventRecorder

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<AddWelmeRenViewModel>
    /**
     * Created lazily because viewModelFactory is injected only when the fragment attaches. Reading
     * it earlier would hit an uninitialized lateinit.
     */
    private val viewModel: AddWelmeRenViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[AddWelmeRenViewModel::class.java]
    }

    private var binding by viewLifecycleNullable<FragmentAddWelmeRenBinding>()
    private val args: AddWelmeRenFragmentArgs by navArgs()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // A tap only informs the view model. The highlighted card changes later, when the
        // selectedCategory observer below runs.
        binding.rvCategory.adapter = WelmeRenCategoryListAdapter { category ->
            viewModel.onCategorySelect(category)
        }

        // The grid has three columns, and scrolling is turned off in both directions, so the grid
        // itself never scrolls.
        val layoutManager = object : GridLayoutManager(requireContext(), 3) {
            override fun canScrollHorizontally() = false
            override fun canScrollVertically() = false
        }

        binding.rvCategory.layoutManager = layoutManager

        // Each spinner starts with a single Default item until the view model's lists arrive
        // through the observers below.
        binding.spSelectType.adapter = WelmeRenTypeAdapter(listOf(AddMeterTypeItem.Default))
        binding.spSelectUnits.adapter = WelmeRenUnitAdapter(listOf(AddMeterUnitItem.Default))

        binding.spSelectType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Only the position is passed, and the view model maps it back to its own list.
                // The spinner adapter and typeItems must therefore hold the same items in the same
                // order.
                viewModel.onTypeSelect(position)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}

        }

        // Returning false leaves the touch unconsumed, so the spinner still opens its dropdown
        // after the view model is told of the click.
        binding.spSelectType.setOnTouchListener { v, event ->
            viewModel.typeListClicked()
            false
        }

        binding.spSelectUnits.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                viewModel.onUnitSelect(position)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}

        }

        binding.spSelectUnits.setOnTouchListener { v, event ->
            viewModel.unitListClicked()

            // The touch is reported to the view model and then left unconsumed, as with the type
            // spinner.
            false
        }

        // This cast relies on the adapter set above. A different adapter type would throw
        // ClassCastException here.
        viewModel.typeItems.observe(viewLifecycleOwner) { types ->
            (binding.spSelectType.adapter as WelmeRenTypeAdapter).updateTypes(types)
        }

        viewModel.unitItems.observe(viewLifecycleOwner) { units ->
            (binding.spSelectUnits.adapter as WelmeRenUnitAdapter).updateUnits(units)
        }

        viewModel.meterCategories.observe(viewLifecycleOwner) { categories ->
            (binding.rvCategory.adapter as WelmeRenCategoryListAdapter).submitList(categories)
        }

        viewModel.selectedCategory.observe(viewLifecycleOwner) { selectedCategory ->
            (binding.rvCategory.adapter as WelmeRenCategoryListAdapter)
                .selectedCategory = selectedCategory
        }

        // A null type leaves the spinner where it is. Items are built afresh for each list, so the
        // position is found by the item's meter type (none for Default).
        viewModel.selectedType.observe(viewLifecycleOwner) { selectedType ->
            selectedType?.let {
                // For example, if the offered items map to [null, A, B] and the selected item's
                // type is B, indexOf returns 2. Because Default maps to null, a Default selection
                // matches the first null entry.
                val offeredTypes = viewModel.typeItems.value.orEmpty().map { (it as? AddMeterTypeItem.Selectable)?.type }
                binding.spSelectType.setSelection(
                    offeredTypes.indexOf((selectedType as? AddMeterTypeItem.Selectable)?.type)
                )
            }
        }

        binding.mbSave.setOnClickListener {
            // The location ID sent here is the one given to setLocation in onCreateView.
            viewModel.saveMeter(viewModel.locationId)
        }

        viewModel.onMeterCreated.observe(viewLifecycleOwner, EventObserver {
            hideKeyboard()
            // The name falls back to empty text. The cast assumes the selected unit is a
            // Selectable item whenever a meter has been created.
            eventRecorder.record(
                AddWelmeRenEvent.WelmeRenAdded(
                    viewModel.meterName.value.orEmpty(),
                    (viewModel.selectedUnit.value as AddMeterUnitItem.Selectable).unit.isoCode
                )
            )
            // Navigation uses an action ID, so that action must be reachable from the destination
            // currently on screen.
            findNavController().navigate(R.id.action_addChartMeterFragment_to_addReadingFragment)
        })

        // Each event sets all three fields. The field matching the error gets the empty-text
        // message and the other two are cleared, so only one field shows an error at a time.
        viewModel.onValidationError.observe(viewLifecycleOwner, EventObserver {
            with(binding) {
                tilName.error = if (it is AddWelmeRenViewModel.AddMeterValidationError.NameEmpty) {
                    TextValidationError.ERROR_TEXT_EMPTY.asString(requireContext())
                } else {
                    null
                }

                tvSelectType.error = if (it is AddWelmeRenViewModel.AddMeterValidationError.TypeNotSelected) {
                    TextValidationError.ERROR_TEXT_EMPTY.asString(requireContext())
                } else {
                    null
                }

                tvSelectUnit.error = if (it is AddWelmeRenViewModel.AddMeterValidationError.UnitNotSelected) {
                    TextValidationError.ERROR_TEXT_EMPTY.asString(requireContext())
                } else {
                    null
                }
            }
        })

        // Errors appear on the name field; an exception with no message of its own shows the
        // generic one.
        viewModel.onError.observe(viewLifecycleOwner, EventObserver {
            (DefaultErrorMessages.messages[it::class] ?: R.string.error_message_generic)
                .let { with(binding) {
                    // The lookup uses the exception's exact runtime class, so a subclass of a
                    // listed exception also gets the generic message.
                    binding.tilName.error = getString(it)
                } }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated without attaching it to a parent, and the returned root becomes
        // the fragment's view.
        FragmentAddWelmeRenBinding.inflate(inflater, null, false).apply {
            binding = this
            viewModel = this@AddWelmeRenFragment.viewModel
            // Setting lifecycleOwner lets the LiveData expressions in the layout update the views.
            lifecycleOwner = viewLifecycleOwner

            // The location must be set here, before the save button can call saveMeter with
            // viewModel.locationId.
            this@AddWelmeRenFragment.viewModel.setLocation(args.locationId.id)
        }

        return binding.root
    }
}
