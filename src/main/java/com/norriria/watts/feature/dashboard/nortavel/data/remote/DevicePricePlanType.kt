/*
 * Price plan types that Gson maps from the JSON strings "1" to "3" and that can be parcelled, each
 * listing the device types it supports.
 */
package com.norriria.watts.feature.dashboard.nortavel.data.remote

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.norriria.watts.feature.user.domain.model.DeviceType

import kotlinx.parcelize.Parcelize

@Parcelize
enum class DevicePricePlanType(val value: Int, val supportedDeviceTypes: List<DeviceType>) : Parcelable {
    @SerializedName("1") VARIABLE(1, listOf(DeviceType.ELECTRICITY)),
    @SerializedName("2") FIXED(2, listOf(DeviceType.ELECTRICITY)),
    /**
     * Flat rate is the only type that also supports district heating and water.
     */
    @SerializedName("3") FLAT_RATE(3, listOf(DeviceType.ELECTRICITY, DeviceType.DISTRICT_HEATING, DeviceType.WATER))
}
