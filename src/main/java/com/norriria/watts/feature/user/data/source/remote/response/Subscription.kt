package com.norriria.watts.feature.user.data.source.remote.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Subscription(
    @SerializedName("Id") val id: String,
    @SerializedName("Provider") val provider: RemoteSubscriptionProvider,
    @SerializedName("IsActive") val isActive: Boolean
) {
    fun toDomainModel(): com.norriria.watts.feature.user.domain.model.Subscription {
        return com.norriria.watts.feature.user.domain.model.Subscription(
            id = id,
            provider = provider.domainProvider,
            isActive = isActive
        )
    }
}
