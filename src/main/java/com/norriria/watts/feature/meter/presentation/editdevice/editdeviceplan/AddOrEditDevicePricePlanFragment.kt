/*
 * Hosts the Compose screen for adding or editing a device price plan inside DashboardActivity. It
 * gets its view model from an injected factory, hides the activity toolbar and returns a
 * ComposeView that draws AddOrEditDevicePricePlanScreen, with callbacks for going back and for
 * opening an info sheet. When the view model reports a successful save, the fragment navigates up.
 * The keyboard is hidden whenever the fragment pauses.
 */
package com.norriria.watts.feature.meter.presentation.editdevice.editdeviceplan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.norriria.watts.R
import com.norriria.watts.common.events.EventObserver
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.feature.dashboard.DashboardActivity
import com.norriria.watts.feature.meter.presentation.editdevice.editdeviceplan.info.EditDevicePlanInfoFragment
import com.norriria.watts.util.SoftInputHelper

import dagger.android.support.DaggerFragment

import javax.inject.Inject

/**
 * Fragment where a user can add or edit a device price plan.
 */
class AddOrEditDevicePricePlanFragment : DaggerFragment() {

    /**
     * The view model is created lazily, so the factory is read only on first use, after
     * DaggerFragment has injected it during attach. Scoping it to this fragment keeps the same
     * view model across configuration changes.
     */
    private val viewModel: AddOrEditDevicePricePlanScreenViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[AddOrEditDevicePricePlanScreenViewModel::class.java]
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<AddOrEditDevicePricePlanScreenViewModel>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        (requireArguments().let { AddOrEditDevicePricePlanFragmentArgs.fromBundle(it) }).let { arguments ->
            // The title is the same whether a price plan is added or edited
            (activity as? DashboardActivity)?.supportActionBar?.setTitle(
                getString(R.string.fragment_add_or_edit_device_price_plan_title)
            )
        }
    }

    @OptIn(ExperimentalComposeUiApi::class)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        (requireActivity() as DashboardActivity).hideToolbar()

        // fromBundle throws IllegalArgumentException when deviceId is missing or null, or when the
        // pricePlanId key is absent.
        val navigationArgs: AddOrEditDevicePricePlanFragmentArgs =
            (requireArguments().let { AddOrEditDevicePricePlanFragmentArgs.fromBundle(it) })

        // The observer is tied to viewLifecycleOwner, so it is removed with the view and is not
        // added twice when the view is recreated.
        viewModel.pricePlanCreatedOrEditedSuccessfully.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigateUp()
        })

        return ComposeView(requireContext()).apply {
            // The composition is disposed together with the fragment's view lifecycle rather than
            // when the view leaves the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AddOrEditDevicePricePlanScreen(
                    viewModel = viewModel,
                    onNavigateUp = { findNavController().navigateUp() },
                    onShowInfo = { EditDevicePlanInfoFragment().show(childFragmentManager, null) },
                )
            }
        }
    }

    override fun onPause() {
        // The keyboard is hidden before the pause is passed on, so it does not stay open over the
        // next screen.
        SoftInputHelper.hideKeyboard(requireView(), requireActivity())
        super.onPause()
    }
}
