package com.norriria.watts.feature.dashboard.nortavel.data.remote

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.time.Instant
import kotlinx.parcelize.Parcelize

/**
 * Parcelable, so instances can be put into a Bundle.
 */
@Parcelize
data class ElectricityPriceTariff(
    @SerializedName("f")  val fromUtc: Instant?,
    @SerializedName("t")  val toUtc: Instant?,
    @SerializedName("ep") val electricityPrice: ElectricityPriceValuePercentageOfTotal?,
    @SerializedName("nt") val transportTariff: ElectricityPriceValuePercentageOfTotal?,
    @SerializedName("tt") val taxTariff: ElectricityPriceValuePercentageOfTotal?,
    @SerializedName("tp") val inTotalPrice: Double?,
): Parcelable
