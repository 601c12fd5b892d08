package com.norriria.watts.feature.meter.presentation.readings

import android.os.Bundle
import androidx.navigation.NavArgs
import org.threeten.bp.LocalDate

/**
 * Navigation arguments of the readings screen, as the actions that open it store them: the meter's
 * id under "welmeRenId" and the year to show as a serializable LocalDate under "year". Both are
 * required and non-null.
 */
data class WelmeRenReadingsFragmentArgs(
  val welmeRenId: String,
  val year: LocalDate
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): WelmeRenReadingsFragmentArgs {
      bundle.setClassLoader(WelmeRenReadingsFragmentArgs::class.java.classLoader)
      val __welmeRenId : String = bundle.getString("welmeRenId")
        ?: throw IllegalArgumentException("Required argument \"welmeRenId\" is missing or null.")
      val __year : LocalDate = bundle.getSerializable("year") as? LocalDate
        ?: throw IllegalArgumentException("Required argument \"year\" is missing or null.")
      return WelmeRenReadingsFragmentArgs(__welmeRenId, __year)
    }
  }
}
