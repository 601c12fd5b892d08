package com.norriria.watts.velvonex.feature.meters

import androidx.navigation.fragment.findNavController
import com.norriria.watts.core.navigation.safeNavigate

// actionKind 0 opens manual meter reading entry, any other value opens automatic device editing.
class MetersIdNavigationFunction(
    val fragment: MetersFragment,
    val actionKind: Int
) : (String) -> Unit {

    override fun invoke(id: String) {
        // Only exactly 0 takes the manual path. The same id string is sent as welmeRenId there
        // and as deviceId for every other kind.
        when (actionKind) {
            0 -> {
                fragment.findNavController()
                    .safeNavigate(MetersFragmentDirections.actionMetersFragmentToAddWelmeRenReadingFragment(id))
            }
            else -> {
                fragment.findNavController()
                    .safeNavigate(MetersFragmentDirections.actionMetersFragmentToEditAutomaticDeviceFragment(id))
            }
        }
    }
}
