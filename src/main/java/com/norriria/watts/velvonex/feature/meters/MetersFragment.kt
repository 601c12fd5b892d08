package com.norriria.watts.velvonex.feature.meters

import android.os.Bundle
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.transition.MaterialSharedAxis
import com.norriria.watts.NavigationDashboardDirections
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.core.navigation.safeNavigate
import com.norriria.watts.velvonex.BaseVelvoNexFragment
import com.norriria.watts.velvonex.navigation.popBackStackToLastTopLevelScreen
import javax.inject.Inject

class MetersFragment : BaseVelvoNexFragment() {

    @Inject lateinit var viewModelFactory: ViewModelFactory<MetersViewModel>
    /**
     * Created lazily through the injected factory, so viewModelFactory must be set before first
     * access.
     */
    private val viewModel: MetersViewModel by viewModels { viewModelFactory }

    @Composable
    override fun ScreenContent(paddingValues: PaddingValues) {
        // Arguments are positional, so their order must match MetersScreen's parameter order.
        MetersScreen(
            viewModel,
            ::navigateToAddMeter,
            ::navigateToInputMeterReading,
            this::popBackStackToLastTopLevelScreen,
            ::navigateToSubmeterSettings,
            viewModel::onOpenInputMenu,
            Modifier.padding(paddingValues)
        )
    }

    private fun navigateToAddMeter() {
        val action = NavigationDashboardDirections.actionGlobalAddMeterNavigationGraph()
        findNavController().safeNavigate(action)
    }

    private fun navigateToInputMeterReading(meterType: MeterType, meterId: String?) {
        val locationId = viewModel.metersState.value.locationInfo?.id
        // With no meter id or no known location, the tap is ignored and nothing navigates.
        if (meterId == null || locationId == null) return
        val directions = when (meterType) {
            // Heating and gas meters share the same reading flow.
            MeterType.Heating, MeterType.Gas -> {
                NavigationDashboardDirections.actionGlobalInputGasMeterReadingNavGraph(locationId, meterId)
            }
            MeterType.Electricity -> {
                NavigationDashboardDirections.actionGlobalInputElectricityMeterReadingNavGraph(locationId, meterId)
            }
            MeterType.Water -> {
                NavigationDashboardDirections.actionGlobalInputWaterMeterReadingNavGraph(locationId, meterId)
            }
            // Unknown meters have no reading screen, so the method returns without navigating.
            MeterType.Unknown -> return
        }

        findNavController().safeNavigate(directions)
    }

    private fun navigateToSubmeterSettings(meterId: String?) {
        // A null meter id means there is nothing to open.
        if (meterId == null) return
        val directions =
            SubmeterNavigationDirections.actionToAddSubmeterNavigationGraph(meterId)
        findNavController().safeNavigate(directions)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Forward transitions slide one way along the X axis; reenter and return slide the
        // opposite way.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }
}
