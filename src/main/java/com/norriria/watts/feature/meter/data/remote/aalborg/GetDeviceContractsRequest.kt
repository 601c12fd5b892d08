/*
 * Pairs a customer number with a password for requesting device contracts.
 */
package com.norriria.watts.feature.meter.data.remote.aalborg

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class GetDeviceContractsRequest(
    val customerNumber: String,
    val password: String
) : Parcelable
