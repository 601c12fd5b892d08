/*
 * Acts as a routing stop. On creation it reads the navigateTo and locationId arguments and
 * immediately navigates on to either the dashboard or the settings device list, passing along the
 * same locationId. The view it supplies is only a Compose host for
 * HomegridNavigationSwitcherScreen, shown while that navigation takes place.
 */
package com.norriria.watts.feature.homegrid.presentation.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.norriria.watts.core.navigation.safeNavigate
import dagger.android.support.DaggerFragment

class HomegridNavigationSwitcherFragment : DaggerFragment() {
    val args: HomegridNavigationSwitcherFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Navigation runs in onCreate, before any view exists. The when covers each enum constant,
        // so adding a constant to HomeGridNavigationNavigateTo needs a matching branch here.
        when (args.navigateTo) {
            HomeGridNavigationNavigateTo.DASHBOARD ->
                findNavController().safeNavigate(
                    HomegridNavigationSwitcherFragmentDirections.actionHomegridNavigationSwitcherFragmentToHomegridDashboardFragment(
                        locationId = args.locationId
                    )
                )
            HomeGridNavigationNavigateTo.HOMEGRID_SETTINGS ->
                findNavController().safeNavigate(
                    HomegridNavigationSwitcherFragmentDirections.actionHomegridNavigationSwitcherFragmentToHomegridSettingsDeviceListFragment(
                        locationId = args.locationId
                    )
                )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View= ComposeView(requireContext()).apply {
        // Disposes the composition when the fragment's view lifecycle is destroyed, rather than
        // when the ComposeView is detached from its window.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            HomegridNavigationSwitcherScreen()
        }
    }
}
