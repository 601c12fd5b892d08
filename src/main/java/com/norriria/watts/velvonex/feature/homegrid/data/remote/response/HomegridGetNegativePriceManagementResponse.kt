/*
 * Holds the temporaryDisabled flag read from JSON and maps it to the domain
 * negative-price-management model.
 */
package com.norriria.watts.velvonex.feature.homegrid.data.remote.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.norriria.watts.common.api.exception.InvalidApiDataException
import com.norriria.watts.homegrid.flowscheme.domain.model.HomegridNegativePriceManagement

@Keep
data class HomegridGetNegativePriceManagementResponse(
    @SerializedName("temporaryDisabled")
    val temporaryDisabled: Boolean?,
) {

    /**
     * A null or absent flag throws InvalidApiDataException instead of defaulting to false, so
     * callers must handle the exception.
     */
    @Throws(InvalidApiDataException::class)
    fun toDomainModel() = HomegridNegativePriceManagement(
        temporaryDisabled = temporaryDisabled ?: throw InvalidApiDataException("Null temporaryDisabled not supported"),
    )
}
