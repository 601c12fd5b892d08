/*
 * Routes the user onward as soon as the fragment is created. The navigateTo argument is read in
 * onCreate and mapped to one of three navigation actions, each carrying the location and, for
 * device settings, the device details. The fragment's own content is only an empty scaffolded
 * screen, so it works as a pass-through step rather than a visible page.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.menu

import android.os.Bundle
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.norriria.watts.core.navigation.safeNavigate
import com.norriria.watts.velvonex.BaseVelvoNexFragment

class HomegridNavigationSwitcherFragment : BaseVelvoNexFragment() {

    /**
     * Built lazily from the fragment's arguments bundle through
     * HomegridNavigationSwitcherFragmentArgs.fromBundle, which throws if navigateTo is absent or
     * null.
     */
    val args by navArgs<HomegridNavigationSwitcherFragmentArgs>()

    @Composable
    override fun ScreenContent(paddingValues: PaddingValues) {
        HomegridNavigationSwitcherScreen()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Each branch forwards only the ids its destination needs. The HomegridSettings branch
        // uses the smart-cast navigateTo to reach deviceId and locationName.
        when (val navigateTo = args.navigateTo) {
            is HomegridNavigationNavigateTo.HomegridList -> {
                findNavController().safeNavigate(
                    HomegridNavigationSwitcherFragmentDirections.actionHomegridNavigationSwitcherFragmentToHomegridSettingsDeviceListFragment(
                        args.navigateTo.locationId
                    )
                )
            }
            is HomegridNavigationNavigateTo.PairingStart -> {
                findNavController().safeNavigate(
                    HomegridNavigationSwitcherFragmentDirections.actionHomegridNavigationSwitcherFragmentToDraleRoIntroPairingFragment(
                        args.navigateTo.locationId
                    )
                )
            }
            is HomegridNavigationNavigateTo.HomegridSettings -> {
                findNavController().safeNavigate(
                    HomegridNavigationSwitcherFragmentDirections.actionHomegridNavigationSwitcherFragmentToHomegridSettingsDeviceSettingsFragment(
                        locationId = navigateTo.locationId,
                        deviceId = navigateTo.deviceId,
                        locationName = navigateTo.locationName
                    )
                )
            }
        }
    }
}
