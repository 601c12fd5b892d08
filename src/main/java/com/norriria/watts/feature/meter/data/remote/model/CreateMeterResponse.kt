/*
 * Gson-read create-meter reply holding the new meterId; @Keep stops shrinking from removing it.
 */
package com.norriria.watts.feature.meter.data.remote.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class CreateMeterResponse(
    @SerializedName("meterId")
    val meterId: String
)
