/*
 * Describes the two navigation moves out of the device list screen, each pairing a fixed action id
 * with string arguments. The companion functions build the nested data classes but return them
 * typed as NavDirections, so callers can hand them straight to a NavController. Each arguments
 * read packs the constructor values into a Bundle under literal keys.
 */
package com.norriria.watts.feature.homegrid.presentation.settings.devicelist

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import com.norriria.watts.R

@StabilityInferred(parameters = 0)
class HomegridSettingsDeviceListFragmentDirections {
  /**
   * Being a data class, two instances with the same locationId compare equal.
   */
  public data class ActionHomegridSettingsDeviceListFragmentToHomeGridIntroFragment(
    public val locationId: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_homegridSettingsDeviceListFragment_to_homeGridIntroFragment

    @Suppress("UNCHECKED_CAST")
    public override val arguments: Bundle
      get() {
        // A fresh Bundle is built on every read, so edits to one returned Bundle never reach a
        // later navigation.
        val result = Bundle()
        result.putString("locationId", this.locationId)
        return result
      }
  }

  public data class ActionHomegridSettingsDeviceListFragmentToHomegridSettingsDeviceSettingsFragment(
    public val locationId: String,
    public val deviceId: String,
    public val locationName: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_homegridSettingsDeviceListFragment_to_homegridSettingsDeviceSettingsFragment

    @Suppress("UNCHECKED_CAST")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // These literal keys must match the argument names declared for the destination, or the
        // receiving side won't find the values.
        result.putString("locationId", this.locationId)
        result.putString("deviceId", this.deviceId)
        result.putString("locationName", this.locationName)
        return result
      }
  }

  public companion object {
    public fun actionHomegridSettingsDeviceListFragmentToHomeGridIntroFragment(locationId: String):
        NavDirections = ActionHomegridSettingsDeviceListFragmentToHomeGridIntroFragment(locationId)

    /**
     * All three parameters are Strings in the order locationId, deviceId, locationName, so swapped
     * arguments still compile.
     */
    public
        fun actionHomegridSettingsDeviceListFragmentToHomegridSettingsDeviceSettingsFragment(
      locationId: String,
      deviceId: String,
      locationName: String,
    ): NavDirections =
        ActionHomegridSettingsDeviceListFragmentToHomegridSettingsDeviceSettingsFragment(locationId,
            deviceId, locationName)
  }
}
