/*
 * Builds the Navigation component directions for leaving the device list screen, either to the
 * intro screen or to one device's settings screen. Callers go through the companion factories,
 * which wrap the arguments in private data classes. The navigation controller then reads actionId
 * and the arguments Bundle, which is built fresh on each read.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.settings.devicelist

import android.os.Bundle
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.norriria.watts.R

/**
 * The private constructor leaves the companion factories as the only entry point.
 */
class HomegridSettingsDeviceListFragmentDirections private constructor() {
  private data class ActionHomegridSettingsDeviceListFragmentToHomeGridIntroFragment(
    private val locationId: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_homegrid_settings_device_list_fragment_to_home_grid_intro_fragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key string must match the argument name the destination declares, or the destination
        // will not find the value.
        result.putString("locationId", this.locationId)
        return result
      }
  }

  private data class ActionHomegridSettingsDeviceListFragmentToHomegridSettingsDeviceSettingsFragment(
    private val locationId: String,
    private val deviceId: String,
    private val locationName: String
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_homegrid_settings_device_list_fragment_to_homegrid_settings_device_settings_fragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // All three values are put as strings under separate keys, so reordering these calls
        // changes nothing.
        result.putString("locationId", this.locationId)
        result.putString("deviceId", this.deviceId)
        result.putString("locationName", this.locationName)
        return result
      }
  }

  public companion object {
    @CheckResult
    public fun actionHomegridSettingsDeviceListFragmentToHomeGridIntroFragment(locationId: String):
        NavDirections = ActionHomegridSettingsDeviceListFragmentToHomeGridIntroFragment(locationId)

    @CheckResult
    public fun actionHomegridSettingsDeviceListFragmentToHomegridSettingsDeviceSettingsFragment(
      locationId: String,
      deviceId: String,
      locationName: String,
    ): NavDirections =
        ActionHomegridSettingsDeviceListFragmentToHomegridSettingsDeviceSettingsFragment(locationId,
        deviceId, locationName)
  }
}
