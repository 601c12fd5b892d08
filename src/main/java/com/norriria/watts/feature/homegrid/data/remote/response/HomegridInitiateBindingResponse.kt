/*
 * Wraps the backend's isAuthenticated flag from the binding start call into HomegridAuthenticated.
 */
package com.norriria.watts.feature.homegrid.data.remote.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.norriria.watts.common.api.exception.InvalidApiDataException
import com.norriria.watts.feature.homegrid.domain.model.HomegridAuthenticated

@Keep
data class HomegridInitiateBindingResponse(
    @SerializedName("isAuthenticated")
    val isAuthenticated: Boolean?,
) {

    @Throws(InvalidApiDataException::class)
    fun toDomainModel() = HomegridAuthenticated(
        isAuthenticated ?: throw InvalidApiDataException("null isAuthenticated value is not supported."),
    )
}
