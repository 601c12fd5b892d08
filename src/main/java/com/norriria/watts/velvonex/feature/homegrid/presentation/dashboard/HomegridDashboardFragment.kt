/*
 * Shows the homegrid dashboard as a Compose screen and turns its click callbacks into navigation
 * actions. The screen gets a fragment-scoped dashboard view model and an activity-scoped app bar
 * view model. In onCreate the fragment collects the view model's successful location values into a
 * field, and the pairing callback later reads that field to build its navigation arguments.
 * Transitions are set in onCreate, and one of them is swapped just before the pairing navigation.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard

import android.os.Bundle
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.google.android.material.transition.MaterialFadeThrough
import com.google.android.material.transition.MaterialSharedAxis
import com.norriria.watts.NavigationDashboardDirections
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.core.navigation.safeNavigate
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.feature.dashboard.bottomnavigation.VelvoNexBottomNavigationState
import com.norriria.watts.feature.user.domain.model.Location
import com.norriria.watts.velvonex.BaseVelvoNexFragment
import com.norriria.watts.velvonex.appbar.LocationTopAppBarViewModel
import com.norriria.watts.velvonex.feature.homegrid.presentation.menu.HomegridNavigationNavigateTo
import com.norriria.watts.velvonex.interactions.onlySuccess
import javax.inject.Inject
import kotlinx.coroutines.launch

class HomegridDashboardFragment : BaseVelvoNexFragment() {

    @Inject lateinit var viewModelFactory: ViewModelFactory<HomegridDashboardViewModel>

    /**
     * Scoped to the activity, so other fragments of the same activity that ask for this type get
     * the same instance.
     */
    val appBarViewModel: LocationTopAppBarViewModel by activityViewModels()
    /**
     * The lazy block reads the lateinit viewModelFactory, so viewModel must not be first read
     * before injection has set the factory; otherwise Kotlin throws
     * UninitializedPropertyAccessException.
     */
    private val viewModel: HomegridDashboardViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[HomegridDashboardViewModel::class.java]
    }

    @Inject lateinit var bottomNavigationState: VelvoNexBottomNavigationState

    /**
     * Stays null until the first successful location arrives. Only success values reach it, so a
     * failure leaves the last good value in place.
     */
    private var location: Location? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition = MaterialFadeThrough()
        reenterTransition = MaterialFadeThrough()
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, /* forward= */ true)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.Z,  /* forward= */ false)

        // Runs in lifecycleScope, so the collector is cancelled when this fragment is destroyed. It
        // keeps the current location while the fragment is started, for the pairing navigation.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.currentLocation.onlySuccess().collect { location = it }
            }
        }
    }

    private fun navigateToCollectSerialNo() {
        // Replaces the fade-through set in onCreate, so coming back from pairing slides on the Y
        // axis instead.
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.Y,  /* forward= */ false)
        // When no location has arrived yet, the tap does nothing.
        location?.let {
            findNavController().safeNavigate(
                HomegridDashboardFragmentDirections.actionHomegridDashboardFragmentToHomegridPairingStart(
                    HomegridNavigationNavigateTo.PairingStart(locationId = it.id.id)
                )
            )
        }
    }

    private fun navigateToCrateLocation() {
        findNavController().safeNavigate(
            NavigationDashboardDirections.woActionGlobalAddLocation()
        )
    }

    /**
     * deviceType is passed as the enum constant's name, so the receiving screen gets a string
     * rather than the UtilityType itself.
     */
    private fun navigateToInsightDevice(locationId: String, type: UtilityType) {
        findNavController().safeNavigate(
            NavigationDashboardDirections.actionGlobalInsightFragmentLocation(
                locationId = locationId,
                deviceType = type.name
            )
        )
    }

    private fun navigateToNotificationCenter() {
        findNavController().safeNavigate(
            NavigationDashboardDirections.actionGlobalNotificationCenter()
        )
    }

    @Composable
    override fun ScreenContent(paddingValues: PaddingValues) {
        // The device callback hands over a location id wrapper, and only its inner id string is
        // passed on.
        HomegridDashboardScreen(
            viewModel = viewModel,
            appBarViewModel = appBarViewModel,
            onPairHomegridClick = ::navigateToCollectSerialNo,
            onNavigateToDevice = { locationId, type -> navigateToInsightDevice(locationId.id, type) },
            onCreateLocation = ::navigateToCrateLocation,
            onOpenNotificationCenter = ::navigateToNotificationCenter,
        )
    }
}
