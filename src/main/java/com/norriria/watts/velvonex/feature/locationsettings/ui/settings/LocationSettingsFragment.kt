/*
 * Hosts the location settings Compose screen in a fragment and turns each setting the user picks
 * into a navigation action. ScreenContent hands LocationSettingsScreen the view model plus back,
 * close and setting callbacks. A tapped setting comes back as a LocationSettingNavigation value,
 * which navigateToSetting maps to a destination, passing the view model's location id to most of
 * them. onCreate sets horizontal shared-axis transitions for entering and leaving this screen.
 */
package com.norriria.watts.velvonex.feature.locationsettings.ui.settings

import android.os.Bundle

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.google.android.material.transition.MaterialSharedAxis
import com.norriria.watts.R
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.core.navigation.safeNavigate
import com.norriria.watts.velvonex.BaseVelvoNexFragment
import com.norriria.watts.velvonex.feature.homegrid.presentation.menu.HomegridNavigationNavigateTo
import com.norriria.watts.velvonex.feature.valtanex.ui.settings.ValtaNexCardSettingsFragmentArgs
import com.norriria.watts.velvonex.navigation.popBackStackToLastTopLevelScreen

import javax.inject.Inject

class LocationSettingsFragment :
    BaseVelvoNexFragment() {

    /**
     * This must be injected before viewModel is first read, because the lazy viewModels delegate
     * calls this factory on first access. Until injection happens, the lateinit property throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory<LocationSettingsViewModel>
    private val viewModel: LocationSettingsViewModel by viewModels { viewModelFactory }

    /**
     * Steps up one level in the navigation graph. The close callback differs: it is handed
     * popBackStackToLastTopLevelScreen.
     */
    private fun navigateBack() {
        findNavController().navigateUp()
    }

    @Composable
    override fun ScreenContent(paddingValues: PaddingValues) {
        LocationSettingsScreen(
            onBackClick = ::navigateBack,
            onCloseClick = this::popBackStackToLastTopLevelScreen,
            onSettingClick = ::navigateToSetting,
            viewModel = viewModel
        )
    }

    private fun navigateToSetting(navigation: LocationSettingNavigation) {
        // The id is read once, before the branch is chosen, so every branch that needs it gets the
        // same value. Reading it also creates the view model if it does not exist yet.
        val locationId = viewModel.locationId
        val navController = findNavController()
        when (navigation) {
            LocationSettingNavigation.Name -> navController.safeNavigate(
                LocationSettingsFragmentDirections.actionLocationSettingsFragmentToLocationSettingNameFragment(locationId)
            )
            LocationSettingNavigation.Type -> navController.safeNavigate(
                LocationSettingsFragmentDirections.actionLocationSettingsFragmentToLocationSettingTypeFragment(locationId)
            )
            LocationSettingNavigation.Meters -> navController.safeNavigate(
                LocationSettingsFragmentDirections.actionLocationSettingsFragmentToMetersFragment(locationId)
            )
            // Price plans open no screen from here.
            LocationSettingNavigation.PricePlans -> Unit
            is LocationSettingNavigation.Homegrid -> {
                val navArgs = navigation.navArgs
                // With no navArgs, this opens the pairing intro for the view model's location.
                // Otherwise it opens device settings, taking the location id, device id and
                // location name from navArgs rather than from the view model.
                if (navArgs == null) {
                    navController.safeNavigate(
                        LocationSettingsFragmentDirections.actionLocationSettingsFragmentToDraleRoIntroPairingFragment(
                            HomegridNavigationNavigateTo.PairingStart(locationId)
                        )
                    )
                } else {
                    navController.safeNavigate(
                        LocationSettingsFragmentDirections.actionLocationSettingsFragmentToHomegridSettingsDeviceSettingsFragment(
                            HomegridNavigationNavigateTo.HomegridSettings(navArgs.locationId, navArgs.deviceId, navArgs.locationName)
                        )
                    )
                }
            }
            // Navigates by a global action id with a bundle built from
            // ValtaNexCardSettingsFragmentArgs, instead of a generated direction from this
            // fragment.
            LocationSettingNavigation.ValtaNexSettings -> navController.safeNavigate(
                R.id.action_global_valtaNexCardSettingsFragment,
                ValtaNexCardSettingsFragmentArgs(locationId).toBundle()
            )
            // The only branch that navigates without passing any location id.
            LocationSettingNavigation.ValtaNexOnboarding -> navController.safeNavigate(R.id.action_global_addValtaNex)
            LocationSettingNavigation.PrimaryHeating -> navController.safeNavigate(
                LocationSettingsFragmentDirections.actionLocationSettingsFragmentToLocationSettingPrimaryHeatingFragment(locationId)
            )
            LocationSettingNavigation.ObbeLia -> navController.safeNavigate(
                LocationSettingsFragmentDirections.actionLocationSettingsFragmentToLocationSettingObbeLiaFragment(locationId)
            )
            LocationSettingNavigation.Area -> navController.safeNavigate(
                LocationSettingsFragmentDirections.actionLocationSettingsFragmentToLocationSettingAreaFragment(locationId)
            )
            LocationSettingNavigation.ResidentCount -> navController.safeNavigate(
                LocationSettingsFragmentDirections.actionLocationSettingsFragmentToLocationSettingResidentCountFragment(locationId)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Enter and exit use forward axis motion, while reenter and return use backward motion, so
        // pushing and popping this screen slide in opposite directions.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }
}
