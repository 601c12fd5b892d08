/*
 * Describes one device entry returned by the provider, with the same fields as
 * AddToLocationRequest, and defines the status code for a blocked user.
 */
package com.norriria.watts.feature.meter.data.remote.aalborg

import android.os.Parcelable
import com.norriria.watts.feature.user.data.source.remote.response.RemoteDeviceType
import kotlinx.android.parcel.Parcelize
import java.util.Date

const val RESPONSE_CODE_USER_BLOCKED = 403

/**
 * Unlike AddToLocationRequest, type carries no JsonAdapter here, so Gson applies its default enum
 * mapping.
 */
@Parcelize
data class GetDevicesResponse(
    val locationId: String,
    val providerContractId: String,
    val providerMeterId: String,
    val type: RemoteDeviceType,
    val startDate: Date,
    val endDate: Date
) : Parcelable
