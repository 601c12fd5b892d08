package com.norriria.watts.velvonex.feature.addmeter.telritra.data.remote.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.norriria.watts.common.api.exception.InvalidApiDataException
import com.norriria.watts.velvonex.feature.addmeter.telritra.domain.model.ConsentUrls

@Keep
data class ConsentUrlResponse(
    @SerializedName("consentViewUrl") val consentViewUrl: String?,
    @SerializedName("callbackUrl") val callbackUrl: String?
) {
    /**
     * consentViewUrl is checked first, so when both are null the message names consentViewUrl. Its
     * value becomes the domain model's url.
     */
    @Throws(InvalidApiDataException::class)
    fun toDomainModel(): ConsentUrls =
        ConsentUrls(
            url = consentViewUrl ?: throw InvalidApiDataException("consentViewUrl is not set"),
            callbackUrl = callbackUrl ?: throw InvalidApiDataException("callbackUrl is not set")
        )
}
