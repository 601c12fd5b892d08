/*
 * Builds the navigation actions that leave the add-reading screen, each as a NavDirections pairing
 * an action id with an argument Bundle. Two actions are local: private data classes back them and
 * fill a Bundle on each read of arguments. Every other factory forwards to
 * NavigationDashboardDirections, so global destinations keep one shared definition. Callers reach
 * these only through the companion functions, because the outer class has a private constructor
 * and both action classes are private. Default values declared on these factories are filled in
 * here and then passed explicitly to the delegate.
 */
package com.norriria.watts.feature.meter.presentation.addreading.frommeterslist

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.norriria.watts.NavigationDashboardDirections
import com.norriria.watts.R
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.feature.meter.presentation.addmeter.providers.manual.AddWelmeRenFragment
import java.io.Serializable
import org.threeten.bp.LocalDate

public class AddReadingFragmentDirections private constructor() {
  /**
   * As a data class, two instances with the same welmeRenId and year compare equal.
   */
  private data class ActionAddReadingFragmentToWelmeRenReadingsFragment(
    private val welmeRenId: String,
    private val year: LocalDate,
  ) : NavDirections {
    /**
     * The navigation graph resolves this id to the welmeRen readings destination, and the Bundle
     * below supplies its arguments.
     */
    public override val actionId: Int =
        R.id.action_addReadingFragment_to_welmeRenReadingsFragment

    /**
     * A new Bundle is built on every read. welmeRenId is stored as a String, and year goes through
     * the runtime Parcelable/Serializable check.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("welmeRenId", this.welmeRenId)
        // Parcelable is preferred over Serializable when LocalDate implements both. If it
        // implements neither, reading arguments throws.
        if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java)) {
          result.putParcelable("year", this.year as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
          result.putSerializable("year", this.year as Serializable)
        } else {
          throw UnsupportedOperationException(LocalDate::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionAddReadingFragmentToAddWelmeRenFragment(
    private val locationId: LocationId,
    private val navigateTo: AddWelmeRenFragment.NavigateTo,
  ) : NavDirections {
    /**
     * The id for the jump to the add-welmeRen screen. Its two arguments are always written, with
     * no optional keys.
     */
    public override val actionId: Int = R.id.action_addReadingFragment_to_addWelmeRenFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // There is no runtime type check here: putSerializable only accepts a Serializable, so
        // this compiles only because LocationId and NavigateTo are Serializable.
        result.putSerializable("locationId", this.locationId)
        result.putSerializable("navigateTo", this.navigateTo)
        return result
      }
  }

  public companion object {
    /**
     * If the caller leaves out navigateTo, it defaults to NavigateTo.MeterList.
     */
    public fun actionAddReadingFragmentToAddWelmeRenFragment(locationId: LocationId,
        navigateTo: AddWelmeRenFragment.NavigateTo = AddWelmeRenFragment.NavigateTo.MeterList): NavDirections =
        ActionAddReadingFragmentToAddWelmeRenFragment(locationId, navigateTo)

    public fun actionAddReadingFragmentToWelmeRenReadingsFragment(welmeRenId: String,
        year: LocalDate): NavDirections =
        ActionAddReadingFragmentToWelmeRenReadingsFragment(welmeRenId, year)

    public fun actionGlobalAddLocation(): NavDirections =
        NavigationDashboardDirections.actionGlobalAddLocation()

    /**
     * skipIntro defaults to true here and is always passed on explicitly.
     */
    public fun actionGlobalAddMeterTelriTraConsent(skipIntro: Boolean = true): NavDirections =
        NavigationDashboardDirections.actionGlobalAddMeterTelriTraConsent(skipIntro)

    /**
     * Passes locationId.id instead of the LocationId wrapper, so the target receives the raw id.
     * showSkipHint defaults to false and preselectedUtility to null.
     */
    public fun actionGlobalAddMeterNavGraph(
      locationId: LocationId,
      showSkipHint: Boolean = false,
      preselectedUtility: String? = null,
    ): NavDirections = NavigationDashboardDirections.actionGlobalAddMeterNavGraph(locationId.id,
        showSkipHint, preselectedUtility)

    public fun actionGlobalAddMeterNavigationGraph(): NavDirections =
        NavigationDashboardDirections.actionGlobalAddMeterNavigationGraph()

    /**
     * locationId is a plain String here, not a LocationId. welmeRenId is nullable but has no
     * default, so callers must pass null explicitly.
     */
    public fun actionGlobalAddReadingFragment(locationId: String, welmeRenId: String?):
        NavDirections = NavigationDashboardDirections.actionGlobalAddReadingFragment(locationId,
        welmeRenId)

    /**
     * providerIdArg is nullable but has no default, so callers must still pass it, even when it is
     * null.
     */
    public fun actionGlobalAddUtility(
      providerIdArg: String?,
    ): NavDirections = NavigationDashboardDirections.actionGlobalAddUtility(providerIdArg)

    public fun actionGlobalAddValtaNex(): NavDirections =
        NavigationDashboardDirections.actionGlobalAddValtaNex()

    public fun actionGlobalAutomaticMetersFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalAutomaticMetersFragment()

    /**
     * Both filters default to null, which the delegate receives unchanged.
     */
    public fun actionGlobalHistoryFragment(utilityType: String? = null, granularity: String? =
        null): NavDirections =
        NavigationDashboardDirections.actionGlobalHistoryFragment(utilityType, granularity)

    public fun actionGlobalHomegrid(): NavDirections =
        NavigationDashboardDirections.actionGlobalHomegrid()

    public fun actionGlobalInsightFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalInsightFragment()

    /**
     * Only locationId is required. deviceType defaults to null and openValtaNex to false.
     */
    public fun actionGlobalInsightFragmentLocation(
      locationId: String,
      deviceType: String? = null,
      openValtaNex: Boolean = false,
    ): NavDirections = NavigationDashboardDirections.actionGlobalInsightFragmentLocation(locationId,
        deviceType, openValtaNex)

    public fun actionGlobalPriviVio(): NavDirections =
        NavigationDashboardDirections.actionGlobalPriviVio()

    public fun actionGlobalWelmeRenDashboardFragment(welmeRenId: String): NavDirections =
        NavigationDashboardDirections.actionGlobalWelmeRenDashboardFragment(welmeRenId)

    public fun actionGlobalManualMetersFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalManualMetersFragment()

    public fun actionGlobalMetersFragment(locationId: String): NavDirections =
        NavigationDashboardDirections.actionGlobalMetersFragment(locationId)

    public fun actionGlobalNewsFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalNewsFragment()

    public fun actionGlobalNotificationCenter(): NavDirections =
        NavigationDashboardDirections.actionGlobalNotificationCenter()

    /**
     * Both arguments are optional and default to null.
     */
    public fun actionGlobalPriceFragment(locationId: String? = null, dataDimension: String? =
        null): NavDirections =
        NavigationDashboardDirections.actionGlobalPriceFragment(locationId, dataDimension)

    public fun actionGlobalSettingsOld(): NavDirections =
        NavigationDashboardDirections.actionGlobalSettingsOld()

    public fun actionGlobalSettingsVelvoNexFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalSettingsVelvoNexFragment()

    public fun actionGlobalSupportInboxFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalSupportInboxFragment()

    public fun actionGlobalTestingPageFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalTestingPageFragment()

    public fun actionGlobalToDevicePresentationSwitcherFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalToDevicePresentationSwitcherFragment()

    public fun actionGlobalValtaNexCardSettingsFragment(locationId: String): NavDirections =
        NavigationDashboardDirections.actionGlobalValtaNexCardSettingsFragment(locationId)

    /**
     * Both ids are required Strings and are forwarded in the same order.
     */
    public fun actionGlobalValtaNexDashboardFragment(locationId: String, subscriptionId: String):
        NavDirections =
        NavigationDashboardDirections.actionGlobalValtaNexDashboardFragment(locationId, subscriptionId)

    /**
     * Calls a different delegate function from actionGlobalAddLocation, even though neither takes
     * any arguments.
     */
    public fun woActionGlobalAddLocation(): NavDirections =
        NavigationDashboardDirections.woActionGlobalAddLocation()
  }
}
