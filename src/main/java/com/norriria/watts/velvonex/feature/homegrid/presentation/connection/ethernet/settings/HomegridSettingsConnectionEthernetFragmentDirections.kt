/*
 * Builds the navigation directions that lead from the Ethernet connection settings screen to
 * either the Wi-Fi settings screen or the connecting screen. Each companion function wraps the
 * location and device ids in a private data class. That class's actionId picks the navigation
 * action, and its arguments getter packs both ids into a Bundle. Callers only see the
 * NavDirections interface, so the concrete types stay hidden.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.connection.ethernet.settings

import android.os.Bundle
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.norriria.watts.R

/**
 * The private constructor blocks instances, so only the companion functions are reachable.
 */
public class HomegridSettingsConnectionEthernetFragmentDirections private constructor() {
  private data class ActionHomegridSettingsConnectionEthernetFragmentToHomegridSettingsConnectionWifiFragment(
    public val locationId: String,
    public val deviceId: String,
  ) : NavDirections {
    /**
     * This resource id must name an action declared on the Ethernet settings destination, or
     * navigating with these directions fails.
     */
    public override val actionId: Int =
        R.id.action_HomegridSettingsConnectionEthernetFragment_to_HomegridSettingsConnectionWifiFragment

    public override val arguments: Bundle
      get() {
        // A new Bundle is built on each read of arguments, so callers never share one instance.
        val result = Bundle()
        // These key strings must match the argument names the destination reads.
        result.putString("locationId", this.locationId)
        result.putString("deviceId", this.deviceId)
        return result
      }
  }

  private data class ActionHomegridSettingsConnectionEthernetFragmentToHomegridSettingsConnectionConnectingFragment(
    public val locationId: String,
    public val deviceId: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_HomegridSettingsConnectionEthernetFragment_to_HomegridSettingsConnectionConnectingFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("locationId", this.locationId)
        result.putString("deviceId", this.deviceId)
        return result
      }
  }

  public companion object {
    @CheckResult
    public fun actionHomegridSettingsConnectionEthernetFragmentToHomegridSettingsConnectionWifiFragment(
      locationId: String,
      deviceId: String,
    ): NavDirections =
        ActionHomegridSettingsConnectionEthernetFragmentToHomegridSettingsConnectionWifiFragment(locationId,
        deviceId)

    @CheckResult
    public fun actionHomegridSettingsConnectionEthernetFragmentToHomegridSettingsConnectionConnectingFragment(
      locationId: String,
      deviceId: String,
    ): NavDirections =
        ActionHomegridSettingsConnectionEthernetFragmentToHomegridSettingsConnectionConnectingFragment(locationId,
        deviceId)
  }
}
