/*
 * Shows the address step of the add-location flow as a Compose screen and shares one
 * AddLocationViewModel with the rest of nav_add_location_graph. The screen's callbacks map to
 * navigation: back goes up one step, close leaves the whole flow, and create moves on to the
 * details step.
 */
package com.norriria.watts.velvonex.feature.addlocation.address

import android.os.Bundle
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.google.android.material.transition.MaterialSharedAxis
import com.norriria.watts.R
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.core.navigation.safeNavigate
import com.norriria.watts.velvonex.BaseVelvoNexFragment
import com.norriria.watts.velvonex.feature.addlocation.AddLocationViewModel
import com.norriria.watts.velvonex.feature.addlocation.closeAddLocation
import javax.inject.Inject

class AddLocationAddressFragment : BaseVelvoNexFragment() {

    @Inject
    lateinit var addLocationViewModel: ViewModelFactory<AddLocationViewModel>

    /**
     * The view model is scoped to the graph's back stack entry, so later steps read the same
     * inputs. Injection must fill addLocationViewModel before viewModel is first read.
     */
    private val viewModel: AddLocationViewModel by navGraphViewModels(
        R.id.nav_add_location_graph,
        factoryProducer = { addLocationViewModel }
    )

    @Composable
    override fun ScreenContent(paddingValues: PaddingValues) {
        AddLocationAddressScreen(
            viewModel = viewModel,
            onCreateLocationClick = ::onNavigateToDetails,
            onBackClick = ::onBack,
            onCloseClick = ::onClose
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Moving forward uses X-axis transitions with forward = true for enter and exit, and
        // returning uses false for reenter and return.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }

    private fun onBack() {
        findNavController().navigateUp()
    }

    /**
     * Unlike onBack, this removes every destination of the flow, not just this one.
     */
    private fun onClose() {
        closeAddLocation()
    }

    private fun onNavigateToDetails() {
        findNavController().safeNavigate(
            AddLocationAddressFragmentDirections.actionAddLocationAddressFragmentToAddLocationDetailsFragment()
        )
    }
}
