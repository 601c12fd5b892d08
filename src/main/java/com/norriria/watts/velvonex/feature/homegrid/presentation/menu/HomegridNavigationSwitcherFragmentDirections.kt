/*
 * Builds the three navigation actions that the switcher can take. The outer class has a private
 * constructor, so callers use only the companion factories, which return each action as a plain
 * NavDirections. The navigation controller then reads each action's fixed actionId and its
 * arguments Bundle.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.menu

import android.os.Bundle
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections

class HomegridNavigationSwitcherFragmentDirections private constructor() {
  data class ActionHomegridNavigationSwitcherFragmentToDraleRoIntroPairingFragment(
    val locationId: String
  ) : NavDirections {
    // Navigation action resource id
    override val actionId: Int = 2131361917

    /**
     * Builds a new Bundle on each read. Each key must match the argument name that the destination
     * expects.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("locationId", this.locationId)
        return result
      }
  }

  data class ActionHomegridNavigationSwitcherFragmentToHomegridSettingsDeviceListFragment(
    val locationId: String
  ) : NavDirections {
    // Navigation action resource id
    override val actionId: Int = 2131361918

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("locationId", this.locationId)
        return result
      }
  }

  /**
   * Data class equality means two actions with the same three strings compare as equal.
   */
  data class ActionHomegridNavigationSwitcherFragmentToHomegridSettingsDeviceSettingsFragment(
    val locationId: String,
    val deviceId: String,
    val locationName: String
  ) : NavDirections {
    // Navigation action resource id
    override val actionId: Int = 2131361919

    /**
     * Holds three String keys, which the fragment fills from the HomegridSettings target's
     * locationId, deviceId and locationName.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("locationId", this.locationId)
        result.putString("deviceId", this.deviceId)
        result.putString("locationName", this.locationName)
        return result
      }
  }

  companion object {
    /**
     * CheckResult lets lint flag a call whose result is dropped, since creating the directions
     * does not navigate anywhere by itself.
     */
    @CheckResult
    fun actionHomegridNavigationSwitcherFragmentToDraleRoIntroPairingFragment(locationId: String): NavDirections =
        ActionHomegridNavigationSwitcherFragmentToDraleRoIntroPairingFragment(locationId)

    @CheckResult
    fun actionHomegridNavigationSwitcherFragmentToHomegridSettingsDeviceListFragment(locationId: String): NavDirections =
        ActionHomegridNavigationSwitcherFragmentToHomegridSettingsDeviceListFragment(locationId)

    @CheckResult
    fun actionHomegridNavigationSwitcherFragmentToHomegridSettingsDeviceSettingsFragment(
      locationId: String,
      deviceId: String,
      locationName: String
    ): NavDirections =
        ActionHomegridNavigationSwitcherFragmentToHomegridSettingsDeviceSettingsFragment(locationId, deviceId, locationName)
  }
}
