/*
 * Verification response holding a nullable card id that can be turned into a MeterID.
 */
package com.norriria.watts.feature.valtanex.data.source.remote.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.norriria.watts.feature.valtanex.domain.model.MeterID

@Keep
internal data class CardVerifyResponse(
    @SerializedName("cardId") val cardId: String?
) {
    /**
     * An absent card id gives null, not a MeterID.
     */
    fun asMeterId(): MeterID? = cardId?.let { MeterID(it) }
}
