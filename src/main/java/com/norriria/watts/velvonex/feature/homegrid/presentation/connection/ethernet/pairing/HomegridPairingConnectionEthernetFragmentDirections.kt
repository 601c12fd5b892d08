/*
 * Builds the navigation action from the Ethernet step to the connecting step. The class
 * constructor is private and the action type is private, so the companion factory is the only way
 * to create one. The returned NavDirections supplies the action id and a Bundle with the same two
 * keys that the Args class reads.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.connection.ethernet.pairing

import android.os.Bundle
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.norriria.watts.R

class HomegridPairingConnectionEthernetFragmentDirections private constructor() {
  private data class ActionHomegridPairingConnectionEthernetFragmentToHomegridPairingConnectionConnectingFragment(
    val locationId: String,
    val serialNo: String
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_homegridPairingConnectionEthernetFragment_to_homegridPairingConnectionConnectingFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("locationId", this.locationId)
        result.putString("serialNo", this.serialNo)
        return result
      }
  }

  companion object {
    /**
     * CheckResult flags a call whose returned directions are discarded without being used.
     */
    @CheckResult
    fun actionHomegridPairingConnectionEthernetFragmentToHomegridPairingConnectionConnectingFragment(locationId: String, serialNo: String): NavDirections = ActionHomegridPairingConnectionEthernetFragmentToHomegridPairingConnectionConnectingFragment(locationId, serialNo)
  }
}
