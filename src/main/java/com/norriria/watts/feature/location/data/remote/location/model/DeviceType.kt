/*
 * Parcelable pair of a RemoteDeviceType value and a name, with the parceling code generated by
 * @Parcelize.
 */
package com.norriria.watts.feature.location.data.remote.location.model

import android.os.Parcelable
import com.norriria.watts.feature.user.data.source.remote.response.RemoteDeviceType
import kotlinx.android.parcel.Parcelize

@Parcelize
data class DeviceType(val value: RemoteDeviceType, val name: String) : Parcelable
