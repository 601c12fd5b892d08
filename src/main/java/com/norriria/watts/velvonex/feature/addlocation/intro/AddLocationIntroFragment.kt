/*
 * Hosts the add-location intro screen in a fragment: ScreenContent hands the Compose screen a view
 * model shared across the add-location navigation graph, plus three callbacks that turn user
 * actions into navigation. Back goes up the back stack, close delegates to closeAddLocation, and
 * the setup button moves to the address step through the generated directions. onCreate sets the
 * shared-axis transitions used as this screen enters, leaves and comes back.
 */
package com.norriria.watts.velvonex.feature.addlocation.intro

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

class AddLocationIntroFragment : BaseVelvoNexFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<AddLocationViewModel>

    /**
     * The factory lambda runs only on the first read of value, so viewModelFactory must already be
     * injected when ScreenContent runs. The instance is tied to the nav_add_location_graph back
     * stack entry, so other destinations in that graph get the same view model.
     */
    private val viewModelLazy: Lazy<AddLocationViewModel> =
        navGraphViewModels(R.id.nav_add_location_graph) { viewModelFactory }

    @Composable
    override fun ScreenContent(paddingValues: PaddingValues) {
        AddLocationIntroScreen(
            viewModel = viewModelLazy.value,
            onBack = ::onBack,
            onClose = ::onClose,
            onSetupLocation = ::onSetupLocation,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The true flags play forward motion and the false flags play the same axis in reverse
        // when this screen is popped back to or popped off.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.Y, true)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.Y, false)
    }

    private fun onBack() {
        findNavController().navigateUp()
    }

    private fun onClose() {
        closeAddLocation()
    }

    private fun onSetupLocation() {
        findNavController().safeNavigate(
            AddLocationIntroFragmentDirections
                .actionAddLocationIntroFragmentToAddLocationAddressFragment()
        )
    }
}
