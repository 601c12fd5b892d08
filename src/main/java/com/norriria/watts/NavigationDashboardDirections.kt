/*
 * Builds the navigation requests the dashboard can start from anywhere. Each companion factory
 * returns a NavDirections value, which pairs an action resource id with a Bundle of arguments.
 * Actions that take no arguments use ActionOnlyNavDirections, whose Bundle is empty. Actions with
 * arguments get a nested data class whose arguments getter writes each constructor property under
 * a fixed string key. Nothing is stored between calls, and the outer class is never instantiated.
 */
package com.norriria.watts

import android.os.Bundle
import androidx.annotation.CheckResult
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * The private constructor leaves the companion factories and the nested classes as the only entry
 * points, so no instance of the outer class is ever made.
 */
@StabilityInferred(parameters = 1)
public class NavigationDashboardDirections private constructor() {
  /**
   * As a data class, two requests holding the same providerIdArg are equal and share a hash code,
   * which also holds for every other nested class here.
   */
  public data class ActionGlobalAddUtility(
    public val providerIdArg: String?,
  ) : NavDirections {
    /**
     * Set once per instance from the resource id, it is the same for every instance whatever the
     * arguments are.
     */
    public override val actionId: Int = R.id.action_global_addUtility

    /**
     * The getter runs on every read and builds a fresh Bundle from the current properties, so
     * changing a returned Bundle never affects a later read.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // A null providerIdArg is still stored, so the key is present in the Bundle with a null
        // value rather than absent.
        result.putString("providerIdArg", this.providerIdArg)
        return result
      }
  }

  /**
   * skipIntro defaults to true both here and in the matching factory, so both construction paths
   * agree when the flag is omitted.
   */
  public data class ActionGlobalAddMeterTelriTraConsent(
    public val skipIntro: Boolean = true,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_addMeterTelriTraConsent

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("skipIntro", this.skipIntro)
        return result
      }
  }

  /**
   * The constructor has no defaults, unlike its companion factory, so Kotlin code that builds it
   * directly must pass all three values, even when they are null.
   */
  public data class ActionGlobalHistoryFragment(
    public val utilityType: String?,
    public val granularity: String?,
    public val dataDimension: String?,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_historyFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("utilityType", this.utilityType)
        result.putString("granularity", this.granularity)
        result.putString("dataDimension", this.dataDimension)
        return result
      }
  }

  public data class ActionGlobalInsightFragmentLocation(
    public val locationId: String,
    public val deviceType: String?,
    public val openValtaNex: Boolean,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_insightFragment_location

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // locationId is declared non-null, so this key always carries a string, while deviceType
        // on the next line may carry null.
        result.putString("locationId", this.locationId)
        result.putString("deviceType", this.deviceType)
        result.putBoolean("openValtaNex", this.openValtaNex)
        return result
      }
  }

  public data class ActionGlobalWelmeRenDashboardFragment(
    public val welmeRenId: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_welmeRenDashboardFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("welmeRenId", this.welmeRenId)
        return result
      }
  }

  public data class ActionGlobalMetersFragment(
    public val locationId: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_metersFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("locationId", this.locationId)
        return result
      }
  }

  /**
   * Both properties are nullable, so a price request can carry no location and no dimension at
   * all.
   */
  public data class ActionGlobalPriceFragment(
    public val locationId: String?,
    public val dataDimension: String?,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_priceFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("locationId", this.locationId)
        result.putString("dataDimension", this.dataDimension)
        return result
      }
  }

  public data class ActionGlobalValtaNexCardSettingsFragment(
    public val locationId: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_valtaNexCardSettingsFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("locationId", this.locationId)
        return result
      }
  }

  public data class ActionGlobalVelvoNexWebviewFragment(
    public val url: String,
  ) : NavDirections {
    /**
     * This uses the action_global_watsOnWebviewFragment id, and the url string is the only
     * argument carried to that destination.
     */
    public override val actionId: Int = R.id.action_global_watsOnWebviewFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        return result
      }
  }

  public data class ActionGlobalAddMeterNavGraph(
    public val locationId: String,
    public val showSkipHint: Boolean = false,
    public val preselectedUtility: String? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_addMeterNavGraph

    public override val arguments: Bundle
      get() {
        // For example, actionGlobalAddMeterNavGraph("loc1") yields a Bundle with locationId =
        // "loc1", showSkipHint = false and preselectedUtility = null, so all three keys are
        // present.
        val result = Bundle()
        result.putString("locationId", this.locationId)
        result.putBoolean("showSkipHint", this.showSkipHint)
        result.putString("preselectedUtility", this.preselectedUtility)
        return result
      }
  }

  /**
   * welmeRenId is nullable but has no default, here or in the factory, so callers must pass null
   * explicitly when they have none.
   */
  public data class ActionGlobalAddReadingFragment(
    public val locationId: String,
    public val welmeRenId: String?,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_addReadingFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("locationId", this.locationId)
        result.putString("welmeRenId", this.welmeRenId)
        return result
      }
  }

  /**
   * Both ids are required non-null strings, but their content is never checked, so an empty string
   * passes straight into the Bundle.
   */
  public data class ActionGlobalValtaNexDashboardFragment(
    public val locationId: String,
    public val subscriptionId: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_valtaNexDashboardFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("locationId", this.locationId)
        result.putString("subscriptionId", this.subscriptionId)
        return result
      }
  }

  public companion object {
    @CheckResult
    @JvmStatic
    public fun actionGlobalAddMeterTelriTraConsent(skipIntro: Boolean = true): NavDirections =
        ActionGlobalAddMeterTelriTraConsent(skipIntro = skipIntro)

    /**
     * This factory takes no arguments and uses action_global_add_meter_navigation_graph, an id
     * different from the one behind the parameterised actionGlobalAddMeterNavGraph further down.
     */
    @CheckResult
    @JvmStatic
    public fun actionGlobalAddMeterNavigationGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_add_meter_navigation_graph)

    @CheckResult
    @JvmStatic
    public fun actionGlobalAddUtility(providerIdArg: String?): NavDirections =
        ActionGlobalAddUtility(providerIdArg)

    @CheckResult
    @JvmStatic
    public fun actionGlobalAddValtaNex(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_addValtaNex)

    /**
     * All three parameters default to null, and ActionGlobalHistoryFragment still writes each null
     * as a key with a null value.
     */
    @CheckResult
    @JvmStatic
    public fun actionGlobalHistoryFragment(
      utilityType: String? = null,
      granularity: String? = null,
      dataDimension: String? = null,
    ): NavDirections = ActionGlobalHistoryFragment(utilityType, granularity, dataDimension)

    @CheckResult
    @JvmStatic
    public fun actionGlobalHomegrid(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_homegrid)

    @CheckResult
    @JvmStatic
    public fun actionGlobalInsightFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_insightFragment)

    /**
     * Only locationId is required. deviceType defaults to null and openValtaNex to false, and
     * both are written into the Bundle either way.
     */
    @CheckResult
    @JvmStatic
    public fun actionGlobalInsightFragmentLocation(
      locationId: String,
      deviceType: String? = null,
      openValtaNex: Boolean = false,
    ): NavDirections = ActionGlobalInsightFragmentLocation(locationId, deviceType,
        openValtaNex)

    @CheckResult
    @JvmStatic
    public fun actionGlobalPriviVio(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_priviVio)

    @CheckResult
    @JvmStatic
    public
        /**
         * The single welmeRenId is required and becomes the only entry in the Bundle.
         */
        fun actionGlobalWelmeRenDashboardFragment(welmeRenId: String): NavDirections =
        ActionGlobalWelmeRenDashboardFragment(welmeRenId)

    @CheckResult
    @JvmStatic
    public fun actionGlobalMetersFragment(locationId: String): NavDirections =
        ActionGlobalMetersFragment(locationId)

    @CheckResult
    @JvmStatic
    public fun actionGlobalNotificationCenter(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_notificationCenter)

    /**
     * With both defaults, actionGlobalPriceFragment() produces a Bundle holding locationId and
     * dataDimension, each set to null.
     */
    @CheckResult
    @JvmStatic
    public fun actionGlobalPriceFragment(locationId: String? = null, dataDimension: String? =
        null): NavDirections = ActionGlobalPriceFragment(locationId, dataDimension)

    @CheckResult
    @JvmStatic
    public fun actionGlobalSettingsVelvoNexFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_settingsVelvoNexFragment)

    @CheckResult
    @JvmStatic
    public fun actionGlobalSupportInboxFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_supportInboxFragment)

    @CheckResult
    @JvmStatic
    public fun actionGlobalTestingPageFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_testingPageFragment)

    @CheckResult
    @JvmStatic
    public fun actionGlobalToDevicePresentationSwitcherFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_toDevicePresentationSwitcherFragment)

    @CheckResult
    @JvmStatic
    public fun actionGlobalValtaNexCardSettingsFragment(locationId: String): NavDirections =
        ActionGlobalValtaNexCardSettingsFragment(locationId)

    @CheckResult
    @JvmStatic
    public fun actionGlobalVelvoNexWebviewFragment(url: String): NavDirections =
        ActionGlobalVelvoNexWebviewFragment(url)

    /**
     * Two add-location factories exist with different ids. This one uses
     * wo_action_global_add_location, while actionGlobalAddLocation uses action_global_addLocation.
     */
    @CheckResult
    @JvmStatic
    public fun woActionGlobalAddLocation(): NavDirections =
        ActionOnlyNavDirections(R.id.wo_action_global_add_location)

    @CheckResult
    @JvmStatic
    public fun actionGlobalAddLocation(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_addLocation)

    /**
     * The defaults match the data class, so passing only locationId gives showSkipHint false and a
     * null preselectedUtility.
     */
    @CheckResult
    @JvmStatic
    public fun actionGlobalAddMeterNavGraph(
      locationId: String,
      showSkipHint: Boolean = false,
      preselectedUtility: String? = null,
    ): NavDirections = ActionGlobalAddMeterNavGraph(locationId, showSkipHint, preselectedUtility)

    /**
     * Both parameters must be given, and a null welmeRenId is forwarded unchanged.
     */
    @CheckResult
    @JvmStatic
    public fun actionGlobalAddReadingFragment(locationId: String, welmeRenId: String?):
        NavDirections = ActionGlobalAddReadingFragment(locationId, welmeRenId)

    @CheckResult
    @JvmStatic
    public fun actionGlobalAutomaticMetersFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_automaticMetersFragment)

    @CheckResult
    @JvmStatic
    public fun actionGlobalManualMetersFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_manualMetersFragment)

    @CheckResult
    @JvmStatic
    public fun actionGlobalNewsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_newsFragment)

    @CheckResult
    @JvmStatic
    public fun actionGlobalSettingsOld(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_settingsOld)

    /**
     * Both arguments are required and travel under the keys locationId and subscriptionId.
     */
    @CheckResult
    @JvmStatic
    public fun actionGlobalValtaNexDashboardFragment(locationId: String, subscriptionId: String):
        NavDirections = ActionGlobalValtaNexDashboardFragment(locationId, subscriptionId)
  }
}
