/*
 * Builds the navigation requests that leave the serial-number Bluetooth screen. Each factory
 * function in the companion wraps its string arguments in a private NavDirections class. That
 * class's actionId names the navigation action, and its arguments property packs the strings into
 * a Bundle. Callers pass the returned object to the navigation controller, which follows the
 * action and hands the Bundle to the destination. Each private class compares, hashes and prints
 * by its argument values, so two directions built from equal strings are interchangeable.
 */
package com.norriria.watts.feature.homegrid.presentation.pairing.collectserialnumber.bluetooth

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import com.norriria.watts.R

@Suppress("unused")
@StabilityInferred(parameters = 0)
public class HomegridPairingSerialNoBluetoothFragmentDirections {
  /**
   * The factories return only the NavDirections interface, so callers never see the concrete
   * classes. The self action reopens the same screen with a new locationId, while the collect-PIN
   * and Wi-Fi setup actions also carry the serial number.
   */
  public companion object {
    public fun actionHomegridPairingSerialNoBluetoothFragmentSelf(locationId: String):
        NavDirections =
        ActionHomegridPairingSerialNoBluetoothFragmentSelf(locationId)

    public fun actionHomegridPairingSerialNoBluetoothFragmentToHomegridPairingCollectPinFragment(locationId: String, serialNo: String): NavDirections = ActionHomegridPairingSerialNoBluetoothFragmentToHomegridPairingCollectPinFragment(locationId, serialNo)

    public fun actionHomegridPairingSerialNoBluetoothFragmentToHomegridPairingSerialNoManualFragment(locationId: String): NavDirections = ActionHomegridPairingSerialNoBluetoothFragmentToHomegridPairingSerialNoManualFragment(locationId)

    public fun actionHomegridPairingSerialNoBluetoothFragmentToHomeGridPairingFinishedFragment(locationId: String): NavDirections = ActionHomegridPairingSerialNoBluetoothFragmentToHomeGridPairingFinishedFragment(locationId)

    public fun actionHomegridPairingSerialNoBluetoothFragmentToHomegridPairingWifiSetupFragment(locationId: String, serialNo: String): NavDirections = ActionHomegridPairingSerialNoBluetoothFragmentToHomegridPairingWifiSetupFragment(locationId, serialNo)
  }

  private class ActionHomegridPairingSerialNoBluetoothFragmentSelf(
    private val locationId: String,
  ) : NavDirections {
    /**
     * actionId is fixed per class and tells the navigation controller which declared action to
     * follow.
     */
    public override val actionId: Int =
        R.id.action_homegridPairingSerialNoBluetoothFragment_self

    /**
     * A fresh Bundle is built on every read, so a caller that changes one returned Bundle does not
     * affect later navigations. The key "locationId" is the same string as locationIdArg, under
     * which the receiving screen's navigation arguments read the value.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("locationId", this.locationId)
        return result
      }

    public operator fun component1(): String = locationId

    public override fun toString(): String =
        "ActionHomegridPairingSerialNoBluetoothFragmentSelf(locationId=$locationId)"

    public override fun hashCode(): Int = locationId.hashCode()

    /**
     * Checks identity first, then type, then locationId by string equality. A direction of any
     * other class is never equal, even when it holds the same locationId.
     */
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionHomegridPairingSerialNoBluetoothFragmentSelf) return false

      if (locationId != other.locationId) return false
      return true
    }
  }

  /**
   * Carries both locationId and serialNo to the PIN collection screen.
   */
  private class ActionHomegridPairingSerialNoBluetoothFragmentToHomegridPairingCollectPinFragment(
    private val locationId: String,
    private val serialNo: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_homegridPairingSerialNoBluetoothFragment_to_homegridPairingCollectPinFragment

    public override val arguments: Bundle
      get() {
        // Both strings go into one Bundle under separate keys, and the destination must read
        // "locationId" and "serialNo" by exactly these names.
        val result = Bundle()
        result.putString("locationId", this.locationId)
        result.putString("serialNo", this.serialNo)
        return result
      }

    public operator fun component1(): String = locationId

    public override fun toString(): String =
        "ActionHomegridPairingSerialNoBluetoothFragmentToHomegridPairingCollectPinFragment(locationId=$locationId, serialNo=$serialNo)"

    /**
     * Combines the two string hashes with the multiplier 31, so order matters. With a locationId
     * hash of 2 and a serialNo hash of 5, the result is 31 * 2 + 5 = 67; swapping the values gives
     * 31 * 5 + 2 = 157.
     */
    public override fun hashCode(): Int {
      var result = locationId.hashCode()
      result = 31 * result + serialNo.hashCode()
      return result
    }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionHomegridPairingSerialNoBluetoothFragmentToHomegridPairingCollectPinFragment) return false

      // Both fields must match, so different serial numbers for the same location give unequal
      // directions.
      if (locationId != other.locationId) return false
      if (serialNo != other.serialNo) return false
      return true
    }
  }

  /**
   * Switches to manual serial-number entry, passing only the location.
   */
  private class ActionHomegridPairingSerialNoBluetoothFragmentToHomegridPairingSerialNoManualFragment(
    private val locationId: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_homegridPairingSerialNoBluetoothFragment_to_homegridPairingSerialNoManualFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("locationId", this.locationId)
        return result
      }

    public operator fun component1(): String = locationId

    public override fun toString(): String =
        "ActionHomegridPairingSerialNoBluetoothFragmentToHomegridPairingSerialNoManualFragment(locationId=$locationId)"

    public override fun hashCode(): Int = locationId.hashCode()

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionHomegridPairingSerialNoBluetoothFragmentToHomegridPairingSerialNoManualFragment) return false

      if (locationId != other.locationId) return false
      return true
    }
  }

  /**
   * Goes to the finished screen with only the location; no serial number is passed.
   */
  private class ActionHomegridPairingSerialNoBluetoothFragmentToHomeGridPairingFinishedFragment(
    private val locationId: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_homegridPairingSerialNoBluetoothFragment_to_homeGridPairingFinishedFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("locationId", this.locationId)
        return result
      }

    public operator fun component1(): String = locationId

    public override fun toString(): String =
        "ActionHomegridPairingSerialNoBluetoothFragmentToHomeGridPairingFinishedFragment(locationId=$locationId)"

    public override fun hashCode(): Int = locationId.hashCode()

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionHomegridPairingSerialNoBluetoothFragmentToHomeGridPairingFinishedFragment) return false

      if (locationId != other.locationId) return false
      return true
    }
  }

  /**
   * Leads to Wi-Fi setup with the same two arguments and the same Bundle keys as the collect-PIN
   * direction.
   */
  private class ActionHomegridPairingSerialNoBluetoothFragmentToHomegridPairingWifiSetupFragment(
    private val locationId: String,
    private val serialNo: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_homegridPairingSerialNoBluetoothFragment_to_homegridPairingWifiSetupFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("locationId", this.locationId)
        result.putString("serialNo", this.serialNo)
        return result
      }

    public operator fun component1(): String = locationId

    public override fun toString(): String =
        "ActionHomegridPairingSerialNoBluetoothFragmentToHomegridPairingWifiSetupFragment(locationId=$locationId, serialNo=$serialNo)"

    public override fun hashCode(): Int {
      var result = locationId.hashCode()
      result = 31 * result + serialNo.hashCode()
      return result
    }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionHomegridPairingSerialNoBluetoothFragmentToHomegridPairingWifiSetupFragment) return false

      if (locationId != other.locationId) return false
      if (serialNo != other.serialNo) return false
      return true
    }
  }
}
