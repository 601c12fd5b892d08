package com.norriria.watts.velvonex.feature.utility.ui.addutility.choosemeter

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels

import com.norriria.watts.NavigationDashboardDirections
import com.norriria.watts.R
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.core.navigation.safeNavigate
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.velvonex.BaseVelvoNexFragment
import com.norriria.watts.velvonex.feature.utility.ui.addutility.AddUtilityViewModel
import com.norriria.watts.velvonex.navigation.popBackStackToLastTopLevelScreen

import javax.inject.Inject

class AddUtilityChooseMeterFragment : BaseVelvoNexFragment() {

    @Inject lateinit var addUtilityViewModelFactory: ViewModelFactory<AddUtilityViewModel>

    /**
     * Scoped to the add_utility_nav_graph graph (as the sign-in step), so every screen in that graph shares this
     * instance and its state. The factory is read on first access, after injection.
     */
    private val viewModel: AddUtilityViewModel by navGraphViewModels(
        R.id.add_utility_nav_graph,
        factoryProducer = { addUtilityViewModelFactory }
    )

    @Composable
    override fun ScreenContent(paddingValues: PaddingValues) {
        AddUtilityChooseMeter(
            viewModel = viewModel,
            onAddSuccess = ::onNavigateToInsights,
            onClose = ::onClose,
            onBack = ::onBack
        )
    }

    private fun onBack() {
        findNavController().navigateUp()
    }

    private fun onClose() {
        popBackStackToLastTopLevelScreen()
    }

    internal fun onNavigateToInsights(utilityType: UtilityType) {
        // With no current location loaded yet, the tap does nothing rather than navigating without
        // an id.
        val locationId = viewModel.currentLocation.value?.id ?: return
        // The utility type is passed as its enum name. The finished add-meter flow leaves the back
        // stack, so Back from Insight goes to where the flow was opened, not to a second add.
        findNavController().safeNavigate(
            NavigationDashboardDirections.actionGlobalInsightFragmentLocation(
            locationId = locationId.id,
            deviceType = utilityType.name
            ),
            NavOptions.Builder().setPopUpTo(R.id.addMeterNavGraph, true).build()
        )
    }
}
