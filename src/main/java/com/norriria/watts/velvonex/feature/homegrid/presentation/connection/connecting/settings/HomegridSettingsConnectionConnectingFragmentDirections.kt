/*
 * Builds the navigation action that leads from the connecting step to the Wi-Fi step. The private
 * constructor and private data class mean callers can only get this action from the companion
 * factory. The arguments bundle is rebuilt on each read, using the keys that the Args class reads
 * on the other side.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.connection.connecting.settings

import android.os.Bundle
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.norriria.watts.R

class HomegridSettingsConnectionConnectingFragmentDirections private
    constructor() {
  private data class ActionHomegridSettingsConnectionConnectingFragmentToHomegridSettingsConnectionWifiFragment(
    private val locationId: String,
    private val deviceId: String
  ) : NavDirections {
    /**
     * Resolved from the generated R ids, so it changes if the navigation graph renames the action.
     */
    override val actionId: Int = R.id.action_homegridSettingsConnectionConnectingFragment_to_homegridSettingsConnectionWifiFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("locationId", this.locationId)
        result.putString("deviceId", this.deviceId)
        return result
      }
  }

  companion object {
    /**
     * The result does nothing until it is passed to a navigate call, which is what CheckResult
     * flags.
     */
    @CheckResult
    fun actionHomegridSettingsConnectionConnectingFragmentToHomegridSettingsConnectionWifiFragment(locationId: String, deviceId: String): NavDirections =
        ActionHomegridSettingsConnectionConnectingFragmentToHomegridSettingsConnectionWifiFragment(locationId,
        deviceId)
  }
}
