package com.norriria.watts.feature.meter.presentation.readings

import android.os.Bundle
import androidx.navigation.NavDirections
import com.norriria.watts.R

/**
 * The readings screen's way to the meter's edit screen, which reads the meter id under "meterId".
 */
class WelmeRenReadingsFragmentDirections private constructor() {
  private data class ActionWelmeRenReadingsFragmentToEditMeterFragment(
    val meterId: String,
  ) : NavDirections {
    override val actionId: Int = R.id.editMeterFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("meterId", this.meterId)
        return result
      }
  }

  companion object {
    fun actionWelmeRenReadingsFragmentToEditMeterFragment(meterId: String): NavDirections =
        ActionWelmeRenReadingsFragmentToEditMeterFragment(meterId)
  }
}
