/*
 * Legal agreement as received over JSON, with each field bound to an upper-camel-case key; content
 * is itself a JSON string that is parsed later, and link may be null.
 */
package com.norriria.watts.feature.settings.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.time.Instant

/**
 * Keep stops code shrinking from renaming the fields that Gson fills by reflection.
 */
@Keep
data class LegalAgreementResponse(
    @SerializedName("Id") val id: String,
    @SerializedName("Version") val version: String,
    @SerializedName("ReleaseDate") val releaseDate: Instant,
    @SerializedName("Name") val name: String,
    @SerializedName("LegalAgreementType") val type: Int,
    @SerializedName("IsActive") val isActive: Boolean,
    @SerializedName("Content") val content: String,
    @SerializedName("Link") val link: String?,
    @SerializedName("ContentType") val contentType: String
)
