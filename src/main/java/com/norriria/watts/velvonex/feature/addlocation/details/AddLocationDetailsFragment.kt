package com.norriria.watts.velvonex.feature.addlocation.details

import android.os.Bundle
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.google.android.material.transition.MaterialSharedAxis
import com.norriria.watts.NavigationDashboardDirections
import com.norriria.watts.R
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.core.navigation.safeNavigate
import com.norriria.watts.velvonex.BaseVelvoNexFragment
import com.norriria.watts.velvonex.feature.addlocation.AddLocationViewModel
import com.norriria.watts.velvonex.feature.addlocation.closeAddLocation
import javax.inject.Inject

class AddLocationDetailsFragment : BaseVelvoNexFragment() {

    @Inject
    lateinit var addLocationViewModel: ViewModelFactory<AddLocationViewModel>
    /**
     * Scoped to nav_add_location_graph, so every screen in that graph shares this instance;
     * it is cleared when the graph leaves the back stack.
     */
    private val viewModel: AddLocationViewModel by navGraphViewModels(R.id.nav_add_location_graph) { addLocationViewModel }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Slides forward on enter and exit, and backward when this screen comes back into view.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }

    @Composable
    override fun ScreenContent(paddingValues: PaddingValues) {
        AddLocationDetailsScreen(
            viewModel = viewModel,
            onLocationCreated = ::onNavigateToAddMeter,
            onBackClick = ::onBack,
            onCloseClick = ::onClose
        )
    }

    private fun onBack() {
        findNavController().navigateUp()
    }

    private fun onClose() {
        closeAddLocation()
    }

    private fun onNavigateToAddMeter() {
        // Popping the add-location graph inclusively drops the whole add-location flow and its shared
        // view model, so Back from the meter flow skips it. Single-top avoids stacking a second
        // copy.
        findNavController().safeNavigate(
            directions = NavigationDashboardDirections.actionGlobalAddMeterNavigationGraph(),
            navOptions = NavOptions.Builder()
                .setLaunchSingleTop(true)
                .setPopUpTo(R.id.nav_add_location_graph, true)
                .build()
        )
    }
}
