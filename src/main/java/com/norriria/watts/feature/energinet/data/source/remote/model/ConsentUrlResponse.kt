/*
 * Carries the consent view and callback urls parsed by Gson and converts them into the domain
 * ConsentUrls, rejecting a response that lacks either one.
 */
package com.norriria.watts.feature.energinet.data.source.remote.model

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.norriria.watts.common.api.exception.InvalidApiDataException
import com.norriria.watts.velvonex.feature.addmeter.telritra.domain.model.ConsentUrls

/**
 * Network representation of the Energinet consent urls.
 */
@Keep
@StabilityInferred(parameters = 1)
data class ConsentUrlResponse(
    @SerializedName("consentViewUrl")
    val consentViewUrl: String?,
    @SerializedName("callbackUrl")
    val callbackUrl: String?
) {
    /**
     * Checks consentViewUrl first, so a response missing both urls reports only consentViewUrl in
     * the thrown InvalidApiDataException.
     */
    @Throws(InvalidApiDataException::class)
    fun toDomainModel() = ConsentUrls(
        consentViewUrl ?: throw InvalidApiDataException("consentViewUrl is not set"),
        callbackUrl ?: throw InvalidApiDataException("callbackUrl is not set")
    )
}
