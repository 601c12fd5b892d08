/*
 * Parcelable pair of an integer value and a name string.
 */
package com.norriria.watts.feature.location.data.remote.location.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class DeviceProvider(val value: Int, val name: String) : Parcelable
