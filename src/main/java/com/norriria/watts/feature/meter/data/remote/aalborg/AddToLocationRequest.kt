/*
 * Holds the location, contract, meter, device type and validity period sent when attaching a
 * provider meter to a location.
 */
package com.norriria.watts.feature.meter.data.remote.aalborg

import android.os.Parcelable
import com.google.gson.annotations.JsonAdapter
import com.norriria.watts.core.gson.IntEnumTypeAdapterFactory
import com.norriria.watts.feature.user.data.source.remote.response.RemoteDeviceType
import kotlinx.android.parcel.Parcelize
import java.util.Date

/**
 * Parcelize generates the Parcelable code; only type is routed through IntEnumTypeAdapterFactory
 * instead of Gson's default enum handling.
 */
@Parcelize
class AddToLocationRequest(
    val locationId: String,
    val providerContractId: String,
    val providerMeterId: String,
    @JsonAdapter(IntEnumTypeAdapterFactory::class) val type: RemoteDeviceType,
    val startDate: Date,
    val endDate: Date
) : Parcelable
