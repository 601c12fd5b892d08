/*
 * Turns the key string from a backend response into a typed meter key for the requested meter
 * type.
 */
package com.norriria.watts.feature.valtanex.data.source.remote.response

import android.util.Base64

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

import com.google.gson.annotations.SerializedName
import com.norriria.watts.core.type.valtanex.MeterType
import com.norriria.watts.feature.valtanex.domain.exception.UnsupportedMeterSourceException
import com.norriria.watts.feature.valtanex.domain.model.MeterKey
import com.norriria.watts.feature.valtanex.domain.model.Nes

@Keep
@StabilityInferred(parameters = 1)
class GetKeyResponse(
    @SerializedName("key")
    val key: String?
) {
    /**
     * A null key returns null before the meter type is checked, so an unsupported type throws only
     * when a key is present.
     */
    @Throws(UnsupportedMeterSourceException::class)
    fun asMeterKey(meterType: MeterType): MeterKey? {
        val value = key?.let { encodedKey ->
            when (meterType) {
                MeterType.NES -> {
                    // Base64.DEFAULT decoding throws IllegalArgumentException on malformed input,
                    // and that exception is not caught here.
                    return@let Base64.decode(encodedKey, Base64.DEFAULT).let { Nes(it) }
                }
                else -> {
                    // Every type other than NES, including SELVOMEX, throws here.
                    throw UnsupportedMeterSourceException("${meterType.name} meter type is not provided by backend")
                }
            }
        }

        return value
    }
}
