/*
 * Request body for posting a device price plan. Its JSON keys match the property names.
 */
package com.norriria.watts.feature.dashboard.nortavel.data.remote

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import java.time.LocalDate
import kotlinx.parcelize.Parcelize

/**
 * Only price may be null. With Gson's default settings, a null price is left out of the JSON
 * entirely.
 */
@Parcelize
data class PostDevicePricePlanRequest(
    @SerializedName("name")
    val name: String,
    @SerializedName("type")
    val type: Int,
    @SerializedName("from")
    val from: LocalDate,
    @SerializedName("price")
    val price: BigDecimal?,
) : Parcelable
