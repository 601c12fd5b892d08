/*
 * Builds the navigation action from the dashboard to the serial number pairing intro, carrying
 * locationId under the same "locationId" key the args class reads. The private constructor leaves
 * the companion function as the way to create the action.
 */
package com.norriria.watts.feature.homegrid.presentation.dashboard

import android.os.Bundle
import androidx.navigation.NavDirections
import com.norriria.watts.R

class HomegridDashboardFragmentDirections private constructor() {
  data class ActionHomegridDashboardFragmentToHomegridPairingSerialNoIntroFragment(
    val locationId: String
  ) : NavDirections {
    override val actionId: Int =
    R.id.action_homegridDashboardFragment_to_homegridPairingSerialNoIntroFragment

    /**
     * Each read of arguments builds a new Bundle from the current locationId.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("locationId", this.locationId)
        return result
      }
  }

  companion object {
    fun actionHomegridDashboardFragmentToHomegridPairingSerialNoIntroFragment(locationId: String):
        NavDirections = ActionHomegridDashboardFragmentToHomegridPairingSerialNoIntroFragment(locationId)
  }
}
