/*
 * Builds the two navigation actions out of the switcher fragment. Each action pairs an action id
 * from R with a bundle that holds only locationId under the key "locationId". The action classes
 * are private, so callers get them only as NavDirections from the companion factories. The private
 * constructor keeps the outer class from being instantiated.
 */
package com.norriria.watts.feature.homegrid.presentation.menu

import android.os.Bundle
import androidx.navigation.NavDirections
import com.norriria.watts.R

class HomegridNavigationSwitcherFragmentDirections private constructor() {
    /**
     * As a data class, two actions with the same locationId compare equal.
     */
    private data class ActionHomegridNavigationSwitcherFragmentToHomegridDashboardFragment(
        val locationId: String,
    ) : NavDirections {
        override val actionId: Int = R.id.action_homegridNavigationSwitcherFragment_to_homegridDashboardFragment

        /**
         * The bundle is rebuilt on each read of arguments, so every access returns a new Bundle.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("locationId", this.locationId)
                return result
            }
    }

    private data class ActionHomegridNavigationSwitcherFragmentToHomegridSettingsDeviceListFragment(
        val locationId: String,
    ) : NavDirections {
        override val actionId: Int =
                R.id.action_homegridNavigationSwitcherFragment_to_homegridSettingsDeviceListFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("locationId", this.locationId)
                return result
            }
    }

    companion object {
        fun actionHomegridNavigationSwitcherFragmentToHomegridDashboardFragment(locationId: String): NavDirections =
                ActionHomegridNavigationSwitcherFragmentToHomegridDashboardFragment(locationId)

        fun actionHomegridNavigationSwitcherFragmentToHomegridSettingsDeviceListFragment(locationId: String): NavDirections = ActionHomegridNavigationSwitcherFragmentToHomegridSettingsDeviceListFragment(locationId)
    }
}
