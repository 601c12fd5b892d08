/*
 * Builds the navigation actions that leave the Wi-Fi settings screen for either the Ethernet
 * settings screen or the connecting screen. Callers use the companion factories, which return
 * private action classes typed only as NavDirections. The navigation controller then reads
 * actionId to pick the destination and arguments for its inputs. Both actions carry the same
 * location and device identifiers under the keys "locationId" and "deviceId".
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.settings

import android.os.Bundle
import androidx.annotation.CheckResult
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import com.norriria.watts.R

@StabilityInferred(parameters = 1)
class HomegridSettingsConnectionWifiFragmentDirections private constructor() {
  private data class ActionHomegridSettingsConnectionWifiFragmentToHomegridSettingsConnectionEthernetFragment(
    public val locationId: String,
    public val deviceId: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_homegridSettingsConnectionWifiFragment_to_homegridSettingsConnectionEthernetFragment

    /**
     * A new Bundle is built on each read, so changes to one returned bundle never reach later
     * reads. The keys are the ones the receiving screen reads back from its saved state.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("locationId", this.locationId)
        result.putString("deviceId", this.deviceId)
        return result
      }
  }

  private data class ActionHomegridSettingsConnectionWifiFragmentToHomegridSettingsConnectionConnectingFragment(
    public val locationId: String,
    public val deviceId: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_homegridSettingsConnectionWifiFragment_to_homegridSettingsConnectionConnectingFragment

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
    public fun actionHomegridSettingsConnectionWifiFragmentToHomegridSettingsConnectionEthernetFragment(locationId: String, deviceId: String): NavDirections =
        ActionHomegridSettingsConnectionWifiFragmentToHomegridSettingsConnectionEthernetFragment(locationId, deviceId)

    @CheckResult
    public fun actionHomegridSettingsConnectionWifiFragmentToHomegridSettingsConnectionConnectingFragment(locationId: String, deviceId: String): NavDirections =
        ActionHomegridSettingsConnectionWifiFragmentToHomegridSettingsConnectionConnectingFragment(locationId, deviceId)
  }
}
