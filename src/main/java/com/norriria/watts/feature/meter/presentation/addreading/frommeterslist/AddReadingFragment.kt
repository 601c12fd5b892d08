/*
 * Shows a pager of meters for adding readings from the meters list, with a shared date bar, one
 * reading field and a save button. onCreateView sets up the pager, its transformers and tabs, and
 * stores the location from the navigation args on the view model. onActivityCreated observes meter
 * items, events and errors, and routes date, reading and save actions to AddReadingContainerView,
 * which is called statically. An empty meter list sends the user back to the meters screen for the
 * same location, and so does a meter-added event.
 */
package com.norriria.watts.feature.meter.presentation.addreading.frommeterslist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import com.google.android.material.tabs.TabLayoutMediator
import com.norriria.watts.NavigationDashboardDirections
import com.norriria.watts.R
import com.norriria.watts.common.errorhandler.ErrorHandler
import com.norriria.watts.common.events.EventObserver
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.core.navigation.safeNavigate
import com.norriria.watts.databinding.FragmentAddReadingBinding
import com.norriria.watts.extensions.viewLifecycleNullable
import com.norriria.watts.feature.meter.domain.InstallationConverterFactory
import com.norriria.watts.feature.meter.presentation.addreading.primaryTag
import com.norriria.watts.feature.meter.presentation.addreading.showDatePicker
import com.norriria.watts.feature.meter.presentation.addreading.showSoftKeyInput
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class AddReadingFragment : DaggerFragment() {

    /**
     * Assigned in onCreateView; onActivityCreated relies on it being set.
     */
    private var binding: FragmentAddReadingBinding by viewLifecycleNullable()
    /**
     * Lazy, so the factory is read only after DaggerFragment has injected it in onAttach.
     */
    private val viewModel: AddReadingViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var errorHandler: ErrorHandler

    @Inject
    lateinit var installationConverterFactory: InstallationConverterFactory

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<AddReadingViewModel>

    private val args: AddReadingFragmentArgs by navArgs()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // A null or empty list leaves the screen at once, so the date bar and picker only ever
        // work with at least one meter.
        viewModel.meterItems.observe(viewLifecycleOwner, Observer { readingItems ->
            if (readingItems.isNullOrEmpty()) {
                findNavController().safeNavigate(
                    NavigationDashboardDirections.actionGlobalMetersFragment(
                        locationId = args.locationId.id
                    )
                )
            } else {
                // Guarded by isAdded because showDateBar is given this fragment.
                if (isAdded) {
                    // A null date shows the select-date label and is not forwarded; a real date is
                    // formatted into tvDate and passed to onDateChange.
                    AddReadingContainerView.showDateBar(true, this) { selectedDate ->
                        val stringDate = if (selectedDate == null) {
                            getString(R.string.addReadingSelectDateLabel)
                        } else {
                            selectedDate.formatted()
                        }
                        binding.tvDate.text = stringDate
                        selectedDate?.let(viewModel::onDateChange)
                    }
                }
            }
        })
        binding.tvDate.setOnClickListener {
            // The picker opens only when meters exist, and the picked date goes to
            // AddReadingContainerView rather than straight to the view model.
            if (viewModel.meterItems.value?.isNotEmpty() == true) {
                showDatePicker(
                    date = viewModel.selectedDate.value,
                    tag = childFragmentManager.primaryTag,
                    resources
                ) { changedTs ->
                    AddReadingContainerView.onDateChanged(changedTs)
                }
            }
        }
        binding.mbSaveReading.setOnClickListener {
            // The keyboard is hidden before the reading is committed through the container.
            showSoftKeyInput(false)
            AddReadingContainerView.onReadingChanged()
        }
        binding.viewPager.registerOnPageChangeCallback(object : OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Saving is disabled on the first page and enabled on every other page; for
                // example, position 2 enables it.
                if (position == 0) {
                    viewModel.onEnableReadingSave(false)
                } else {
                    viewModel.onEnableReadingSave(true)
                }
            }
        })

        viewModel.onMeterAdded.observe(
            viewLifecycleOwner,
            EventObserver {
                findNavController().safeNavigate(
                    NavigationDashboardDirections.actionGlobalMetersFragment(
                        locationId = args.locationId.id
                    )
                )
            }
        )
        viewModel.onError.observe(
            viewLifecycleOwner,
            EventObserver { errorHandler.showError(binding.root, it) })
        // Returning true consumes every editor action; only Done commits the reading and clears
        // focus.
        binding.etReading.setOnEditorActionListener { _, actionId, _ ->
            actionId.let {
                if (it == EditorInfo.IME_ACTION_DONE) {
                    AddReadingContainerView.onReadingChanged()
                    binding.etReading.clearFocus()
                }
            }
            true
        }
        // Commits the reading whenever the field loses focus by any route.
        binding.etReading.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                AddReadingContainerView.onReadingChanged()
            }
        }
        viewModel.onAddMeter.observe(
            viewLifecycleOwner,
            EventObserver {
                // When the view model has no location id, the handler returns without navigating.
                findNavController().safeNavigate(
                    NavigationDashboardDirections.actionGlobalAddMeterNavGraph(
                        locationId = viewModel.locationId?.id ?: return@EventObserver
                    )
                )
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated against the container with attachToParent false, as the fragment host adds the
        // view itself.
        binding = FragmentAddReadingBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // The adapter gets the converter factory so each page can format values with units.
        binding.viewPager.adapter = AddReadingPagerAdapter(installationConverterFactory)

        val compositePageTransformer = CompositePageTransformer()
        // Adds a 20-pixel gap between neighbouring pages.
        compositePageTransformer.addTransformer(MarginPageTransformer(20))
        // Scales each page vertically by its distance from the center
        compositePageTransformer.addTransformer { page, position ->
            val r = 1 - Math.abs(position)
            // The centred page (position 0, r = 1) gets scaleY 1. A page one step away (position
            // ±1, r = 0) gets 0.95.
            page.scaleY = (0.95f + r * 0.05f)
        }
        binding.viewPager.setPageTransformer(compositePageTransformer)
        // clipChildren true keeps scaled pages drawn inside the pager's bounds.
        binding.viewPager.clipChildren = true

        // Tab labels are "R1" at position 0 and "R2" at position 1; every later tab shows its
        // 1-based number, so position 2 is "3".
        TabLayoutMediator(binding.tabLayout, binding.viewPager, { tab, position ->
            when (position) {
                0 -> { tab.text = "R1" }
                1 -> { tab.text = "R2" }
                else -> { tab.text = (position + 1).toString() }
            }
        }).attach()

        // Set here, before onActivityCreated, so the add-meter handler can read
        // viewModel.locationId.
        viewModel.locationId = args.locationId

        return binding.root
    }
}
