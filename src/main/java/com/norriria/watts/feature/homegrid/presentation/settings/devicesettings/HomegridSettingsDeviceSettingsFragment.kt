/*
 * Shows a Compose settings screen for one device inside a fragment, handing it the injected
 * logger, view-model factories and navigation and snackbar callbacks. The screen's own view model
 * is created here and scoped to the fragment, while the inverter, system and wifi factories are
 * passed on so the screen can build those view models itself. The device id comes from the
 * navigation arguments, and the location id and name are read only when the screen reopens itself.
 */
package com.norriria.watts.feature.homegrid.presentation.settings.devicesettings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.snackbar.Snackbar
import com.norriria.watts.common.logger.Logger
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.core.navigation.safeNavigate
import com.norriria.watts.feature.homegrid.presentation.settings.invertersetup.HomegridSettingsInverterSettingsViewModel
import com.norriria.watts.feature.homegrid.presentation.settings.systemsettings.HomegridSettingsSystemSettingsViewModel
import com.norriria.watts.feature.homegrid.presentation.settings.wifi.HomegridSettingsWifiSetupViewModel
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class HomegridSettingsDeviceSettingsFragment : DaggerFragment() {

    /**
     * Read lazily from the fragment's arguments, so reading it throws if the fragment was opened
     * without arguments.
     */
    val args: HomegridSettingsDeviceSettingsFragmentArgs by navArgs()

    /**
     * DaggerFragment injects these fields in onAttach, so they are set before onCreateView reads
     * them.
     */
    @Inject
    lateinit var logger: Logger

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<HomegridSettingsDeviceSettingsViewModel>

    @Inject
    lateinit var inverterSettingsViewModelFactory: ViewModelFactory<HomegridSettingsInverterSettingsViewModel>

    @Inject
    lateinit var systemSettingsViewModelFactory: ViewModelFactory<HomegridSettingsSystemSettingsViewModel>

    @Inject
    lateinit var wifiSetupSettingsViewModelFactory: ViewModelFactory<HomegridSettingsWifiSetupViewModel>

    /**
     * Created on first access inside setContent and kept for the fragment's lifetime, so the same
     * instance survives configuration changes.
     */
    private val viewModel: HomegridSettingsDeviceSettingsViewModel by viewModels { viewModelFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Disposes the composition with the fragment's view lifecycle rather than on window
        // detach, so it is rebuilt with each new view.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            HomegridSettingsDeviceSettingsScreen(
                logger = logger,
                viewModelFactory = viewModelFactory,
                inverterSettingsViewModelFactory = inverterSettingsViewModelFactory,
                systemSettingsViewModelFactory = systemSettingsViewModelFactory,
                wifiSetupSettingsViewModelFactory = wifiSetupSettingsViewModelFactory,
                viewModel = viewModel,
                deviceId = args.deviceId,
                navigateBack = ::navigateBack,
                navigateToSelf = ::navigateToSelf,
                navigateToSupport = ::navigateToSupport,
                showSnackbar = ::showSnackbar
            )
        }
    }

    private fun navigateBack() {
        // Returns false if nothing can be popped, and that result is ignored here.
        findNavController().popBackStack()
    }

    // Reopens this screen for the same location and device
    private fun navigateToSelf() {
        findNavController().safeNavigate(
            HomegridSettingsDeviceSettingsFragmentDirections.actionHomegridSettingsDeviceSettingsFragmentSelf(
                args.locationId,
                args.deviceId,
                args.locationName
            )
        )
    }

    private fun navigateToSupport() {
        findNavController().safeNavigate(
            HomegridSettingsDeviceSettingsFragmentDirections.actionHomegridSettingsDeviceSettingsFragmentToZenDeskTicketListFragment2()
        )
    }

    private fun showSnackbar(message: String) {
        // requireView throws if the fragment has no view, so this only works while the screen's
        // view exists.
        Snackbar.make(requireView(), message, Snackbar.LENGTH_SHORT).show()
    }
}
