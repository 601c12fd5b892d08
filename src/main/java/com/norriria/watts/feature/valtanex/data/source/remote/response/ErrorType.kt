/*
 * Maps the API's error codes to the domain exception each one stands for, so a decoded
 * ErrorResponse can hand back a ready exception.
 */
package com.norriria.watts.feature.valtanex.data.source.remote.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.norriria.watts.common.api.exception.UnknownErrorException
import com.norriria.watts.feature.valtanex.domain.exception.CardAlreadyAddedException
import com.norriria.watts.feature.valtanex.domain.exception.InvalidCardIdException
import com.norriria.watts.feature.valtanex.domain.exception.InvalidLocationIdException
import com.norriria.watts.feature.valtanex.domain.exception.InvalidSerialNumberException

@Keep
internal enum class ErrorType(val exception: Exception) {
    /**
     * Codes are matched as the strings "0" to "4"; with Gson, any other code decodes to null.
     */
    @SerializedName("0")
    UNKNOWN(UnknownErrorException()),

    @SerializedName("1")
    CARD_ALREADY_ADDED(CardAlreadyAddedException("Card already added")),

    @SerializedName("2")
    INVALID_LOCATION_ID(InvalidLocationIdException("Invalid live card location id")),

    @SerializedName("3")
    INVALID_CARD_ID(InvalidCardIdException("Invalid live card id")),

    @SerializedName("4")
    INVALID_SERIAL_NUMBER(InvalidSerialNumberException("Invalid live card serial number")),
}
