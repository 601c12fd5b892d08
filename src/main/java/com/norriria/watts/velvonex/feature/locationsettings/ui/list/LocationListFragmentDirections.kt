/*
 * Builds navigation directions out of the location list. The add-location action carries no
 * arguments and is a plain action id. The settings action is a private data class that packs the
 * location id into its arguments.
 */
package com.norriria.watts.velvonex.feature.locationsettings.ui.list

import android.os.Bundle
import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norriria.watts.R

class LocationListFragmentDirections private constructor() {
  private data class ActionLocationListFragmentToLocationSettingsFragment(
    val locationId: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_locationListFragment_to_locationSettingsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // A new Bundle is built on each read and stores the id under the key locationId, the name
        // the destination reads it by.
        result.putString("locationId", this.locationId)
        return result
      }
  }

  companion object {
    /**
     * CheckResult flags calls that drop the returned directions, because building them does not
     * navigate by itself.
     */
    @CheckResult
    fun actionLocationListFragmentToAddLocationNavGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.action_locationListFragment_to_addLocationNavGraph)

    @CheckResult
    fun actionLocationListFragmentToLocationSettingsFragment(locationId: String): NavDirections =
        ActionLocationListFragmentToLocationSettingsFragment(locationId)
  }
}
