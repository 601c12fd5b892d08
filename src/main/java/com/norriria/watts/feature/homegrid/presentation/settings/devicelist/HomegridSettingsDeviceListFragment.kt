/*
 * Wraps a Compose device-list screen in a fragment and turns the screen's three callbacks into
 * navigation. The view model is built lazily through the injected factory. The ComposeView drops
 * its composition when the view-tree lifecycle is destroyed. Back pops the stack. A device click
 * forwards its location id, device id and name to device settings. The new-homegrid action passes
 * this fragment's location argument to onboarding.
 */
package com.norriria.watts.feature.homegrid.presentation.settings.devicelist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.core.navigation.safeNavigate
import com.norriria.watts.feature.homegrid.presentation.dashboard.HomegridDashboardFragmentArgs
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class HomegridSettingsDeviceListFragment : DaggerFragment() {

    /**
     * Dagger fills this during attach, before any view is created; the lazy viewModel delegate
     * reads it only on first access, which happens inside the composition.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory<HomegridSettingsDeviceListViewModel>
    private val viewModel by viewModels<HomegridSettingsDeviceListViewModel> { viewModelFactory }
    /**
     * navArgs resolves lazily, so the fragment's arguments are parsed only when onboarding is
     * first requested.
     */
    val args: HomegridDashboardFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // This ties the composition to the view lifecycle rather than the fragment, so a
            // fragment kept on the back stack disposes its UI and rebuilds it in the next
            // onCreateView.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                HomegridSettingsDeviceListScreen(
                    viewModel = viewModel,
                    onBackClick = { navigateBack() },
                    onDeviceClick = { locationId, deviceId, deviceName ->
                        navigateToHomegridDeviceSettings(locationId, deviceId, deviceName)
                    },
                    onConfigureNewHomegridClick = { navigateToHomegridOnboarding() }
                )
            }
        }
    }

    private fun navigateBack() {
        findNavController().popBackStack()
    }

    private fun navigateToHomegridDeviceSettings(locationId: String, deviceId: String, deviceName: String) {
        findNavController().safeNavigate(
            HomegridSettingsDeviceListFragmentDirections.actionHomegridSettingsDeviceListFragmentToHomegridSettingsDeviceSettingsFragment(
                locationId,
                deviceId,
                deviceName
            )
        )
    }

    /**
     * The location id comes from the navigation arguments, while device clicks supply their own
     * ids from the screen.
     */
    private fun navigateToHomegridOnboarding() {
        findNavController().safeNavigate(
            HomegridSettingsDeviceListFragmentDirections.actionHomegridSettingsDeviceListFragmentToHomeGridIntroFragment(
                args.locationId
            )
        )
    }
}
