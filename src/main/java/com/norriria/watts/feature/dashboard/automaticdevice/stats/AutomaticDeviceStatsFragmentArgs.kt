/*
 * Carries the three navigation arguments of the automatic device stats screen and converts them to
 * and from a Bundle or a SavedStateHandle under the keys "device", "targetDay" and
 * "targetQuarter". The writers toBundle and toSavedStateHandle choose Parcelable or Serializable
 * storage per type by a class check, and the companion readers fromBundle and fromSavedStateHandle
 * repeat that check before casting back. When reading, all three keys must be present. device must
 * also be non-null, while the two dates may be stored as null. A container filled by either writer
 * therefore reads back through the matching reader without error.
 */
package com.norriria.watts.feature.dashboard.automaticdevice.stats

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norriria.watts.feature.meter.domain.model.DeviceDomainModel
import java.io.Serializable
import kotlin.jvm.JvmStatic
import org.threeten.bp.OffsetDateTime

/**
 * targetDay and targetQuarter are nullable, but the readers still require their keys. A caller
 * that builds a Bundle by hand must put null under each date key rather than leave the key out, or
 * reading throws IllegalArgumentException.
 */
@StabilityInferred(parameters = 0)
data class AutomaticDeviceStatsFragmentArgs(
    val device: DeviceDomainModel,
    val targetDay: OffsetDateTime?,
    val targetQuarter: OffsetDateTime?,
) : NavArgs {
    /**
     * The branch is chosen from the declared class, not from the runtime value. The same branch is
     * therefore taken on every call, and the throwing else arm is reached only if the type
     * implements neither interface.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(DeviceDomainModel::class.java)) {
            // device is non-null, so it is cast to a non-null Parcelable; the dates below use
            // nullable casts so that a null date is still written under its key.
            result.putParcelable("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DeviceDomainModel::class.java)) {
            result.putSerializable("device", this.device as Serializable)
        } else {
            throw UnsupportedOperationException(DeviceDomainModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(OffsetDateTime::class.java)) {
            // For example, AutomaticDeviceStatsFragmentArgs(d, null, null).toBundle() holds three
            // keys, two of them mapped to null, and fromBundle accepts that Bundle.
            result.putParcelable("targetDay", this.targetDay as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(OffsetDateTime::class.java)) {
            result.putSerializable("targetDay", this.targetDay as Serializable?)
        } else {
            throw UnsupportedOperationException(OffsetDateTime::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(OffsetDateTime::class.java)) {
            result.putParcelable("targetQuarter", this.targetQuarter as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(OffsetDateTime::class.java)) {
            result.putSerializable("targetQuarter", this.targetQuarter as Serializable?)
        } else {
            throw UnsupportedOperationException(OffsetDateTime::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Mirrors toBundle key for key, so a handle built here satisfies fromSavedStateHandle. The
     * date keys are set even when their value is null.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(DeviceDomainModel::class.java)) {
            result.set("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DeviceDomainModel::class.java)) {
            result.set("device", this.device as Serializable)
        } else {
            throw UnsupportedOperationException(DeviceDomainModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(OffsetDateTime::class.java)) {
            result.set("targetDay", this.targetDay as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(OffsetDateTime::class.java)) {
            result.set("targetDay", this.targetDay as Serializable?)
        } else {
            throw UnsupportedOperationException(OffsetDateTime::class.java.name +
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
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AutomaticDeviceStatsFragmentArgs {
            // The class loader is set before any read so that entries of the app's own classes can
            // be unmarshalled; without it, reading device could fail to resolve DeviceDomainModel.
            bundle.classLoader = AutomaticDeviceStatsFragmentArgs::class.java.classLoader
            val __device : DeviceDomainModel?
            if (bundle.containsKey("device")) {
                // Either interface is accepted here because only the cast to DeviceDomainModel
                // follows, so it does not matter which one the writer used.
                if (Parcelable::class.java.isAssignableFrom(DeviceDomainModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(DeviceDomainModel::class.java)) {
                    __device = bundle.get("device") as DeviceDomainModel?
                    if (__device == null) {
                        throw IllegalArgumentException(
                            "Argument \"device\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(DeviceDomainModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // No default value is applied, so a missing key is always an error.
                throw IllegalArgumentException("Required argument \"device\" is missing and does " +
                        "not have an android:defaultValue")
            }
            val __targetDay : OffsetDateTime?
            if (bundle.containsKey("targetDay")) {
                if (Parcelable::class.java.isAssignableFrom(OffsetDateTime::class.java) ||
                        Serializable::class.java.isAssignableFrom(OffsetDateTime::class.java)) {
                    // A stored null passes through as a null targetDay. A stored value of another
                    // type fails the cast with ClassCastException.
                    __targetDay = bundle.get("targetDay") as OffsetDateTime?
                } else {
                    throw UnsupportedOperationException(OffsetDateTime::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"targetDay\" is missing and " +
                        "does not have an android:defaultValue")
            }
            val __targetQuarter : OffsetDateTime?
            if (bundle.containsKey("targetQuarter")) {
                if (Parcelable::class.java.isAssignableFrom(OffsetDateTime::class.java) ||
                        Serializable::class.java.isAssignableFrom(OffsetDateTime::class.java)) {
                    __targetQuarter = bundle.get("targetQuarter") as OffsetDateTime?
                } else {
                    throw UnsupportedOperationException(OffsetDateTime::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"targetQuarter\" is missing and " +
                        "does not have an android:defaultValue")
            }
            // All three reads finish before construction, so any missing key or bad value aborts
            // before an instance exists.
            return AutomaticDeviceStatsFragmentArgs(__device, __targetDay, __targetQuarter)
        }

        /**
         * Applies the same presence, null and type rules as fromBundle, reading typed values
         * through the handle's get operator; no class loader step is taken here.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AutomaticDeviceStatsFragmentArgs {
            val __device : DeviceDomainModel?
            if (savedStateHandle.contains("device")) {
                if (Parcelable::class.java.isAssignableFrom(DeviceDomainModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(DeviceDomainModel::class.java)) {
                    __device = savedStateHandle["device"]
                    if (__device == null) {
                        throw IllegalArgumentException(
                            "Argument \"device\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(DeviceDomainModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"device\" is missing and does " +
                        "not have an android:defaultValue")
            }
            val __targetDay : OffsetDateTime?
            if (savedStateHandle.contains("targetDay")) {
                if (Parcelable::class.java.isAssignableFrom(OffsetDateTime::class.java) ||
                        Serializable::class.java.isAssignableFrom(OffsetDateTime::class.java)) {
                    // A null is accepted here, which matches toSavedStateHandle writing null dates
                    // under their keys.
                    __targetDay = savedStateHandle["targetDay"]
                } else {
                    throw UnsupportedOperationException(OffsetDateTime::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"targetDay\" is missing and " +
                        "does not have an android:defaultValue")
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
                throw IllegalArgumentException("Required argument \"targetQuarter\" is missing " +
                        "and does not have an android:defaultValue")
            }
            // Constructor arguments follow the declared property order: device, targetDay,
            // targetQuarter.
            return AutomaticDeviceStatsFragmentArgs(__device, __targetDay, __targetQuarter)
        }
    }
}
