/*
 * Navigation directions from the Aalborg select-device screen. One action goes to the add-meter
 * success sheet and carries the chosen meters. The other goes to the error screen and carries no
 * arguments.
 */
package com.norriria.watts.feature.meter.presentation.addmeter.providers.aalborg

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norriria.watts.R
import com.norriria.watts.feature.meter.domain.model.aalborg.DeviceContractDomainModel

class AalborgSelectDeviceFragmentDirections private constructor() {
  private data class ActionSelectAalborgDeviceFragmentToAddMeterSuccessBottomSheet(
    val meters: Array<DeviceContractDomainModel>,
  ) : NavDirections {
    override val actionId: Int = R.id.action_selectAalborgDeviceFragment_to_addMeterSuccessBottomSheet

    /**
     * Builds a new Bundle on each read and puts the meters under the key "meters". The receiving
     * screen must read that same key. putParcelableArray only compiles because
     * DeviceContractDomainModel is Parcelable.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putParcelableArray("meters", this.meters)
        return result
      }
  }

  companion object {
    fun actionSelectAalborgDeviceFragmentToAddMeterSuccessBottomSheet(
      meters: Array<DeviceContractDomainModel>,
    ): NavDirections = ActionSelectAalborgDeviceFragmentToAddMeterSuccessBottomSheet(meters)

    /**
     * Has no arguments, so the error screen gets only the action id.
     */
    fun actionSelectAalborgDeviceFragmentToCreateAalbongMeterErrorFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_selectAalborgDeviceFragment_to_createAalbongMeterErrorFragment)
  }
}
