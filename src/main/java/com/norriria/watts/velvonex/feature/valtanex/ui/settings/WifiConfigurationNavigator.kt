/*
 * Navigates from the card settings fragment to its Wi-Fi configuration screen, using the
 * fragment's NavController and the serial number as the argument.
 */
package com.norriria.watts.velvonex.feature.valtanex.ui.settings

import androidx.navigation.fragment.findNavController
import com.norriria.watts.core.navigation.safeNavigate
import com.norriria.watts.feature.valtanex.domain.model.SerialNumber

internal class WifiConfigurationNavigator(private val feature: ValtaNexCardSettingsFragment) : Function1<SerialNumber, Unit> {
  public override fun invoke(valtaNexSerialNumber: SerialNumber) {
    // Only the serial number's raw value is passed, not the SerialNumber wrapper.
    feature.findNavController().safeNavigate(ValtaNexCardSettingsFragmentDirections.actionValtaNexCardSettingsFragmentToValtaNexCardSettingsWifiConfigurationFragment(valtaNexSerialNumber.value))
  }
}
