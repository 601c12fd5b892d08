/*
 * Carries one legal agreement action as received from the remote API, mapping PascalCase JSON keys
 * onto Kotlin properties and parsing the timestamp string into an Instant.
 */
package com.norriria.watts.feature.authentication.data.remote.model

import androidx.annotation.Keep
import com.norriria.watts.velvonex.network.types.InstantAsStringSerializer
import java.time.Instant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class LegalAgreementActionRemote(
    @SerialName("LegalAgreementId")
        val legalAgreementId: String,
    @SerialName("CreatedAt")
    @Serializable(with = InstantAsStringSerializer::class)
        val date: Instant,
    @SerialName("Action")
        val state: Int
)
