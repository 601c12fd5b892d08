package com.norriria.watts.feature.dashboard.automaticdevice.bravavan.data.remote.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import java.time.Instant

@Keep
data class BravaVanResponse (
    @SerializedName("SD") val startDateTime: Instant?,
    @SerializedName("ED") val endDateTime: Instant?,
    @SerializedName("AIT") val avgInletTemp: BigDecimal?,
    @SerializedName("AOT") val avgOutletTemp: BigDecimal?,
    @SerializedName("AEOT") val avgExpectedOutletTemp: BigDecimal?,
    @SerializedName("V") val utilisationValue: BigDecimal?,
    @SerializedName("S") val utilisationStatus: BigDecimal?
)
