/*
 * Holds one device subscription as the remote API returns it and converts it into the domain
 * Subscription. The conversion throws InvalidApiDataException when the provider or any of the four
 * dates is absent; only tag may stay null. RemoteDevice catches that exception, logs it and drops
 * the subscription.
 */
package com.norriria.watts.feature.user.data.source.remote.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.norriria.watts.common.api.exception.InvalidApiDataException
import com.norriria.watts.feature.user.domain.model.Subscription
import java.time.Instant

@Keep
data class RemoteSubscription(
    @SerializedName("Id")
    val id: String,

    @SerializedName("Provider")
    val provider: RemoteSubscriptionProvider,

    @SerializedName("IsActive")
    val isActive: Boolean,

    @SerializedName("Tag")
    val tag: String?,

    @SerializedName("ActiveFrom")
    val activeFrom: Instant?,

    @SerializedName("ActiveTo")
    val activeTo: Instant?,

    @SerializedName("ValidFrom")
    val validFrom: Instant?,

    @SerializedName("ValidTo")
    val validTo: Instant?,
) {
    fun toDomainModel() : Subscription {
        return Subscription(
            id = this.id,
            provider = (this.provider as RemoteSubscriptionProvider?)?.domainProvider ?: throw InvalidApiDataException("provider cannot be null"),
            isActive = this.isActive,
            tag = this.tag,
            activeFrom = this.activeFrom ?: throw InvalidApiDataException("activeFrom cannot be null"),
            activeTo = this.activeTo ?: throw InvalidApiDataException("activeTo cannot be null"),
            validFrom = this.validFrom ?: throw InvalidApiDataException("validFrom cannot be null"),
            validTo = this.validTo ?: throw InvalidApiDataException("validTo cannot be null"),
        )
    }
}
