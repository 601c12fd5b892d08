/*
 * Hosts the Compose screen for editing a spot-price notification trigger and turns the screen's
 * callbacks into navigation actions. The screen receives the view model plus three callbacks:
 * removal of the trigger goes to the trigger list, back pops one destination, and close leaves the
 * edit-trigger flow. Horizontal shared-axis transitions are set in onCreate, before the fragment
 * is shown.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.spotprices

import android.os.Bundle
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.transition.MaterialSharedAxis
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.core.navigation.safeNavigate
import com.norriria.watts.velvonex.BaseVelvoNexFragment
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.closeEditTrigger
import javax.inject.Inject

class EditSpotPriceNotificationTriggerFragment : BaseVelvoNexFragment() {
    @Inject lateinit var viewModelFactory: ViewModelFactory<EditSpotPriceNotificationTriggerViewModel>

    /**
     * Created lazily, so the lateinit factory is read only on first access; it must be injected
     * before ScreenContent runs, or reading it throws.
     */
    private val viewModel: EditSpotPriceNotificationTriggerViewModel by viewModels { viewModelFactory }

    @Composable
    override fun ScreenContent(paddingValues: PaddingValues) {
        EditSpotPriceNotificationTriggerScreen(
            viewModel = viewModel,
            onTriggerRemoved = ::navigateToTriggerList,
            onBack = ::navigateBack,
            onClose = ::onClose
        )
    }

    private fun navigateBack() {
        findNavController().navigateUp()
    }

    /**
     * Goes forward to the trigger list through a navigation action rather than popping back,
     * because the trigger being edited no longer exists.
     */
    private fun navigateToTriggerList() {
        findNavController().safeNavigate(
            EditSpotPriceNotificationTriggerFragmentDirections
                .actionEditSpotPriceNotificationTriggerFragmentToNotificationTriggerListFragment()
        )
    }

    private fun onClose() {
        findNavController().closeEditTrigger()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Enter and exit run the X axis forward; reenter and return run it backward, so popping
        // reverses the push animation.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)

        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)

        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)

        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }
}
