package com.norriria.watts.feature.user.data.source.remote.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.norriria.watts.common.api.exception.InvalidApiDataException
import java.time.Instant

@Keep
data class Subscription(
    @SerializedName("Id") val id: String,
    @SerializedName("Provider") val provider: RemoteSubscriptionProvider,
    @SerializedName("IsActive") val isActive: Boolean,
    @SerializedName("Tag") val tag: String?,
    @SerializedName("ActiveFrom") val activeFrom: Instant?,
    @SerializedName("ActiveTo") val activeTo: Instant?,
    @SerializedName("ValidFrom") val validFrom: Instant?,
    @SerializedName("ValidTo") val validTo: Instant?,
) {
    fun toDomainModel(): com.norriria.watts.feature.user.domain.model.Subscription {
        // The provider is cast to a nullable type so the null check still runs, because Gson can
        // leave a non-null Kotlin property null when the JSON omits it. The exception is thrown
        // when provider is absent or its domainProvider is null.
        return com.norriria.watts.feature.user.domain.model.Subscription(
            id = id,
            provider = (provider as RemoteSubscriptionProvider?)?.domainProvider
                ?: throw InvalidApiDataException("provider cannot be null"),
            isActive = isActive,
            tag = tag,
            activeFrom = activeFrom ?: throw InvalidApiDataException("activeFrom cannot be null"),
            activeTo = activeTo ?: throw InvalidApiDataException("activeTo cannot be null"),
            validFrom = validFrom ?: throw InvalidApiDataException("validFrom cannot be null"),
            validTo = validTo ?: throw InvalidApiDataException("validTo cannot be null"),
        )
    }
}
