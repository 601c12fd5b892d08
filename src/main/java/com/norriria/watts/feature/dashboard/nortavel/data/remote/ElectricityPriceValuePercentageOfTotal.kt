/*
 * One price component, with an amount under "v" and its share of the total under "p". Both are
 * nullable.
 */
package com.norriria.watts.feature.dashboard.nortavel.data.remote

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ElectricityPriceValuePercentageOfTotal(
    @SerializedName("v") val value: Double?,
    @SerializedName("p") val percentage: Double?,
): Parcelable
