/*
 * Carries the three navigation arguments of the production stats screen and converts them to and
 * from a Bundle or a SavedStateHandle under the keys "device", "targetQuarter" and "selectedTab".
 * The sender builds an instance and calls toBundle, and the receiving screen calls fromBundle; the
 * SavedStateHandle pair uses the same keys, so the key strings in all four methods must stay
 * identical. Each object value is stored as Parcelable if its class implements that interface,
 * otherwise as Serializable, otherwise the call throws UnsupportedOperationException.
 */
package com.norriria.watts.feature.dashboard.automaticdevice.stats.solar

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norriria.watts.feature.meter.domain.model.DeviceDomainModel
import java.io.Serializable
import org.threeten.bp.OffsetDateTime

/**
 * device is required and non-null, and selectedTab is a plain Int with no default; targetQuarter
 * may be null, but its key must still be present when reading.
 */
data class AutomaticDeviceProductionStatsFragmentArgs(
  val device: DeviceDomainModel,
  val targetQuarter: OffsetDateTime?,
  val selectedTab: Int
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The Parcelable check runs before the Serializable one, so a class implementing both is
    // written with putParcelable; fromBundle reads it back with the untyped get, which accepts
    // either form.
    if (Parcelable::class.java.isAssignableFrom(DeviceDomainModel::class.java)) {
      result.putParcelable("device", this.device as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(DeviceDomainModel::class.java)) {
      result.putSerializable("device", this.device as Serializable)
    } else {
      throw UnsupportedOperationException(DeviceDomainModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(OffsetDateTime::class.java)) {
      // A null targetQuarter is still written under its key, which lets fromBundle pass its
      // containsKey check and return null rather than throw.
      result.putParcelable("targetQuarter", this.targetQuarter as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(OffsetDateTime::class.java)) {
      result.putSerializable("targetQuarter", this.targetQuarter as Serializable?)
    } else {
      throw UnsupportedOperationException(OffsetDateTime::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putInt("selectedTab", this.selectedTab)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(DeviceDomainModel::class.java)) {
      // Uses the same type branching as toBundle, so a handle built here can be read back by
      // fromSavedStateHandle.
      result.set("device", this.device as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(DeviceDomainModel::class.java)) {
      result.set("device", this.device as Serializable)
    } else {
      throw UnsupportedOperationException(DeviceDomainModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(OffsetDateTime::class.java)) {
      result.set("targetQuarter", this.targetQuarter as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(OffsetDateTime::class.java)) {
      result.set("targetQuarter", this.targetQuarter as Serializable?)
    } else {
      throw UnsupportedOperationException(OffsetDateTime::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("selectedTab", this.selectedTab)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AutomaticDeviceProductionStatsFragmentArgs {
      // Setting the class loader before any get lets the bundle rebuild Parcelable values whose
      // classes belong to this app.
      bundle.setClassLoader(AutomaticDeviceProductionStatsFragmentArgs::class.java.classLoader)
      val __device : DeviceDomainModel?
      if (bundle.containsKey("device")) {
        if (Parcelable::class.java.isAssignableFrom(DeviceDomainModel::class.java) ||
            Serializable::class.java.isAssignableFrom(DeviceDomainModel::class.java)) {
          __device = bundle.get("device") as DeviceDomainModel?
        } else {
          throw UnsupportedOperationException(DeviceDomainModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds a null value is rejected here because the constructor
        // parameter is non-null.
        if (__device == null) {
          throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
      }
      val __targetQuarter : OffsetDateTime?
      if (bundle.containsKey("targetQuarter")) {
        if (Parcelable::class.java.isAssignableFrom(OffsetDateTime::class.java) ||
            Serializable::class.java.isAssignableFrom(OffsetDateTime::class.java)) {
          // Unlike device, a null here is kept: a bundle with "targetQuarter" mapped to null
          // yields targetQuarter = null, while a bundle without that key throws below.
          __targetQuarter = bundle.get("targetQuarter") as OffsetDateTime?
        } else {
          throw UnsupportedOperationException(OffsetDateTime::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"targetQuarter\" is missing and does not have an android:defaultValue")
      }
      if (bundle.containsKey("selectedTab")) {
        val __selectedTab : Int
        // Bundle.getInt returns 0 when the key holds null or a non-Int value, so this path needs
        // no null check.
        __selectedTab = bundle.getInt("selectedTab")
        return AutomaticDeviceProductionStatsFragmentArgs(__device, __targetQuarter, __selectedTab)
      } else {
        throw IllegalArgumentException("Required argument \"selectedTab\" is missing and does not have an android:defaultValue")
      }
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        AutomaticDeviceProductionStatsFragmentArgs {
      val __device : DeviceDomainModel?
      if (savedStateHandle.contains("device")) {
        if (Parcelable::class.java.isAssignableFrom(DeviceDomainModel::class.java) ||
            Serializable::class.java.isAssignableFrom(DeviceDomainModel::class.java)) {
          // Applies the same order and null rules as fromBundle: device must be non-null, and
          // targetQuarter may be null only if its key exists.
          __device = savedStateHandle["device"]
        } else {
          throw UnsupportedOperationException(DeviceDomainModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__device == null) {
          throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
      }
      val __targetQuarter : OffsetDateTime?
      if (savedStateHandle.contains("targetQuarter")) {
        if (Parcelable::class.java.isAssignableFrom(OffsetDateTime::class.java) ||
            Serializable::class.java.isAssignableFrom(OffsetDateTime::class.java)) {
          __targetQuarter = savedStateHandle["targetQuarter"]
        } else {
          throw UnsupportedOperationException(OffsetDateTime::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"targetQuarter\" is missing and does not have an android:defaultValue")
      }
      if (savedStateHandle.contains("selectedTab")) {
        val __selectedTab : Int?
        __selectedTab = savedStateHandle["selectedTab"]
        // Unlike getInt in fromBundle, the handle returns Int?, so an explicit null stored under
        // "selectedTab" must be rejected here instead of becoming 0.
        if (__selectedTab == null) {
          throw IllegalArgumentException("Argument \"selectedTab\" of type integer does not support null values")
        }
        return AutomaticDeviceProductionStatsFragmentArgs(__device, __targetQuarter, __selectedTab)
      } else {
        throw IllegalArgumentException("Required argument \"selectedTab\" is missing and does not have an android:defaultValue")
      }
    }
  }
}
