/*
 * Holds the reply to a saved reading, carrying only its readingId from JSON.
 */
package com.norriria.watts.feature.meter.data.remote.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ReadingResponse(
    @SerializedName("readingId")
    val readingId: String
)
