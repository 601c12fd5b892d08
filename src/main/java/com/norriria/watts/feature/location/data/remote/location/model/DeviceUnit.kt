/*
 * Parcelable pair of a RemoteDeviceUnit value and a name, with the parceling code generated by
 * @Parcelize.
 */
package com.norriria.watts.feature.location.data.remote.location.model

import android.os.Parcelable
import com.norriria.watts.feature.user.data.source.remote.response.RemoteDeviceUnit
import kotlinx.android.parcel.Parcelize

@Parcelize
data class DeviceUnit(val value: RemoteDeviceUnit, val name: String) : Parcelable
