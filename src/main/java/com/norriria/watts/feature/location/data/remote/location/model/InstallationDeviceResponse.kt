/*
 * Holds one device record for a location as received from the remote service. It is made
 * Parcelable so it can be passed between Android components.
 */
package com.norriria.watts.feature.location.data.remote.location.model

import android.os.Parcelable
import java.time.Instant
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.LocalDateTime

@Parcelize
data class InstallationDeviceResponse(
    val locationId: String,
    val deviceId: String,
    val name: String,
    val provider: DeviceProvider,
    val type: DeviceType,
    val deviceUnit: DeviceUnit,
    val startDateTime: LocalDateTime,
    val endDateTime: LocalDateTime,
    val production: Boolean,
    val default: Boolean,
    val createdDateTime: Instant,
) : Parcelable
