/*
 * Describes the navigation moves from the location settings screen to nine destinations, each as a
 * value that pairs a fixed action id from R.id with an argument Bundle. Seven move types carry
 * only a locationId string and two carry a HomegridNavigationNavigateTo value. The companion
 * object's factory functions build these types and return them as plain NavDirections, ready for a
 * NavController. Because the move types are data classes, two moves with equal arguments compare
 * equal and hash alike.
 */
package com.norriria.watts.velvonex.feature.locationsettings.ui.settings

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import com.norriria.watts.R
import com.norriria.watts.velvonex.feature.homegrid.presentation.menu.HomegridNavigationNavigateTo
import java.io.Serializable

/**
 * Holds no state of its own; it only groups the move types and their factories.
 */
@SuppressLint("VisibleForTests")
@StabilityInferred(parameters = 1)
class LocationSettingsFragmentDirections {
  /**
   * Carries the location id to the name destination; the other locationId moves below follow the
   * same pattern and differ only in their action id.
   */
  data class ActionLocationSettingsFragmentToLocationSettingNameFragment(
    public val locationId: String,
  ) : NavDirections {
    /**
     * Set once per instance from the resource id, so it must match an action declared in the
     * navigation graph for this screen, or navigating with it fails at run time.
     */
    public override val actionId: Int = R.id.action_LocationSettingsFragment_to_locationSettingNameFragment

    /**
     * Builds a new Bundle on each read, so changes a caller makes to one returned Bundle never
     * show up in later reads.
     */
    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        // The destination must read this value back under the same key, "locationId"; renaming the
        // key on one side alone would leave the destination without the id.
        result.putString("locationId", this.locationId)
        return result
      }
  }


  /**
   * Same shape as the name move, aimed at the type destination.
   */
  data class ActionLocationSettingsFragmentToLocationSettingTypeFragment(
    public val locationId: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_LocationSettingsFragment_to_locationSettingTypeFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putString("locationId", this.locationId)
        return result
      }
  }


  data class ActionLocationSettingsFragmentToLocationSettingAreaFragment(
    public val locationId: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_LocationSettingsFragment_to_locationSettingAreaFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putString("locationId", this.locationId)
        return result
      }
  }


  data class ActionLocationSettingsFragmentToLocationSettingResidentCountFragment(
    public val locationId: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_LocationSettingsFragment_to_locationSettingResidentCountFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putString("locationId", this.locationId)
        return result
      }
  }


  data class ActionLocationSettingsFragmentToLocationSettingPrimaryHeatingFragment(
    public val locationId: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_LocationSettingsFragment_to_locationSettingPrimaryHeatingFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putString("locationId", this.locationId)
        return result
      }
  }


  /**
   * Same shape as the name move, aimed at the ObbeLia destination.
   */
  data class ActionLocationSettingsFragmentToLocationSettingObbeLiaFragment(
    public val locationId: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_LocationSettingsFragment_to_locationSettingObbeLiaFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putString("locationId", this.locationId)
        return result
      }
  }


  /**
   * Same locationId argument, aimed at the meters destination.
   */
  data class ActionLocationSettingsFragmentToMetersFragment(
    public val locationId: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_LocationSettingsFragment_to_MetersFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putString("locationId", this.locationId)
        return result
      }
  }


  /**
   * Carries a HomegridNavigationNavigateTo value instead of a location id, so the arguments getter
   * must pick a Bundle storage form for it.
   */
  data class ActionLocationSettingsFragmentToDraleRoIntroPairingFragment(
    public val navigateTo: HomegridNavigationNavigateTo,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_LocationSettingsFragment_to_DraleRoIntroPairingFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        // Checks the declared class, not the runtime instance, so the branch taken is the same on
        // every call. A type that is both Parcelable and Serializable takes this first branch.
        if (Parcelable::class.java.isAssignableFrom(HomegridNavigationNavigateTo::class.java)) {
          result.putParcelable("navigateTo", this.navigateTo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(HomegridNavigationNavigateTo::class.java)) {
          // Reached only when the type is Serializable but not Parcelable, so the cast cannot fail
          // for a non-null value.
          result.putSerializable("navigateTo", this.navigateTo as Serializable)
        } else {
          // Thrown when the arguments are read, usually during navigate, not when the move object
          // is created. Creating the move therefore succeeds even for a type that cannot be
          // stored.
          throw UnsupportedOperationException(HomegridNavigationNavigateTo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }


  /**
   * Uses the same navigateTo storage rules as the previous move but targets the device settings
   * destination.
   */
  data class ActionLocationSettingsFragmentToHomegridSettingsDeviceSettingsFragment(
    public val navigateTo: HomegridNavigationNavigateTo,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_LocationSettingsFragment_to_HomegridSettingsDeviceSettingsFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        // Same class-based choice as in the previous move; both getters must change together if
        // the storage form of HomegridNavigationNavigateTo changes.
        if (Parcelable::class.java.isAssignableFrom(HomegridNavigationNavigateTo::class.java)) {
          result.putParcelable("navigateTo", this.navigateTo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(HomegridNavigationNavigateTo::class.java)) {
          result.putSerializable("navigateTo", this.navigateTo as Serializable)
        } else {
          throw UnsupportedOperationException(HomegridNavigationNavigateTo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }


  /**
   * Lets callers build moves without naming the nested types, since each factory returns only the
   * NavDirections interface.
   */
  public companion object {
    /**
     * Lint warns when the result is ignored, because building a move has no effect until it is
     * passed to navigate.
     */
    @CheckResult
    public fun actionLocationSettingsFragmentToLocationSettingNameFragment(locationId: String): NavDirections =
        ActionLocationSettingsFragmentToLocationSettingNameFragment(locationId)

    @CheckResult
    public fun actionLocationSettingsFragmentToLocationSettingTypeFragment(locationId: String):
        NavDirections = ActionLocationSettingsFragmentToLocationSettingTypeFragment(locationId)

    @CheckResult
    public fun actionLocationSettingsFragmentToLocationSettingAreaFragment(locationId: String):
        NavDirections = ActionLocationSettingsFragmentToLocationSettingAreaFragment(locationId)

    @CheckResult
    public fun actionLocationSettingsFragmentToLocationSettingResidentCountFragment(locationId: String):
        NavDirections =
        ActionLocationSettingsFragmentToLocationSettingResidentCountFragment(locationId)

    @CheckResult
    public fun actionLocationSettingsFragmentToLocationSettingPrimaryHeatingFragment(locationId: String):
        NavDirections =
        ActionLocationSettingsFragmentToLocationSettingPrimaryHeatingFragment(locationId)

    @CheckResult
    public fun actionLocationSettingsFragmentToLocationSettingObbeLiaFragment(locationId: String):
        NavDirections =
        ActionLocationSettingsFragmentToLocationSettingObbeLiaFragment(locationId)

    @CheckResult
    public fun actionLocationSettingsFragmentToMetersFragment(locationId: String): NavDirections =
        ActionLocationSettingsFragmentToMetersFragment(locationId)

    /**
     * Wraps the pairing intro move; the caller supplies the navigateTo value that the destination
     * will read.
     */
    @CheckResult
    public fun actionLocationSettingsFragmentToDraleRoIntroPairingFragment(navigateTo: HomegridNavigationNavigateTo):
        NavDirections =
        ActionLocationSettingsFragmentToDraleRoIntroPairingFragment(navigateTo)

    /**
     * Wraps the device settings move; its navigateTo value goes into the Bundle under the key
     * "navigateTo".
     */
    @CheckResult
    public fun actionLocationSettingsFragmentToHomegridSettingsDeviceSettingsFragment(navigateTo: HomegridNavigationNavigateTo):
        NavDirections =
        ActionLocationSettingsFragmentToHomegridSettingsDeviceSettingsFragment(navigateTo)
  }
}
